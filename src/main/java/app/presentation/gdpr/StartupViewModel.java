/*
 * Startup view model that holds the ad manager, analytics, remote-config fetching and the
 * onboarding-state interactor. It also exposes two LiveEvent flags, one for loading and one for
 * onboarding navigation. The constructor only checks and stores its arguments.
 */
package app.presentation.gdpr;

import ads.manager.AdManager;

import app.analytics.AnalyticsManager;
import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor;
import app.domain.interactor.ObStateInteractor;
import app.common.livedata.LiveEvent;
import app.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StartupViewModel extends BaseViewModel {
    public final AdManager adManager;
    public final AnalyticsManager analyticsManager;
    public final FetchAndActivateRemoteConfigValuesInteractor fetchRemoteConfigValues;
    /**
     * Boolean event for the loading state, exposed for the screen to observe.
     */
    public final LiveEvent<Boolean> isLoading = new LiveEvent<>();
    /** Posted once the licence is accepted; the GDPR screen then opens the onboarding. */
    public final LiveEvent<Boolean> navigateToOnboarding = new LiveEvent<>();
    public final ObStateInteractor obFlowInteractor;

    public StartupViewModel(AnalyticsManager analyticsManager, AdManager adManager, FetchAndActivateRemoteConfigValuesInteractor fetchRemoteConfigValues, ObStateInteractor getObFlowInteractor) {
        // A null argument throws at once, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        Intrinsics.checkNotNullParameter(fetchRemoteConfigValues, "fetchRemoteConfigValues");
        Intrinsics.checkNotNullParameter(getObFlowInteractor, "getObFlowInteractor");
        this.analyticsManager = analyticsManager;
        this.adManager = adManager;
        this.fetchRemoteConfigValues = fetchRemoteConfigValues;
        // The getObFlowInteractor argument is stored under the name obFlowInteractor.
        this.obFlowInteractor = getObFlowInteractor;
    }
}
