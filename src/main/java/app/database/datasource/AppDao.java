/*
 * Declares the app's data operations over the elbenia model types: most are suspend functions,
 * while one LiveData member and six Flow members return at once and deliver values as they are
 * observed or collected. Reads resume with single models, lists of them, Integers, Booleans, a
 * String or a LocalDateTime; writes resume with Unit, and savePreset resumes with a Long.
 * runInTransaction takes a suspend block typed as a Function1 from a Continuation to Object, and
 * resumes with Unit rather than with the block's R result.
 */
package app.database.datasource;

import androidx.lifecycle.LiveData;

import app.elbenia.model.Challenge;
import app.elbenia.model.Genre;
import app.elbenia.model.Lesson;
import app.elbenia.model.LessonMistakes;
import app.elbenia.model.Preset;
import app.elbenia.model.Sample;
import app.elbenia.model.SampleStateCache;
import app.elbenia.model.Elbenia;
import app.elbenia.model.ElbeniaLastOpenDate;
import app.elbenia.model.ElbeniaRating;
import app.elbenia.model.ElbeniaWithSamples;
import app.elbenia.model.SystemNotificationData;
import app.elbenia.model.UserProfile;
import app.elbenia.model.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

/**
 * Each method that takes a Continuation is a Kotlin suspend function as seen from Java. It must be
 * called from a coroutine, and its Object return is either the typed result or the
 * COROUTINE_SUSPENDED marker. Results such as Elbenia or UserProfile may be null when no row
 * matches, if the implementation maps an empty result that way.
 */
public interface AppDao {

    Object clearByParent(int categoryId, Continuation<? super Unit> suspendCallback);

    Object countRows(Continuation<? super Integer> continuation);

    Object fetchNameById(int categoryId, Continuation<? super String> continuation);

    Object deleteChildren(int id, Continuation<? super Unit> continuation);

    Object loadRecord(int id, Continuation<? super ElbeniaWithSamples> continuation);

    /**
     * The only member here whose continuation expects a Long.
     */
    Object savePreset(Preset preset, Continuation<? super Long> continuation);

    Object countAll(Continuation<? super Integer> continuation);

    Object getLinks(Continuation<? super List<Challenge>> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object replaceLink(int id, List<SampleStateCache> caches, Continuation<? super Unit> continuation);

    /**
     * Resumes with a Boolean; a Java caller that unboxes the result gets a NullPointerException if
     * an implementation resumes with null.
     */
    Object existsById(int logoInfo, Continuation<? super Boolean> continuation);

    Object getChallengesEntered(Continuation<? super List<Challenge>> continuation);

    Object loadRecords(Continuation<? super List<ElbeniaWithSamples>> continuation);

    Object loadRecentlyPlayedRecords(Continuation<? super List<ElbeniaWithSamples>> continuation);

    Object getLesson(int uid, Continuation<? super Lesson> continuation);

    Object getLessonsMistakes(int position, Continuation<? super List<LessonMistakes>> continuation);

    Object getChallenge(int stateId, Continuation<? super Challenge> continuation);

    Object findChallengeForElbenia(int generationId, Continuation<? super Challenge> continuation);

    Object removeById(int id, Continuation<? super Unit> continuation);

    Object removeIds(List<Integer> items, Continuation<? super Unit> continuation);

    Object insertLinks(List<Challenge> itemForm, Continuation<? super Unit> continuation);

    Object deleteIdsBatch(List<Integer> ids, Continuation<? super Unit> continuation);

    Object setElbeniaRating(ElbeniaRating rating, Continuation<? super Unit> continuation);

    Object clearSamples(int ids, Continuation<? super Unit> continuation);

    Object getEntriesById(int id, Continuation<? super List<Lesson>> continuation);

    Object markElbeniaHasPassedLessons(int genreId, Continuation<? super Unit> continuation);

    Object insertEntries(List<Lesson> configs, Continuation<? super Unit> continuation);

    Object updateCategories(List<SystemNotificationData> categories, Continuation<? super Unit> continuation);

    Object getAllCategories(Continuation<? super List<SystemNotificationData>> continuation);

    Object getItemByPosition(int code, Continuation<? super Elbenia> continuation);

    Object getSoundpacksWithLessonsEntered(Continuation<? super List<Elbenia>> continuation);

    Object getSoundpacksWithLessonsPassed(Continuation<? super List<Elbenia>> continuation);

    Object findByGenre(Genre tagId, Continuation<? super List<Elbenia>> continuation);

    Object isEmpty(Continuation<? super Boolean> continuation);

    Object getMaxId(Continuation<? super Integer> continuation);

    /**
     * getPrimary, replaceConfig and upsertPrimary all work on UserProfile as suspend calls, and
     * observePrimary streams the same type.
     */
    Object getPrimary(Continuation<? super UserProfile> continuation);

    Object replaceConfig(UserProfile item, Continuation<? super Unit> continuation);

    Object upsertPrimary(UserProfile userLogo, Continuation<? super Unit> continuation);

    Object markElbeniaHasOpenedLessons(int version, Continuation<? super Unit> continuation);

    /**
     * Takes three ints after the id; their order must match the implementation's, since nothing in
     * the types tells first, second and third apart.
     */
    Object updateRange(int id, int first, int second, int third, Continuation<? super Unit> continuation);

    /**
     * The only LiveData member; it takes no Continuation, returns at once, and delivers values to
     * observers rather than resuming a coroutine.
     */
    LiveData<Elbenia> observeItems();

    /**
     * Stream counterpart of getPrimary: the same UserProfile type, but delivered as a Flow that is
     * collected rather than resumed once.
     */
    Flow<UserProfile> observePrimary();

    /**
     * Each call to a Flow member that takes an int returns its own Flow for that argument.
     */
    Flow<List<LessonMistakes>> observeChildren(int parentId);

    Flow<List<Preset>> observeEntries(int parentId);

    Flow<Integer> observeCountById(int uid);

    Flow<List<SampleStateCache>> observeTags(int categoryId);

    Flow<List<Lesson>> observeLessons(int id);

    Object saveDetail(UserSession session, Continuation<? super Unit> continuation);

    Object setFlags(int id, int value, Continuation<? super Unit> continuation);

    <R> Object runInTransaction(Function1<? super Continuation<? super R>, ? extends Object> block, Continuation<? super Unit> continuation);

    /**
     * Same name and argument as the blocking GenreDao.deleteByIds, but suspending and resuming
     * with Unit.
     */
    Object deleteByIds(List<Integer> ids, Continuation<? super Unit> continuation);

    Object getTagsById(int id, Continuation<? super List<Sample>> continuation);

    Object getActiveItems(Continuation<? super List<Elbenia>> continuation);

    Object insertSoundpacks(List<Elbenia> soundpacks, Continuation<? super Unit> continuation);

    Object getLatest(Continuation<? super UserSession> continuation);

    Object insertSamples(List<Sample> samples, Continuation<? super Unit> continuation);

    /**
     * Resumes with a threetenbp LocalDateTime, the same date type UserDaoImpl reads created_at
     * into.
     */
    Object getStatus(Continuation<? super LocalDateTime> continuation);

    Object getVersion(int id, Continuation<? super Integer> continuation);

    Object updateElbeniaLastOpenDate(ElbeniaLastOpenDate lastOpenDate, Continuation<? super Unit> continuation);

    Object hasAny(Continuation<? super Boolean> continuation);

    Object resetLessonsMistakesOfElbenia(int id, Continuation<? super Unit> continuation);
}
