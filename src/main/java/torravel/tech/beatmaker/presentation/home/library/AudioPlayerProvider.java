/*
 * Supplies the fragment's AudioPlayer on demand. When LibraryFragment's lazy holder first calls
 * invoke, it finds Koin through the stored ComponentCallbacks and asks it for an AudioPlayer with
 * no qualifier and the parameters from TrueProvider.
 */
package torravel.tech.beatmaker.presentation.home.library;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AudioPlayerProvider extends Lambda<AudioPlayer> implements Function0<AudioPlayer> {

    public final ComponentCallbacks callbacks;

    /**
     * Only the callbacks are stored, so invoke always uses a null qualifier and
     * TrueProvider.instance, whatever is passed here.
     */
    public AudioPlayerProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final AudioPlayer invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        TrueProvider parameters = TrueProvider.instance;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, parameters);
    }
}
