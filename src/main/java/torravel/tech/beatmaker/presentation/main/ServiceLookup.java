/*
 * A lazy initializer that fetches AdManager from the Koin container reached through the given
 * ComponentCallbacks, which MainActivity supplies as itself.
 */
package torravel.tech.beatmaker.presentation.main;

import android.content.ComponentCallbacks;

import ads.manager.AdManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ServiceLookup extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public ServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override // t.u.b.Function0
    public final Object invoke() {
        // Called at most once through MainActivity's synchronized appScope Lazy; the result builds
        // the interstitial.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
    }
}
