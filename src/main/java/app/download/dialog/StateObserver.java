/*
 * Turns the dialog's LiveData updates into UI changes, with type choosing both how the value is
 * cast and what target must be. Types 0, 1 and 3 expect the ElbeniaOpenDialog as target, and type
 * 2 expects the ElbeniaPreviewView. onActivityCreated creates one observer per stream, so a
 * mismatched type and target fails with ClassCastException on the first update.
 */
package app.download.dialog;

import torravel.tech.beatmaker.databinding.DialogElbeniaOpenBinding;
import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import android.view.View;

import androidx.lifecycle.Observer;

import ads.manager.RewardedController;

import app.playback.PlaybackState;
import app.elbenia.model.ElbeniaWithSamples;
import app.state.DownloadState;

import tech.torravel.groovyloops.R;

/**
 * Observer shared by the dialog's streams: 0 elbenia data, 1 download state,
 * 2 playback state, 3 dismiss event.
 */
public final class StateObserver<T> implements Observer<T> {
    public final int type;
    public final Object target;

    public StateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(T value) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        throw null;
                    }
                    ((RewardedController) ((ElbeniaOpenDialog) target).navigator$delegate.getValue()).preload();
                    return;
                }
                PlaybackState playbackState = (PlaybackState) value;
                ((ElbeniaPreviewView) target).setPlaybackState(playbackState);
                return;
            }
            DownloadState state = (DownloadState) value;
            ElbeniaOpenDialog dialog = (ElbeniaOpenDialog) target;
            DialogElbeniaOpenBinding binding = dialog.getBinding();
            View llLoading = binding.llLoading;
            boolean isLoading = state instanceof DownloadState.Loading;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Invisible panels keep their layout space,
            // so the card keeps its size as panels switch.
            llLoading.setVisibility(!isLoading ? 4 : 0);
            View llError = binding.llError;
            boolean notStopped = !(state instanceof DownloadState.Stopped);
            llError.setVisibility(notStopped ? 4 : 0);
            View llUnlockButtons = binding.llUnlockButtons;
            llUnlockButtons.setVisibility(!(state instanceof DownloadState.Idle) ? 4 : 0);
            if ((Boolean) dialog.isFromTutorial$delegate.getValue()) {
                // Opened from the tutorial: closing is only offered after an error
                View ivClose = binding.ivClose;
                ivClose.setVisibility(!notStopped ? 0 : 4);
            } else {
                View ivClose = binding.ivClose;
                ivClose.setVisibility(0);
            }
            // For example, Loading with progress 42 shows llLoading, hides llError and
            // llUnlockButtons, and writes 42 into both the formatted text and the seek bar.
            if (isLoading) {
                DownloadState.Loading loading = (DownloadState.Loading) state;
                String string = dialog.getString(R.string.elbenia_dialog_loading_progress, loading.progress);
                binding.tvLoadingProgress.setText(string);
                binding.progressLoading.setProgress(loading.progress);
            } else if (state instanceof DownloadState.Downloaded) {
                // The callback runs before dismiss and receives the state's afterRewarded value.
                // States other than Loading and Downloaded, such as Idle or Stopped, change only
                // visibility.
                dialog.downloadSuccessCallback.invoke(((DownloadState.Downloaded) state).afterRewarded);
                dialog.dismiss();
            }
            return;
        }
        // Type 0 fills the title, subtitle and preview from the loaded elbenia.
        ElbeniaWithSamples elbeniaWithSamples = (ElbeniaWithSamples) value;
        ElbeniaOpenDialog dialog = (ElbeniaOpenDialog) target;
        DialogElbeniaOpenBinding binding = dialog.getBinding();
        binding.tvElbeniaTitle.setText(elbeniaWithSamples.elbenia.title);
        binding.tvElbeniaSubtitle.setText(elbeniaWithSamples.elbenia.subtitle);
        // The preview is set up with the same elbenia whose title and subtitle were just shown.
        binding.elbeniaPreview.setupWithElbenia(elbeniaWithSamples.elbenia);
    }
}
