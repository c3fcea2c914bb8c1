/*
 * Builds a new AudioPlayer for Koin each time this definition runs. It takes the Android context,
 * the SimpleCache bound in the scope, and a Boolean that the caller passes as a definition
 * parameter.
 */
package app.di;

import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AudioPlayerFactory extends Lambda implements Function2 {
    public static final AudioPlayerFactory INSTANCE = new AudioPlayerFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // Function2 hands both arguments over untyped, so they are cast to the Koin scope and
        // parameter holder before any lookup.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        // Takes definition parameter 0 as the withCache flag
        boolean withCache = (Boolean) ((org.koin.core.parameter.ParametersHolder) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
        return new AudioPlayer(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope), (SimpleCache) scope.get(Reflection.getOrCreateKotlinClass(SimpleCache.class), null, null), withCache, false, 8);
    }

    public AudioPlayerFactory() {
        // Arity 2 matches the two arguments invoke receives, the scope and the parameter holder.
        super(2);
    }
}
