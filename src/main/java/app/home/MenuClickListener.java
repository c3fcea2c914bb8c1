package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public MenuClickListener(HomeFragment homeFragment2) {
        this.homeFragment = homeFragment2;
    }

    /**
     * Every click asks the home view model to open the current elbenia. The clicked view is
     * ignored.
     */
    public final void onClick(View view) {
        HomeFragment homeFragment2 = this.homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
        homeFragment2.getHomeViewModel().openCurrentElbenia();
    }
}
