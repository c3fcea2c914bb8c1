package app.download.dialog;

import android.view.View;

import app.elbenia.model.Elbenia;
import app.elbenia.model.ElbeniaWithSamples;
import lib.kotlin.support.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

/**
 * Retry action for the error panel: reloads the elbenia and tracks the retry.
 */
public final class UnlockButtonListener implements View.OnClickListener {
    public final ElbeniaOpenDialog dialog;

    public UnlockButtonListener(ElbeniaOpenDialog elbeniaOpenDialog) {
        this.dialog = elbeniaOpenDialog;
    }

    @Override
    public final void onClick(View view) {
        ElbeniaOpenDialog elbeniaOpenDialog = this.dialog;
        ElbeniaOpenDialog.Factory factory = ElbeniaOpenDialog.factory;
        Intrinsics.checkParameterIsNotNull(elbeniaOpenDialog, "this$0");
        DownloadElbeniaViewModel viewModel = elbeniaOpenDialog.getViewModel();
        DownloadElbeniaViewModel.loadElbenia$default(viewModel, false, 1);
        // This is null if no elbenia data has arrived yet. The tracking job then receives null.
        ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) viewModel.elbeniaState.getValue();
        Elbenia elbenia = elbeniaWithSamples == null ? null : elbeniaWithSamples.elbenia;
        // Tracking runs on the IO dispatcher in the view model's scope, after the reload has been
        // started.
        CoroutineUtils.launch(viewModel.scope, Dispatchers.getIO(), null, new TrackRetry(elbenia, viewModel, null), 2, null);
    }
}
