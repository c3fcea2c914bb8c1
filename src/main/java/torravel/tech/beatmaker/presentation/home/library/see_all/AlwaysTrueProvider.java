/*
 * Provides one shared zero-argument function whose invoke wraps Boolean.TRUE with
 * CoroutineUtils.parametersOf. The fragment and AudioPlayerProvider pass INSTANCE as the parameter
 * supplier for the audio player.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lib.kotlin.support.util.CoroutineUtils;

public final class AlwaysTrueProvider extends Lambda implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    @Override
    public Object invoke() {
        return CoroutineUtils.parametersOf(Boolean.TRUE);
    }

    public AlwaysTrueProvider() {
        super(0);
    }
}
