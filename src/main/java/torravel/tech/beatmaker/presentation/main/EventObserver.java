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
import app.core.module.utils.audio.FadeUpdateListener;

import ads.manager.InterstitialController;

import o.m.b.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import t.u.c.u_2;

import tech.torravel.groovyloops.R;

import unnamed.InterstitialCallback;

/**
 * One observer type serves several LiveData sources. id picks the branch, and function always
 * holds the owning MainActivity. An unknown id throws a NullPointerException.
 */
public final class EventObserver<T> implements Observer<T> {
    public final int id;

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
                int ordinal = visibilityState.ordinal();
                // Ordinal 0 shows the tutorial dialog and ordinal 1 dismisses it. Any other state
                // is ignored.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Uses the same tag as the show branch. If no dialog with that tag exists,
                        // nothing happens.
                        DialogFragment tutorialDialog = (DialogFragment) activity.getSupportFragmentManager().I("tutorial_dialog");
                        if (tutorialDialog != null) {
                            tutorialDialog.b();
                        }
                    }
                } else {
                    DialogFragment tutorialDialog = new TutorialDialog();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // Shows the dialog the same way DialogFragment.show(manager, tag) does
                    tutorialDialog.mDismissed = false;
                    tutorialDialog.mShownByMe = true;
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.doAddOp(0, tutorialDialog, "tutorial_dialog", 1);
                    transaction.g();
                }
                break;
            }
            case 1: {
                if ((Boolean) value) {
                    MainActivity activity = (MainActivity) this.function;
                    // The background-track player is created only on the first true value, then
                    // reused. Later true values only resume playback.
                    if (activity.audioPlayer == null) {
                        Context applicationContext = activity.getApplicationContext();
                        SimpleCache cache = (SimpleCache) q.g.b.f.a.W0(activity).a(Reflection.getOrCreateKotlinClass(SimpleCache.class), null, null);
                        AudioPlayer player = new AudioPlayer(applicationContext, cache, false, false, 4);
                        player.bindLifecycle(activity);
                        Uri uri = RawResourceDataSource.buildRawResourceUri(R.raw.ob_background_track);
                        player.prepare(uri, 1);
                        activity.audioPlayer = player;
                    }
                    AudioPlayer audioPlayer = ((MainActivity) this.function).audioPlayer;
                    // Cannot be null here, because the branch above assigns it.
                    Intrinsics.checkNotNull(audioPlayer);
                    SimpleExoPlayer exoPlayer = audioPlayer.exoPlayer;
                    // If exoPlayer is null, no playback starts.
                    if (exoPlayer != null) {
                        exoPlayer.r(true);
                    }
                } else {
                    AudioPlayer audioPlayer = ((MainActivity) this.function).audioPlayer;
                    // A false value before any player exists does nothing.
                    if (audioPlayer != null) {
                        audioPlayer.pause();
                    }
                }
                break;
            }
            case 2: {
                MainActivity activity = (MainActivity) this.function;
                AudioPlayer audioPlayer = activity.audioPlayer;
                // The fade runs only when a player exists. Otherwise the navigation event has no
                // effect.
                if (audioPlayer != null) {
                    ReleaseAudioAction onEnd = new ReleaseAudioAction(activity);
                    // Fades the volume out over 2.5 seconds, then runs onEnd
                    LinearInterpolator interpolator = new LinearInterpolator();
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                    animator.setDuration(2500L);
                    animator.setInterpolator(interpolator);
                    u_2 volumeRef = new u_2();
                    animator.addUpdateListener(new FadeUpdateListener(volumeRef, audioPlayer));
                    animator.addListener(new FadeAnimatorListener(audioPlayer, 1.0F, onEnd));
                    animator.start();
                }
                break;
            }
            case 3: {
                MainActivity activity = (MainActivity) this.function;
                // Any ad trigger value navigates home. The value itself is not read.
                activity.getNavController().navigate(R.id.global_action_open_home, null, null, null);
                break;
            }
            case 4: {
                ScreenState screenState = (ScreenState) value;
                MainActivity activity = (MainActivity) this.function;
                // Only LoadAd and ShowAd act. Other screen states are ignored. Both use the single
                // controller held by the activity.
                if (Intrinsics.areEqual(screenState, ScreenState.LoadAd.INSTANCE)) {
                    ((InterstitialController) activity.subscriptionManager.getValue()).load();
                } else if (Intrinsics.areEqual(screenState, ScreenState.ShowAd.INSTANCE)) {
                    q.g.b.f.a.K2((InterstitialController) activity.subscriptionManager.getValue(), new InterstitialCallback(0, activity), new InterstitialCallback(1, activity), null, 4, null);
                }
                break;
            }
            default:
                throw null;
        }
    }
}
