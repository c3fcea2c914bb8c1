package app.data.prefs;

import torravel.tech.beatmaker.domain.model.ScreenData;

import app.Environment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

public interface PrefsDataSource {

    boolean isLessonsTutorialCompleted(int feature);

    boolean containsWelcomeAnimationElbenia(int tab);

    void markTutorialCompleted();

    void markFirstNoAdFreePackOpened();

    boolean isTutorialCompleted();

    void markGenrePollCompleted();

    Flow<Boolean> tutorialCompletionFlow();

    String getAccessKey();

    void setAccessKey(String accessKey);

    String getToken();

    int takeNextRecordFileIndex();

    void setWelcomeAnimationShown(int tab);

    ScreenData getPaymentScreenData();

    void setScreenData(ScreenData data);

    int getLaunchCount();

    void setAppRating(int count);

    long getInstallTimestamp();

    boolean wasFirstNoAdFreePackOpened();

    void setFirstRecordDialogShown();

    Environment getCurrentEnvironment();

    void setEnvironment(Environment plan);

    int getUnreadRecordsCount();

    void setUnreadRecordsCount(int count);

    void updateRateUsShowTime();

    void resetCounters();

    LocalDateTime getLastSyncTime();

    void setSpecialOfferShownTime(LocalDateTime timestamp);

    int getPlaybackVolume();

    void setPlaybackVolume(int volume);

    boolean wasGenrePollCompleted();

    boolean isSoundEnabled();

    Flow<Integer> unreadRecordsFlow();

    Flow<Boolean> genrePollCompletedFlow();

    Object setPadFxHintShownCount(int userId, Continuation<? super Unit> continuation);

    Object getPadFxHintShownCount(Continuation<? super Integer> continuation);

    Object getPadSideHintShownCount(Continuation<? super Integer> continuation);

    Object setPadSideHintShownCount(int userId, Continuation<? super Unit> continuation);

    LocalDateTime getFirstLaunchDate();

    LocalDateTime getSpecialOfferShowDate();

    String getDeviceId();

    void setLocale(String locale);

    boolean wasFirstRecordDialogShown();

    void markLessonsTutorialCompleted(int tab);
}
