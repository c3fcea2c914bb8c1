/*
 * Resolves an AudioPlayer from the Koin container reached through the given ComponentCallbacks,
 * passing AlwaysTrueProvider as its parameters. The fragment wraps it in a synchronized lazy, so
 * the lookup runs on the first call to getAudioPlayer.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import lib.kotlin.support.util.CoroutineUtils;

public final class AudioPlayerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public AudioPlayerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        AlwaysTrueProvider alwaysTrue = AlwaysTrueProvider.INSTANCE;
        // No qualifier is given, so the default AudioPlayer definition is chosen; each invoke asks
        // Koin again, and only the enclosing lazy caches the result.
        return CoroutineUtils.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, alwaysTrue);
    }
}
