package app.di;

import app.analytics.AnalyticsManager;
import app.analytics.vendor.AmplifyTracker;
import app.analytics.vendor.AppsFlyerTracker;
import app.analytics.vendor.CountlyTracker;
import core.lib.analytics.trackers.Tracker;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Six definitions share one qualifier, kind and empty list; only the keyed class and the builder
 * passed with it differ.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1: the only argument is the module being filled.
        super(1);
    }

    // Registers the analytics manager, the tracker list and the trackers as singletons.
    @Override
    public Object invoke(Object receiver) {
        // Throws ClassCastException if the receiver is not of this module type.
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ApplicationDataDefinition applicationData = ApplicationDataDefinition.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry registry = org.koin.core.registry.ScopeRegistry.a;
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.b;
        EmptyList emptyList = EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition factoryInstanceFactory = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, applicationData, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory analyticsManagerInstance = q.d.b.a.a.S(factoryInstanceFactory, module, q.g.b.f.a.w1(factoryInstanceFactory.b, null, rootQualifier), false);
        // The instance is added to module.b only while module.a_4 is true; the same check follows
        // every definition below.
        if (module.a_4) {
            module.b.add(analyticsManagerInstance);
        }
        CompositeFactory composite = CompositeFactory.INSTANCE;
        // Keyed by the raw List class, so the element type of the list plays no part in the key.
        org.koin.core.definition.BeanDefinition trackerListDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(List.class), null, composite, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory trackerListInstance = q.d.b.a.a.S(trackerListDefinition, module, q.g.b.f.a.w1(trackerListDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(trackerListInstance);
        }
        ContextCacheSingleton contextCache = ContextCacheSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition trackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Tracker.class), null, contextCache, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory trackerInstance = q.d.b.a.a.S(trackerDefinition, module, q.g.b.f.a.w1(trackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(trackerInstance);
        }
        AmplitudeSingleton amplitude = AmplitudeSingleton.INSTANCE;
        // CountlyTracker is paired with AmplitudeSingleton and AmplifyTracker with
        // ContextSingleton; keep each class with its builder when reordering these blocks.
        org.koin.core.definition.BeanDefinition countlyTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CountlyTracker.class), null, amplitude, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory countlyTrackerInstance = q.d.b.a.a.S(countlyTrackerDefinition, module, q.g.b.f.a.w1(countlyTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(countlyTrackerInstance);
        }
        ContextSingleton context = ContextSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition amplifyTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AmplifyTracker.class), null, context, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory amplifyTrackerInstance = q.d.b.a.a.S(amplifyTrackerDefinition, module, q.g.b.f.a.w1(amplifyTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(amplifyTrackerInstance);
        }
        AppsFlyerSingleton appsFlyer = AppsFlyerSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition appsFlyerTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppsFlyerTracker.class), null, appsFlyer, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory appsFlyerTrackerInstance = q.d.b.a.a.S(appsFlyerTrackerDefinition, module, q.g.b.f.a.w1(appsFlyerTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(appsFlyerTrackerInstance);
        }
        // Function1 must return a value; the module is filled in place, so Unit is all that comes
        // back.
        return Unit.INSTANCE;
    }
}
