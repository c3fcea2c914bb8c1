/*
 * Resolves the AudioPlayer from the Koin container reached through the given component. It passes
 * DefaultTrueProvider as the parameter function and no qualifier. ElbeniaOpenDialog wraps it in a
 * SYNCHRONIZED lazy and reads it from its view model provider and from onActivityCreated.
 */
package app.download.dialog;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;

import android.content.ComponentCallbacks;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AudioPlayerDependencyLazy extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    /**
     * The qualifier and function0 arguments are not stored, so invoke uses a null qualifier and
     * DefaultTrueProvider whatever is passed here.
     */
    public AudioPlayerDependencyLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        DefaultTrueProvider parameters = DefaultTrueProvider.INSTANCE;
        return CoroutineUtils.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, parameters);
    }
}
