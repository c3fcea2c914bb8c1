package app.data.prefs;

import torravel.tech.beatmaker.domain.model.ScreenData;

import torravel.tech.lifecycle.Environment2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;

public interface PrefsDataSource {

    boolean isFeatureUnlocked(int feature);

    boolean isTabUnlocked(int tab);

    void clearCache();

    void clearSession();

    boolean isSessionValid();

    void invalidateSession();

    Flow<Boolean> observeAuthorized();

    String getAccessKey();

    void setAccessKey(String accessKey);

    String getToken();

    int getSelectedTab();

    void setSelectedTab(int tab);

    ScreenData getScreenData();

    void setScreenData(ScreenData data);

    int getLaunchCount();

    void setLaunchCount(int count);

    long getInstallTimestamp();

    boolean isOnboardingDone();

    void markOnboardingShown();

    Environment2 getSubscriptionPlan();

    void setSubscriptionPlan(Environment2 plan);

    int getUnreadRecordsCount();

    void setUnreadRecordsCount(int count);

    void markRecordsAsRead();

    void resetCounters();

    LocalDateTime getLastSyncTime();

    void setSyncTime(LocalDateTime timestamp);

    int getPlaybackVolume();

    void setPlaybackVolume(int volume);

    boolean isNotificationsEnabled();

    boolean isSoundEnabled();

    Flow<Integer> observeUnreadRecordsCount();

    Flow<Boolean> observeSyncState();

    Object saveUserProfile(int userId, Continuation<? super Unit> continuation);

    Object fetchPendingCount(Continuation<? super Integer> continuation);

    Object loadUnreadRecordsCount(Continuation<? super Integer> continuation);

    Object fetchUserProfile(int userId, Continuation<? super Unit> continuation);

    LocalDateTime getNextSyncTime();

    LocalDateTime getLastUpdateTime();

    String getUserEmail();

    void setLocale(String locale);

    boolean isFirstLaunch();

    void setLastOpenedScreen(int tab);
}
