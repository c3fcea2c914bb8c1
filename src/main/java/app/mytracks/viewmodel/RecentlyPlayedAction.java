/*
 * Bridges a fragment-side callback to the view model. On invoke it fetches the fragment's
 * MyTracksViewModel, starts the removal coroutine there and returns Unit without waiting for the
 * job.
 */
package app.mytracks.viewmodel;

import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment;

import app.elbenia.model.ElbeniaWithSamples;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Removes the captured recently played elbenia through a view-model job.
 */
public final class RecentlyPlayedAction extends Lambda implements Function0 {
    public final MyTracksFragment $fragment;
    public final ElbeniaWithSamples $recentlyUi;

    public RecentlyPlayedAction(MyTracksFragment myTracksFragment, ElbeniaWithSamples elbeniaWithSamples) {
        super(0);
        this.$fragment = myTracksFragment;
        this.$recentlyUi = elbeniaWithSamples;
    }

    public Object invoke() {
        MyTracksFragment myTracksFragment = this.$fragment;
        KProperty<Object>[] kPropertyArr = MyTracksFragment.propertyDelegates;
        // The view model is looked up on each invoke rather than captured. The job therefore goes
        // to whichever instance the fragment holds at that moment.
        MyTracksViewModel viewModel = myTracksFragment.getViewModel();
        ElbeniaWithSamples elbeniaWithSamples = this.$recentlyUi;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(elbeniaWithSamples, "recentlyUi");
        // The job captures both the view model and the item. The other launch options are left at
        // their defaults.
        BaseViewModel.launch$default(viewModel, null, null, false, new MyTracksViewModel$removeElbeniaJob$1(viewModel, elbeniaWithSamples, null), 7, null);
        return Unit.INSTANCE;
    }
}
