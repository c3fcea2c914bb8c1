/*
 * Acts as a one-argument callback that takes an ElbeniaWithSamples and acts on the fragment held
 * as target. The selection path goes through the fragment's main view model. The info path records
 * the open on the IO dispatcher in the fragment view model's scope. It then packs the title and
 * size into sheet arguments, attaches a callback and shows the sheet. Both paths return Unit, and
 * any other type throws NullPointerException.
 */
package unnamed;

import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment;

import androidx.core.os.BundleKt;

import app.home.ViewModelLazyFragment;
import app.mytracks.viewmodel.MyTracksViewModel;
import app.mytracks.viewmodel.RecentlyPlayedAction;
import app.mytracks.viewmodel.ElbeniaInfoSheet;
import app.mytracks.viewmodel.TrackElbeniaOpenEvent;
import app.elbenia.model.Elbenia;
import app.elbenia.model.ElbeniaWithSamples;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Dispatchers;


/**
 * Behaviour is chosen by type. Type 0 opens the elbenia through the fragment's view model,
 * tagged "my_tracks_screen". Type 1 launches an open event and then shows an info sheet. The
 * target must be a MyTracksFragment or the cast fails.
 */
public final class MyTracksElbeniaHandler extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) obj;
                Intrinsics.checkNotNullParameter(elbeniaWithSamples, "it");
                MyTracksFragment myTracksFragment = (MyTracksFragment) this.target;
                KProperty<Object>[] kPropertyArr = MyTracksFragment.delegatedProperties;
                MyTracksViewModel viewModel = myTracksFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(elbeniaWithSamples, "elbenia");
                Elbenia elbenia = elbeniaWithSamples.elbenia;
                // The launch does not wait: the sheet is shown while the open event may still be
                // running, and the job belongs to the view model's scope.
                kotlinx.coroutines.BuildersKt.launch(viewModel.scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackElbeniaOpenEvent(viewModel, elbenia, null));
                ElbeniaInfoSheet.Companion companion = ElbeniaInfoSheet.Companion;
                String title = elbeniaWithSamples.elbenia.title;
                // A null samplesFileSize is replaced before the non-null check, so the sheet
                // always receives a size argument, possibly blank.
                String str = elbeniaWithSamples.samplesFileSize;
                if (str == null) {
                    str = "";
                }
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(title, "titleElbenia");
                Intrinsics.checkNotNullParameter(str, "elbeniaSize");
                ElbeniaInfoSheet elbeniaInfoSheet = new ElbeniaInfoSheet();
                // Title and size travel as Bundle arguments under these two keys; fragment
                // arguments survive the sheet being recreated.
                elbeniaInfoSheet.setArguments(BundleKt.bundleOf(new Pair<>("key_name_elbenia", title), new Pair<>("key_download_size", str)));
                // RecentlyPlayedAction is built with the same fragment and elbenia, and is
                // stored as the sheet's dismiss callback.
                RecentlyPlayedAction callback = new RecentlyPlayedAction((MyTracksFragment) this.target, elbeniaWithSamples);
                Intrinsics.checkNotNullParameter(callback, "deleteCallback");
                elbeniaInfoSheet.onDismissCallback = callback;
                // The sheet is shown through the fragment's child fragment manager with no tag, so
                // its lifecycle follows the fragment and it cannot be looked up by tag.
                elbeniaInfoSheet.show(((MyTracksFragment) this.target).getChildFragmentManager(), (String) null);
                return Unit.INSTANCE;
            }
            throw null;
        }
        ElbeniaWithSamples elbeniaWithSamples2 = (ElbeniaWithSamples) obj;
        Intrinsics.checkNotNullParameter(elbeniaWithSamples2, "it");
        ViewModelLazyFragment fragment = (MyTracksFragment) this.target;
        KProperty<Object>[] kPropertyArr2 = MyTracksFragment.delegatedProperties;
        // This path uses getMainViewModel, a different view model from the one the info path
        // launches on.
        fragment.getMainViewModel().selectElbenia(elbeniaWithSamples2.elbenia, "my_tracks_screen");
        return Unit.INSTANCE;
    }

    public MyTracksElbeniaHandler(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }
}
