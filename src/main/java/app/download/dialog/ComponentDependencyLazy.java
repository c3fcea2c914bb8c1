/*
 * Looks up the AdManager in the Koin container reached through the given component, with no
 * qualifier and no parameters. ElbeniaOpenDialog keeps the result in navigatorProvider, which
 * RewardedControllerProvider reads to build the rewarded-video controller.
 */
package app.download.dialog;

import android.content.ComponentCallbacks;

import ads.manager.AdManager;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ComponentDependencyLazy extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ComponentDependencyLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return CoroutineUtils.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
    }
}
