/*
 * Handles the close icon by recording the dialog close in the view model, with its start time and
 * the reason "swipe_down", and then dismissing the dialog.
 */
package app.download.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonListener implements View.OnClickListener {
  public final ElbeniaOpenDialog dialog;

  public CloseButtonListener(ElbeniaOpenDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    ElbeniaOpenDialog dialog = this.dialog;
    ElbeniaOpenDialog.Factory factory = ElbeniaOpenDialog.factory;
    Intrinsics.checkParameterIsNotNull(dialog, "this$0");
    DownloadElbeniaViewModel viewModel = dialog.getViewModel();
    viewModel.trackDialogClose(viewModel.startTime, "swipe_down");
    dialog.dismiss();
  }
}
