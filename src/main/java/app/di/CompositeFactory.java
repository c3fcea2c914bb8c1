/*
 * Resolves four analytics trackers from the scope and returns them in one list typed as
 * AnalyticsTracker, so callers can iterate them through that common type.
 */
package app.di;

import app.analytics.vendor.AmplifyTracker;
import app.analytics.vendor.AnalyticsTracker;
import app.analytics.vendor.AppsFlyerTracker;
import app.analytics.vendor.AmplitudeTracker;
import app.analytics.vendor.AppTracker;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CompositeFactory extends Lambda<List<AnalyticsTracker>> implements Function2<Scope, ParametersHolder, List<AnalyticsTracker>> {
    /**
     * Shared instance with no fields, reused for every call.
     */
    public static final CompositeFactory INSTANCE = new CompositeFactory();

    public CompositeFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final List<AnalyticsTracker> invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        // If either argument is null, this throws a NullPointerException naming it, and none of
        // the tracker lookups run.
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        AmplitudeTracker countlyTracker = (AmplitudeTracker) scope2.get(Reflection.getOrCreateKotlinClass(AmplitudeTracker.class), null, null);
        AmplifyTracker amplifyTracker = (AmplifyTracker) scope2.get(Reflection.getOrCreateKotlinClass(AmplifyTracker.class), null, null);
        AppsFlyerTracker appsFlyerTracker = (AppsFlyerTracker) scope2.get(Reflection.getOrCreateKotlinClass(AppsFlyerTracker.class), null, null);
        AppTracker vendorTracker = (AppTracker) scope2.get(Reflection.getOrCreateKotlinClass(AppTracker.class), null, null);
        Module module = AppModules2.modules;
        // The list order is Amplitude, AppsFlyer, Amplify, then the app tracker, which differs
        // from the lookup order above. With four trackers resolved, the list always holds exactly
        // four entries, one per type.
        return CollectionsKt.listOf(new AnalyticsTracker[]{countlyTracker, appsFlyerTracker, amplifyTracker, vendorTracker});
    }
}
