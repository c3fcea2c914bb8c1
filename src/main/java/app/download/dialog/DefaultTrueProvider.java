/*
 * Shared parameter function that wraps Boolean.TRUE; AudioPlayerDependencyLazy passes it to the
 * Koin lookup of the AudioPlayer.
 */
package app.download.dialog;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultTrueProvider extends Lambda implements Function0 {
    public static final DefaultTrueProvider INSTANCE = new DefaultTrueProvider();

    public DefaultTrueProvider() {
      super(0);
    }

    @Override public Object invoke() {
      return CoroutineUtils.wrapValue(Boolean.TRUE);
    }
}
