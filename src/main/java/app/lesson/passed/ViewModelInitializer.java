/*
 * Lazily supplies the AnalyticsManager for a component by resolving it from the Koin instance
 * reached through that component's callbacks.
 */
package app.lesson.passed;

import android.content.ComponentCallbacks;

import app.analytics.AnalyticsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup passes null for both the qualifier and the parameters, whatever the
        // constructor received.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
    }
}
