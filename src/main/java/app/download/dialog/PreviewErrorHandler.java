/*
 * Error handler bound to one DownloadElbeniaViewModel. On any exception it records a load failure
 * with the view model's start time, sets errorState to Stopped and returns true.
 */
package app.download.dialog;

import app.state.DownloadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewErrorHandler extends Lambda implements Function1 {
    public final DownloadElbeniaViewModel viewModel;

    public PreviewErrorHandler(DownloadElbeniaViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
    }

    @Override public Object invoke(Object it) {
      Intrinsics.checkParameterIsNotNull((Exception) it, "it");
      DownloadElbeniaViewModel viewModel = this.viewModel;
      DownloadElbeniaViewModel.trackLoadFail(viewModel, viewModel.startTime);
      // Stopped is the state for which StateObserver shows the error panel with its retry button.
      this.viewModel.errorState.setValue(DownloadState.Stopped.INSTANCE);
      return Boolean.TRUE;
    }
}
