/*
 * View model for the enjoy-content screen that carries only the analytics manager. The constructor
 * throws if that manager is null.
 */
package app.onboarding.enjoycontent;

import app.analytics.AnalyticsManager;
import app.ui.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EnjoyContentViewModel extends BaseViewModel {
    public final AnalyticsManager analyticsManager;

    public EnjoyContentViewModel(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }
}
