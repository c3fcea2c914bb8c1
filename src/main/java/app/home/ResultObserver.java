package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import androidx.lifecycle.LiveData;

import app.ui.BaseViewModel;
import app.common.Resource;

import androidx.lifecycle.Observer;

/**
 * Waits for the first successful Resource, then opens the elbenia at the index captured at
 * construction.
 */
public final class ResultObserver implements Observer {
    public final LiveData $data;
    public final HomeFragment $homeFragment;
    public final int $index;

    public ResultObserver(LiveData liveData, HomeFragment homeFragment, int i) {
        this.$data = liveData;
        this.$homeFragment = homeFragment;
        this.$index = i;
    }

    public final void onChanged(Object obj) {
        boolean z = obj instanceof Resource.Success;
        // Loading and error values are ignored, and the observer stays registered until a success
        // arrives.
        if (z) {
            HomeFragment homeFragment = this.$homeFragment;
            HomeFragment.Companion companion = HomeFragment.Companion;
            HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
            int index = this.$index;
            // The open job is launched before the observer removes itself, so one success opens
            // the elbenia once.
            BaseViewModel.launch$default(homeViewModel, null, null, false, new OpenElbeniaJob(homeViewModel, index, null), 7, null);
        }
        // Stop observing once the data has loaded successfully.
        if (z) {
            this.$data.k(this);
        }
    }
}
