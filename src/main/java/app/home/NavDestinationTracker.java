/*
 * Navigation listener that turns bottom-tab destination changes into analytics events. The new
 * destination's id is matched against the library, more and music ids, and each of these maps to
 * its own screen-click event name. That event is sent through the home fragment's analytics
 * manager. Any other destination returns without sending anything.
 */
package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.analytics.AnalyticsManager;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class NavDestinationTracker implements NavController.OnDestinationChangedListener {
    public final HomeFragment homeFragment;

    public NavDestinationTracker(HomeFragment homeFragment2) {
        this.homeFragment = homeFragment2;
    }

    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        AnalyticsManager analyticsManager;
        String str;
        HomeFragment homeFragment2 = this.homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$noName_0");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Example: moving to R.id.more picks more_screen_click, while moving to a destination
        // outside these three ids reaches the early return.
        int i = navDestination.getId();
        if (i != R.id.library) {
            if (i != R.id.more) {
                if (i == R.id.music) {
                    analyticsManager = homeFragment2.getAnalyticsManager();
                    str = "my_music_screen_click";
                } else {
                    return;
                }
            } else {
                analyticsManager = homeFragment2.getAnalyticsManager();
                str = "more_screen_click";
            }
        } else {
            analyticsManager = homeFragment2.getAnalyticsManager();
            str = "library_screen_click";
        }
        // No attribute map is passed, so trackEvent uses its default for it.
        AnalyticsManager.trackEvent$default(analyticsManager, str, null, 2);
    }
}
