/*
 * Supplies the AnalyticsManager from Koin when invoked, for use as the initializer of a lazy
 * field; the only state kept is the ComponentCallbacks given at construction, which is used to
 * reach the Koin container.
 */
package torravel.tech.beatmaker.presentation.payments.inapp.inner_payment;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class BillingServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    /**
     * The qualifier and parameters arguments are not stored, so every lookup uses a null qualifier
     * and no parameters.
     */
    public BillingServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each invoke does a new Koin lookup; the result is cached only by the Lazy that wraps
        // this function in InnerPaymentFragment.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
    }
}
