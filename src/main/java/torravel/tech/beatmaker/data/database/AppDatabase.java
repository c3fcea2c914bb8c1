/*
 * Declares the fourteen DAO getters through which code reaches this Room database. Many getter
 * names refer to a different entity than the DAO type they return, e.g. sampleDao gives a
 * LessonDaoBase and userDao a SampleStateUpsertDao, so choose a getter by its return type.
 */
package torravel.tech.beatmaker.data.database;

import androidx.room.RoomDatabase;

import app.data.dao.ElbeniaDao;
import app.data.dao.ElbeniaLastOpenDateDao;
import app.data.dao.GenreDao;
import app.data.dao.ItemDao;
import app.data.dao.LessonDao;
import app.data.dao.LessonDaoBase;
import app.data.dao.OpenedElbeniaDaoBase;
import app.data.dao.PassedElbeniaDaoBase;
import app.data.dao.PresetDaoBase;
import app.data.dao.RatingDao;
import app.data.dao.SampleStateCacheDao;
import app.data.dao.SampleStateUpsertDao;
import app.data.dao.SessionDao;
import app.data.dao.SystemNotificationDao;

/**
 * The app's Room database. AppDatabase_Impl creates the schema and each DAO.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract LessonDaoBase sampleDao();

    /**
     * Returns GenreDao; the ElbeniaDao comes from openedChallengeDao.
     */
    public abstract GenreDao elbeniaDao();

    public abstract SampleStateUpsertDao userDao();

    public abstract SampleStateCacheDao sampleStateCacheDao();

    public abstract ElbeniaLastOpenDateDao elbeniaLastOpenDateDao();

    public abstract SystemNotificationDao systemNotificationDao();

    public abstract SessionDao userSessionDao();

    public abstract RatingDao elbeniaRatingDao();

    public abstract PresetDaoBase presetDao();

    /**
     * Returns ItemDao; lessonDao below returns LessonDao, which is distinct from the LessonDaoBase
     * that sampleDao returns.
     */
    public abstract ItemDao challengeDao();

    public abstract LessonDao lessonDao();

    public abstract ElbeniaDao openedChallengeDao();

    public abstract OpenedElbeniaDaoBase elbeniaWithOpenedLessonsDao();

    public abstract PassedElbeniaDaoBase elbeniaWithPassedLessonsDao();
}
