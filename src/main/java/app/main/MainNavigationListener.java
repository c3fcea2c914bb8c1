/*
 * Reacts to navigation changes in the main activity. It compares each new destination with the
 * last one stored in overlayCallback and runs pad and onboarding side effects on the home view
 * model. It then records the new destination.
 */
package app.main;

import torravel.tech.beatmaker.presentation.main.MainActivity;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity mainActivity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, androidx.navigation.NavDestination newDestination, Bundle bundle) {
        MainActivity activity = this.mainActivity;
        int i = MainActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "$noName_0");
        Intrinsics.checkNotNullParameter(newDestination, "newDestination");
        // Holds the destination from the previous callback, or null before the first change.
        androidx.navigation.NavDestination previousDestination = activity.overlayCallback;
        // Arriving again at the same destination id, such as on a re-selection, does nothing, and
        // the stored destination is left as it is.
        if ((previousDestination == null || previousDestination.getId() != newDestination.getId()) ? false : true) {
            return;
        }
        // If the previous destination was not the pad, entering the pad sets suppressAdCheck; this
        // includes the first change, when there is no previous destination. If the previous
        // destination was the pad, leaving it launches PadLeftCoroutine; for example, going from
        // pad to home launches it once.
        if (previousDestination == null || previousDestination.getId() != R.id.pad) {
            if (newDestination.getId() == R.id.pad) {
                activity.getHomeViewModel().suppressAdCheck = true;
            }
        } else {
            MainActivityViewModel homeViewModel = activity.getHomeViewModel();
            Objects.requireNonNull(homeViewModel);
            BaseViewModel.launch$default(homeViewModel, null, null, false, new PadLeftCoroutine(homeViewModel, null), 7, null);
        }
        // Leaving the onboarding for Home ends the onboarding music.
        if (previousDestination != null && previousDestination.getId() == R.id.onboarding && newDestination.getId() == R.id.home) {
            activity.getHomeViewModel().onOnboardingLeft();
        }
        // This has to run last so that every check above compares against the earlier destination.
        activity.overlayCallback = newDestination;
    }
}
