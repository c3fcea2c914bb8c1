/*
 * Callback that releases the main activity's audio player, if one is set, and then returns Unit.
 */
package app.main;

import torravel.tech.beatmaker.presentation.main.MainActivity;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAudioAction extends Lambda implements Function0 {
    public final MainActivity mainActivity;

    public ReleaseAudioAction(MainActivity mainActivity) {
        super(0);
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke() {
        // The player is read when the callback is invoked, not when it is constructed, so a player
        // created later is still released. A null player means there is nothing to release.
        AudioPlayer audioPlayer = this.mainActivity.audioPlayer;
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        return Unit.INSTANCE;
    }
}
