/*
 * Click handler for the enjoy-content screen: it logs the click to analytics and then moves the
 * onboarding flow to its next screen.
 */
package app.onboarding.enjoycontent;

import torravel.tech.beatmaker.presentation.onboarding.enjoy_content.EnjoyContentObFragment;

import android.view.View;

import app.analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EnjoyContentClickListener implements View.OnClickListener {
    public final EnjoyContentObFragment fragment;

    public EnjoyContentClickListener(EnjoyContentObFragment enjoyContentObFragment) {
        this.fragment = enjoyContentObFragment;
    }

    @Override
    public final void onClick(View view) {
        EnjoyContentObFragment enjoyContentObFragment = this.fragment;
        KProperty<Object>[] properties = EnjoyContentObFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(enjoyContentObFragment, "this$0");
        // Reading the lazy view model creates it on first use. The event carries no parameters and
        // is sent before navigateToNextScreen runs.
        AnalyticsManager.trackEvent$default(((EnjoyContentViewModel) enjoyContentObFragment.viewModelLazy.getValue()).analyticsManager, "ob_enjoy_content_click", null, 2);
        enjoyContentObFragment.navigateToNextScreen();
    }
}
