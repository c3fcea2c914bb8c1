/*
 * Reacts to the four LiveData streams that LibraryFragment observes; the constructor's position
 * picks the branch of onChanged, and host holds the fragment. Effects drive the AudioPlayer and
 * the keep-screen-on window flag. Library Resource values switch between spinner, error panel and
 * list inside an animated transition. Banner changes pad the list's bottom, and tutorial steps
 * open a tutorial elbenia.
 */
package torravel.tech.beatmaker.presentation.home.library;

import torravel.tech.beatmaker.databinding.FragmentLibraryBinding;
import app.ui.tutorial.BlankStep;
import app.ui.tutorial.StepTarget;
import app.library.genrepoll.model.CloseEffect;
import app.library.genrepoll.model.GenrePollEffect;
import app.library.genrepoll.model.NavigateHomeEffect;
import app.library.genrepoll.model.PlayAudioEffect;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import app.home.library.LibraryTransitionListener;

import android.app.Activity;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewExtensions;
import app.util.ViewUtils;
import app.common.Resource;

import java.util.List;

import tech.torravel.groovyloops.R;

// One observer type for the fragment's streams:
// 0 - view model effects, 1 - library state, 2 - banner visibility, 3 - tutorial steps
public final class LibraryStateObserver<T> implements Observer<T> {

    public final int position;

    /**
     * Stored as Object and cast to LibraryFragment in each branch, so any other host fails with
     * ClassCastException on the first value.
     */
    public final Object host;

    public LibraryStateObserver(int position, Object host) {
        this.position = position;
        this.host = host;
    }

    @Override
    public final void onChanged(T value) {
        int position = this.position;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    LibraryFragment libraryFragment2 = (LibraryFragment) this.host;
                    // Any value on the banner stream sets the bottom padding to the full banner
                    // height, whatever was emitted; left, top and right padding are kept.
                    int bannerHeight = (int) libraryFragment2.requireContext().getResources().getDimension(R.dimen.banner_height);
                    View recyclerView = libraryFragment2.getBinding().rvLibrary;
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bannerHeight);
                } else if (position == 3) {
                    StepTarget stepTarget = (StepTarget) value;
                    LibraryFragment libraryFragment3 = (LibraryFragment) this.host;
                    // Only IndexTarget steps act. After the tutorial elbenia opens, the current
                    // step is reset to BlankStep.
                    if (stepTarget instanceof StepTarget.IndexTarget) {
                        // The start is logged on the shared view model before the main view model
                        // opens the tutorial elbenia at the target's index, tagged
                        // soundpacks_screen.
                        libraryFragment3.getSharedViewModel().recordEvent("tut_start_click");
                        libraryFragment3.getMainViewModel().openTutorialElbenia(((StepTarget.IndexTarget) stepTarget).index, "soundpacks_screen");
                        libraryFragment3.getSharedViewModel().currentStep.setValue(new BlankStep());
                    }
                } else {
                    throw null;
                }
            } else {
                Resource resource = (Resource) value;
                LibraryFragment libraryFragment = (LibraryFragment) this.host;
                FragmentLibraryBinding binding = libraryFragment.getBinding();
                // The transition targets only these three state views, so only their changes are
                // animated.
                Transition transition = new AutoTransition();
                View[] views = new View[3];
                ProgressBar progressBar = binding.progressBar;
                views[0] = progressBar;
                ConstraintLayout errorContainer = binding.clErrorContainer;
                views[1] = errorContainer;
                RecyclerView recyclerView = binding.rvLibrary;
                views[2] = recyclerView;
                ViewExtensions.addTargets(transition, views);
                boolean isSuccess = resource instanceof Resource.Success;
                // On success, the list is submitted and a LibraryTransitionListener is attached
                // before the transition runs. Loading and Error leave the adapter's previous list
                // in place.
                if (isSuccess) {
                    transition.addListener(new LibraryTransitionListener(libraryFragment));
                    libraryFragment.adapter.submitList((List) ((Resource.Success) resource).getData());
                }
                FrameLayout root = binding.libraryRoot;
                ViewExtensions.runTransition(root, 0L, transition, 1);
                View progressView = binding.progressBar;
                // 0 is View.VISIBLE and 8 is View.GONE. Loading, Error and Success each show
                // exactly one of the three views; for example, Error shows only the error panel. A
                // Resource of any other type hides all three.
                progressView.setVisibility(resource instanceof Resource.Loading ? 0 : 8);
                View errorView = binding.clErrorContainer;
                errorView.setVisibility(resource instanceof Resource.Error ? 0 : 8);
                View listView = binding.rvLibrary;
                listView.setVisibility(isSuccess ? 0 : 8);
            }
        } else {
            GenrePollEffect effect = (GenrePollEffect) value;
            LibraryFragment libraryFragment4 = (LibraryFragment) this.host;
            // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            if (effect instanceof NavigateHomeEffect) {
                Activity activity = libraryFragment4.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        window.clearFlags(128);
                    }
                }
                // Clears the keep-screen-on flag set for PlayAudioEffect and releases the player.
                libraryFragment4.getAudioPlayer().release();
            } else if (effect instanceof PlayAudioEffect) {
                Activity activity2 = libraryFragment4.getActivity();
                if (activity2 != null) {
                    Window window2 = activity2.getWindow();
                    if (window2 != null) {
                        // The null checks skip the flag when the fragment has no activity or
                        // window; loading still proceeds.
                        window2.addFlags(128);
                    }
                }
                // Mask 2 marks the second argument as defaulted, so the 0 passed here is replaced
                // by loadFromUrl's default.
                AudioPlayer.loadFromUrl$default(libraryFragment4.getAudioPlayer(), ((PlayAudioEffect) effect).audioUrl, 0, 2);
            } else if (effect instanceof CloseEffect) {
                // CloseEffect only shows the preview error toast; any other effect type is
                // ignored.
                ViewUtils.toast$default(libraryFragment4, R.string.err_library_preview, 0, 2);
            }
        }
    }
}
