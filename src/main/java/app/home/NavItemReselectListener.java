/*
 * Reselect handler shared through the single INSTANCE. It keeps no state, so one object can serve
 * any bottom navigation view it is attached to.
 */
package app.home;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavItemReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final NavItemReselectListener INSTANCE = new NavItemReselectListener();

    public final void onNavigationItemReselected(MenuItem menuItem) {
        // Reselecting the current tab does nothing.
    }
}
