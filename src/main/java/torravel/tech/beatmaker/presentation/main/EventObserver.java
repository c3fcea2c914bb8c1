/*
 * One LiveData observer class whose id picks which reaction runs on each change, with the activity
 * passed as an untyped object and cast back to MainActivity inside each branch. Branch 0 shows or
 * dismisses the tutorial dialog, 1 starts or pauses the background track, 2 fades that track out,
 * 3 navigates home, and 4 preloads or shows an interstitial. Branches 1 and 2 share the activity's
 * audioPlayer field: 1 creates it on first use, and 2 fades it and hands the activity to
 * ReleaseAudioAction. Each id must be paired with a stream that emits the type its branch casts
 * to.
 */
package torravel.tech.beatmaker.presentation.main;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentManager;

import app.elbenia.model.VisibilityState;
import app.main.ReleaseAudioAction;
import app.main.screen.ScreenState;
import app.tutorial.TutorialDialog;
import app.ui.common.FadeAnimatorListener;
import app.ui.common.VolumeAnimatorListener;

import ads.manager.InterstitialController;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tech.torravel.groovyloops.R;

import unnamed.InterstitialCallback;

public final class EventObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged; values 0 to 4 are handled and any other value throws.
     */
    public final int id;

    /**
     * Kept as Object so one class can serve every branch.
     */
    public final Object function;

    public EventObserver(int id, Object function) {
        this.id = id;
        this.function = function;
    }

    @Override // o.p.Observer
    public final void onChanged(T value) {
        switch (this.id) {
            case 0: {
                VisibilityState visibilityState = (VisibilityState) value;
                MainActivity activity = (MainActivity) this.function;
                // Ordinal 0 shows a new tutorial dialog and 1 dismisses the existing one; any
                // other ordinal does nothing.
                int ordinal = visibilityState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Found by the same "tutorial_dialog" tag used when showing it; null when
                        // it was never shown or is already gone, and then nothing is dismissed.
                        DialogFragment tutorialDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tutorial_dialog");
                        if (tutorialDialog != null) {
                            tutorialDialog.dismiss();
                        }
                    }
                } else {
                    DialogFragment tutorialDialog = new TutorialDialog();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    tutorialDialog.show(supportFragmentManager, "tutorial_dialog");
                }
                break;
            }
            case 1: {
                if ((Boolean) value) {
                    MainActivity activity = (MainActivity) this.function;
                    // The player is built only on the first true value; later true values reuse
                    // it, so the cache lookup and raw track load happen once per activity
                    // instance.
                    if (activity.audioPlayer == null) {
                        Context applicationContext = activity.getApplicationContext();
                        // The SimpleCache is resolved from the Koin container reached through the
                        // activity.
                        SimpleCache cache = (SimpleCache) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(activity).get(Reflection.getOrCreateKotlinClass(SimpleCache.class), null, null);
                        AudioPlayer player = new AudioPlayer(applicationContext, cache, false, false, 4);
                        player.attachLifecycle(activity);
                        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.ob_background_track);
                        player.loadUri(uri, 1);
                        activity.audioPlayer = player;
                    }
                    AudioPlayer audioPlayer = ((MainActivity) this.function).audioPlayer;
                    // Cannot be null here, since the field either already held a player or was
                    // assigned just above.
                    Intrinsics.checkNotNull(audioPlayer);
                    SimpleExoPlayer exoPlayer = audioPlayer.player;
                    // The inner ExoPlayer may be null, and then the play request is dropped.
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(true);
                    }
                } else {
                    // False pauses only an existing player; no player is created just to be
                    // paused.
                    AudioPlayer audioPlayer = ((MainActivity) this.function).audioPlayer;
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.function;
                AudioPlayer audioPlayer = activity.audioPlayer;
                // Without a player there is nothing to fade, so the release action does not run
                // either.
                if (audioPlayer != null) {
                    ReleaseAudioAction onEnd = new ReleaseAudioAction(activity);
                    // Fades the volume out over 2.5 seconds, then runs onEnd
                    LinearInterpolator interpolator = new LinearInterpolator();
                    // Animates from 1 down to 0; for example, at 1250 ms the linear animator gives
                    // 0.5, which reaches VolumeAnimatorListener on each frame.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    animator.setDuration(2500L);
                    animator.setInterpolator(interpolator);
                    // Mutable holder that the update listener keeps across frames.
                    kotlin.jvm.internal.Ref.FloatRef volumeRef = new kotlin.jvm.internal.Ref.FloatRef();
                    animator.addUpdateListener(new VolumeAnimatorListener(volumeRef, audioPlayer));
                    animator.addListener(new FadeAnimatorListener(audioPlayer, 1.0F, onEnd));
                    animator.start();
                }
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.function;
                // The emitted value is ignored; every emission triggers the same global home
                // action.
                activity.getNavController().navigate(R.id.global_action_open_home, null, null, null);
                break;
            }
            case 4: {
                ScreenState screenState = (ScreenState) value;
                MainActivity activity = (MainActivity) this.function;
                // Only PlayerScreenState (load) and LibraryScreenState (show) act. Other screen
                // states are ignored. Both use the single controller held by the activity.
                if (Intrinsics.areEqual(screenState, ScreenState.PlayerScreenState.INSTANCE)) {
                    ((InterstitialController) activity.subscriptionManager.getValue()).preload();
                } else if (Intrinsics.areEqual(screenState, ScreenState.LibraryScreenState.INSTANCE)) {
                    ((InterstitialController) activity.subscriptionManager.getValue()).show(new InterstitialCallback(0, activity), new InterstitialCallback(1, activity), () -> kotlin.Unit.INSTANCE);
                }
                break;
            }
            default:
                // Throwing null raises a NullPointerException for any unknown id.
                throw null;
        }
    }
}
