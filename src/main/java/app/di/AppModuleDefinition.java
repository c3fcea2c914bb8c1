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
        z.a.c.k.a module = (z.a.c.k.a) receiver;
        Intrinsics.e(module, "$this$module");
        ApplicationDataDefinition applicationData = ApplicationDataDefinition.INSTANCE;
        z.a.c.g.c kind = z.a.c.g.c.Singleton;
        z.a.c.n.c registry = z.a.c.n.c.a;
        z.a.c.m.b_2 rootQualifier = z.a.c.n.c.b;
        EmptyList emptyList = EmptyList.INSTANCE;
        z.a.c.g.a factoryInstanceFactory = new z.a.c.g.a<>(rootQualifier, Reflection.a(AnalyticsManager.class), null, applicationData, kind, emptyList);
        z.a.c.i.d analyticsManagerInstance = q.d.b.a.a.S(factoryInstanceFactory, module, q.g.b.f.a.w1(factoryInstanceFactory.b, null, rootQualifier), false);
        // The instance is added to module.b only while module.a_4 is true; the same check follows
        // every definition below.
        if (module.a_4) {
            module.b.add(analyticsManagerInstance);
        }
        CompositeFactory composite = CompositeFactory.INSTANCE;
        // Keyed by the raw List class, so the element type of the list plays no part in the key.
        z.a.c.g.a trackerListDefinition = new z.a.c.g.a<>(rootQualifier, Reflection.a(List.class), null, composite, kind, emptyList);
        z.a.c.i.d trackerListInstance = q.d.b.a.a.S(trackerListDefinition, module, q.g.b.f.a.w1(trackerListDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(trackerListInstance);
        }
        ContextCacheSingleton contextCache = ContextCacheSingleton.INSTANCE;
        z.a.c.g.a trackerDefinition = new z.a.c.g.a<>(rootQualifier, Reflection.a(Tracker.class), null, contextCache, kind, emptyList);
        z.a.c.i.d trackerInstance = q.d.b.a.a.S(trackerDefinition, module, q.g.b.f.a.w1(trackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(trackerInstance);
        }
        AmplitudeSingleton amplitude = AmplitudeSingleton.INSTANCE;
        // CountlyTracker is paired with AmplitudeSingleton and AmplifyTracker with
        // ContextSingleton; keep each class with its builder when reordering these blocks.
        z.a.c.g.a countlyTrackerDefinition = new z.a.c.g.a<>(rootQualifier, Reflection.a(CountlyTracker.class), null, amplitude, kind, emptyList);
        z.a.c.i.d countlyTrackerInstance = q.d.b.a.a.S(countlyTrackerDefinition, module, q.g.b.f.a.w1(countlyTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(countlyTrackerInstance);
        }
        ContextSingleton context = ContextSingleton.INSTANCE;
        z.a.c.g.a amplifyTrackerDefinition = new z.a.c.g.a<>(rootQualifier, Reflection.a(AmplifyTracker.class), null, context, kind, emptyList);
        z.a.c.i.d amplifyTrackerInstance = q.d.b.a.a.S(amplifyTrackerDefinition, module, q.g.b.f.a.w1(amplifyTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(amplifyTrackerInstance);
        }
        AppsFlyerSingleton appsFlyer = AppsFlyerSingleton.INSTANCE;
        z.a.c.g.a appsFlyerTrackerDefinition = new z.a.c.g.a<>(rootQualifier, Reflection.a(AppsFlyerTracker.class), null, appsFlyer, kind, emptyList);
        z.a.c.i.d appsFlyerTrackerInstance = q.d.b.a.a.S(appsFlyerTrackerDefinition, module, q.g.b.f.a.w1(appsFlyerTrackerDefinition.b, null, rootQualifier), false);
        if (module.a_4) {
            module.b.add(appsFlyerTrackerInstance);
        }
        // Function1 must return a value; the module is filled in place, so Unit is all that comes
        // back.
        return Unit.INSTANCE;
    }
}
