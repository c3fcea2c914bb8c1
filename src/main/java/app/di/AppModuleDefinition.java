/*
 * Declares the contents of one Koin module. It holds six singleton definitions in the root scope:
 * the analytics manager, a List of trackers and four tracker types. Each definition goes through
 * the same three steps in order. A BeanDefinition pairs a class with the builder lambda that
 * creates it, a SingleInstanceFactory wraps it so the builder runs once and its result is reused,
 * and saveMapping files that factory in the module under a key built from the class and the root
 * scope. AppModules2 hands INSTANCE to module(...), which calls invoke with the new Module as
 * receiver.
 */
package app.di;

import app.analytics.AnalyticsManager;
import app.analytics.vendor.AmplifyTracker;
import app.analytics.vendor.AppsFlyerTracker;
import app.analytics.vendor.AmplitudeTracker;
import app.analytics.vendor.AppTracker;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1 matches Function1, whose only argument is the Module being filled.
        super(1);
    }

    // Registers the analytics manager, the tracker list and the trackers as singletons.
    @Override
    public Object invoke(Object receiver) {
        // The receiver arrives as Object through Function1, so an argument that is not a Module
        // fails here with ClassCastException.
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        // A null module throws at this point, before any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ApplicationDataDefinition applicationData = ApplicationDataDefinition.INSTANCE;
        // All six definitions below share this Singleton kind, the root qualifier and the empty
        // list.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion registry = org.koin.core.registry.ScopeRegistry.Companion;
        // Each definition is placed in the root scope, and this qualifier goes into every index
        // key, so lookups in the root scope find them.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // Passed as the secondary types, so each definition answers only to its primary class and
        // not to its supertypes or interfaces.
        EmptyList emptyList = EmptyList.INSTANCE;
        // The null qualifier means AnalyticsManager is matched by class alone;
        // ApplicationDataDefinition is the builder Koin calls to create it.
        org.koin.core.definition.BeanDefinition factoryInstanceFactory = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, applicationData, kind, emptyList);
        // saveMapping keys the factory by indexKey(class, no qualifier, root scope), so a second
        // AnalyticsManager definition here would produce the same key.
        org.koin.core.instance.SingleInstanceFactory analyticsManagerInstance = new org.koin.core.instance.SingleInstanceFactory(factoryInstanceFactory); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(factoryInstanceFactory.getPrimaryType(), null, rootQualifier), analyticsManagerInstance);
        // The instance is added to module.b only while module.get_createdAtStart() is true; the same check follows
        // every definition below.
        if (module.get_createdAtStart()) {
            // Eager instances are created when Koin starts rather than on first lookup;
            // AppModules2 builds this module with false as createdAtStart.
            module.getEagerInstances().add(analyticsManagerInstance);
        }
        CompositeFactory composite = CompositeFactory.INSTANCE;
        // Registered under the raw List class, so a get for List in the root scope returns the
        // single list that CompositeFactory builds, whatever its element type.
        org.koin.core.definition.BeanDefinition trackerListDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(List.class), null, composite, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory trackerListInstance = new org.koin.core.instance.SingleInstanceFactory(trackerListDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(trackerListDefinition.getPrimaryType(), null, rootQualifier), trackerListInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(trackerListInstance);
        }
        ContextCacheSingleton contextCache = ContextCacheSingleton.INSTANCE;
        // The AppTracker singleton, built by ContextCacheSingleton through the same three steps.
        org.koin.core.definition.BeanDefinition trackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppTracker.class), null, contextCache, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory trackerInstance = new org.koin.core.instance.SingleInstanceFactory(trackerDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(trackerDefinition.getPrimaryType(), null, rootQualifier), trackerInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(trackerInstance);
        }
        // The three vendor tracker definitions from here on repeat the pattern, each with its own
        // singleton builder and its own class as key.
        AmplitudeSingleton amplitude = AmplitudeSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition countlyTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AmplitudeTracker.class), null, amplitude, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory countlyTrackerInstance = new org.koin.core.instance.SingleInstanceFactory(countlyTrackerDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(countlyTrackerDefinition.getPrimaryType(), null, rootQualifier), countlyTrackerInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(countlyTrackerInstance);
        }
        ContextSingleton context = ContextSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition amplifyTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AmplifyTracker.class), null, context, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory amplifyTrackerInstance = new org.koin.core.instance.SingleInstanceFactory(amplifyTrackerDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(amplifyTrackerDefinition.getPrimaryType(), null, rootQualifier), amplifyTrackerInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(amplifyTrackerInstance);
        }
        AppsFlyerSingleton appsFlyer = AppsFlyerSingleton.INSTANCE;
        org.koin.core.definition.BeanDefinition appsFlyerTrackerDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AppsFlyerTracker.class), null, appsFlyer, kind, emptyList);
        org.koin.core.instance.SingleInstanceFactory appsFlyerTrackerInstance = new org.koin.core.instance.SingleInstanceFactory(appsFlyerTrackerDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(appsFlyerTrackerDefinition.getPrimaryType(), null, rootQualifier), appsFlyerTrackerInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(appsFlyerTrackerInstance);
        }
        // Unit is the lambda's return value; the registrations above are its side effects on the
        // module.
        return Unit.INSTANCE;
    }
}
