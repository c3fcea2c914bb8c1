/*
 * Click handler for the onboarding screen that hands every click on its view to the fragment so
 * the fragment can move on to the next screen.
 */
package app.onboarding.sickbeat;

import torravel.tech.beatmaker.presentation.onboarding.sick_beat.ObSickBeatFragment;

import android.view.View;

public final class SickBeatClickListener implements View.OnClickListener {
    public final ObSickBeatFragment fragment;

    public SickBeatClickListener(ObSickBeatFragment obSickBeatFragment) {
        this.fragment = obSickBeatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ObSickBeatFragment obSickBeatFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = ObSickBeatFragment.delegateProperties;
        // Throws at once if the captured fragment is null, before any navigation is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obSickBeatFragment, "this$0");
        obSickBeatFragment.navigateToNextScreen();
    }
}
