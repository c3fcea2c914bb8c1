/*
 * Maps clicks on the preview widget to view model calls. The action at ordinal 0 starts playback
 * through playElbenia, and ordinal 1 releases the player and resets the shown playback state to
 * IDLE. Any other ordinal does nothing. The dialog installs this handler in onViewCreated.
 */
package app.download.dialog;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import app.playback.PlaybackState;
import app.elbenia.model.ElbeniaWithSamples;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewActionHandler extends Lambda implements Function1 {
    public final ElbeniaOpenDialog dialog;

    public PreviewActionHandler(ElbeniaOpenDialog outer) {
      super(1);
      dialog = outer;
    }

    @Override public Object invoke(Object elem) {
      ElbeniaPreviewView.PreviewAction action = (ElbeniaPreviewView.PreviewAction) elem;
      Intrinsics.checkParameterIsNotNull(action, "it");
      // Dispatch goes by enum ordinal, so reordering PreviewAction's constants changes which
      // branch each action takes.
      int ordinal = action.ordinal();
      if (ordinal != 0) {
        if (ordinal == 1) {
          // Stop the preview and reset the shown playback state
          DownloadElbeniaViewModel viewModel = dialog.getViewModel();
          viewModel.audioPlayer.release();
          ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) viewModel.elbeniaState.getValue();
          // Before the elbenia has loaded, the idle state is set with a null elbenia.
          viewModel.setPlaybackState(elbeniaWithSamples == null ? null : elbeniaWithSamples.elbenia, PlaybackState.IDLE);
        }
      } else {
        dialog.getViewModel().playElbenia();
      }
      return Unit.INSTANCE;
    }
}
