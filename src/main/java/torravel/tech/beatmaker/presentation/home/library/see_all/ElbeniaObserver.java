/*
 * Dispatches LiveData emissions for the see-all screen to one of three handlers picked by a fixed
 * kind, all acting on the SeeAllSoundpacksFragment held in fragment. The fragment registers one
 * instance per stream in onViewCreated, so each instance only sees values of its own stream's
 * type; a value of another type fails its cast. Effects drive the fragment's shared AudioPlayer
 * and the window's keep-screen-on flag together.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.library.genrepoll.model.CloseEffect;
import app.library.genrepoll.model.GenrePollEffect;
import app.library.genrepoll.model.NavigateHomeEffect;
import app.library.genrepoll.model.PlayAudioEffect;

import tech.torravel.groovyloops.R;

import app.util.ViewUtils;

/**
 * One observer type for three streams, chosen by kind: 0 gets the elbenia list, 1 a
 * GenrePollEffect, 2 the banner flag. Any other kind throws on the first emission.
 */
public final class ElbeniaObserver<T> implements Observer<T> {
    /**
     * Fixed at construction; onChanged checks it again on every emission rather than validating it
     * up front.
     */
    public final int kind;
    /**
     * Typed as Object but cast to SeeAllSoundpacksFragment in every branch.
     */
    public final Object fragment;

    @Override
    public final void onChanged(T value) {
        int which = kind;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    // Throwing null raises a NullPointerException.
                    throw null;
                }
                ((Boolean) value).booleanValue();
                SeeAllSoundpacksFragment seeAll = (SeeAllSoundpacksFragment) fragment;
                KProperty<Object>[] properties = SeeAllSoundpacksFragment.delegatedProperties;
                // getDimension returns pixels as a float and the int cast truncates, e.g. 150.75
                // becomes 150.
                int bannerHeight = (int) seeAll.requireContext().getResources().getDimension(R.dimen.banner_height);
                View rvSoundpacks = seeAll.getBinding().rvSoundpacks;
                Intrinsics.checkNotNullExpressionValue(rvSoundpacks, "binding.rvSoundpacks");
                // Sets the bottom padding to the banner height on every emission, keeping the
                // left, top and right padding as they are.
                rvSoundpacks.setPadding(rvSoundpacks.getPaddingLeft(), rvSoundpacks.getPaddingTop(), rvSoundpacks.getPaddingRight(), bannerHeight);
                return;
            }
            GenrePollEffect effect = (GenrePollEffect) value;
            SeeAllSoundpacksFragment seeAll = (SeeAllSoundpacksFragment) fragment;
            KProperty<Object>[] properties = SeeAllSoundpacksFragment.delegatedProperties;
            Objects.requireNonNull(seeAll);
            // Going home drops keep-screen-on before releasing the player, undoing what
            // PlayAudioEffect set.
            if (effect instanceof NavigateHomeEffect) {
                Activity activity = seeAll.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 128 is FLAG_KEEP_SCREEN_ON
                        window.clearFlags(128);
                    }
                }
                seeAll.getAudioPlayer().release();
            } else if (effect instanceof PlayAudioEffect) {
                Activity activity = seeAll.getActivity();
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // keep the screen on while the preview plays
                        window.addFlags(128);
                    }
                }
                // Loads the effect's audioUrl into the fragment's single, lazily resolved player.
                AudioPlayer.loadFromUrl$default(seeAll.getAudioPlayer(), ((PlayAudioEffect) effect).audioUrl, 0, 2);
            } else if (effect instanceof CloseEffect) {
                // CloseEffect shows the library preview error as a toast; any other effect type is
                // ignored.
                ViewUtils.toast(seeAll, R.string.err_library_preview, 0, 2);
            }
            return;
        }
        // Kind 0: the value is cast to List and handed to the adapter created in the fragment's
        // constructor.
        List list = (List) value;
        ((SeeAllSoundpacksFragment) fragment).elbeniaAdapter.submitList(list);
    }

    public ElbeniaObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
