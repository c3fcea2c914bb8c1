/*
 * Registers thirteen app-wide types into a Koin module: seven as singletons and six as factories.
 * Each entry pairs a primary class with a body object from this package that does the actual
 * construction, under the root scope and with no qualifier, keyed by indexKey. A singleton's
 * SingleInstanceFactory builds its object once and then returns the cached one, while a
 * FactoryInstanceFactory builds afresh on each lookup. AppModules runs invoke once when its
 * debugModule is built, and Koin resolves the entries only when they are requested.
 */
package app.di;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.tutorial.text.TutorialTextFactory;
import ads.manager.AdManager;
import app.remoteconfig.RemoteConfig;
import core.lib.system.network.NetworkConnectivityChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.notification.NotificationHelper;
import app.notification.PushNotificationsManager;

/**
 * Fills the module it is given with app-wide definitions, all in rootScope with a null qualifier.
 * Singleton-kind entries also go into module.b when module.get_createdAtStart() is set; Factory-kind entries never
 * do.
 */
public final class AppModuleInit extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no fields, so the same object can be
     * handed to module() without one call affecting another.
     */
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        // The 1 is the arity Kotlin's Lambda reports, matching the single Module argument that
        // invoke takes.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a Koin Module; anything else throws ClassCastException before any
        // entry is saved.
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        ElbeniaCacheSingleton cacheDefinitionBody = ElbeniaCacheSingleton.INSTANCE;
        org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry.Companion scopeDefinition = org.koin.core.registry.ScopeRegistry.Companion;
        // Every definition below shares this root scope qualifier, so all entries resolve from the
        // global scope rather than from a child scope.
        org.koin.core.qualifier.StringQualifier rootScope = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // One empty list serves as secondaryTypes for every entry, so each entry is found only by
        // its own primary class, not by a supertype or interface.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition cacheDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(com.google.android.exoplayer2.upstream.cache.SimpleCache.class), null, cacheDefinitionBody, singleton, secondaryTypes);
        // indexKey combines the class, the null qualifier and the root scope into the map key, so
        // a later registration of SimpleCache with the same qualifier and scope would use this
        // same key.
        org.koin.core.instance.SingleInstanceFactory cacheInstance = new org.koin.core.instance.SingleInstanceFactory(cacheDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(cacheDefinition.getPrimaryType(), null, rootScope), cacheInstance);
        // singletons are collected for eager creation when the module is created at start
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(cacheInstance);
        }
        // From here on, each Factory entry gets a plain FactoryInstanceFactory that is never added
        // to the eager list, so every get builds a new AudioPlayer, GarleRex or
        // DebugMenuInitializer.
        AudioPlayerFactory audioPlayerBody = AudioPlayerFactory.INSTANCE;
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition audioPlayerDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, audioPlayerBody, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(audioPlayerDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(audioPlayerDefinition));
        org.koin.core.definition.BeanDefinition garleRexDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GarleRex.class), null, GarleRexFactory.INSTANCE, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(garleRexDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(garleRexDefinition));
        org.koin.core.definition.BeanDefinition debugMenuDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), null, DebugMenuInitializerFactory.INSTANCE, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(debugMenuDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(debugMenuDefinition));
        // BillingManager is Singleton-kind, so every consumer shares the one object
        // BillingClientSingleton builds on its first request.
        org.koin.core.definition.BeanDefinition billingDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(app.billing.model.BillingManager.class), null, BillingClientSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory billingInstance = new org.koin.core.instance.SingleInstanceFactory(billingDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(billingDefinition.getPrimaryType(), null, rootScope), billingInstance);
        // The flag is read again after each singleton rather than once. debugModule is built with
        // module(false, ...), so for that module the check is false and none of these instances is
        // added as eager.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(billingInstance);
        }
        org.koin.core.definition.BeanDefinition adManagerDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AdManager.class), null, AdMobInitDefinition.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory adManagerInstance = new org.koin.core.instance.SingleInstanceFactory(adManagerDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(adManagerDefinition.getPrimaryType(), null, rootScope), adManagerInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(adManagerInstance);
        }
        org.koin.core.definition.BeanDefinition connectivityDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NetworkConnectivityChecker.class), null, ProviderFactory.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory connectivityInstance = new org.koin.core.instance.SingleInstanceFactory(connectivityDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(connectivityDefinition.getPrimaryType(), null, rootScope), connectivityInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(connectivityInstance);
        }
        org.koin.core.definition.BeanDefinition pushDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PushNotificationsManager.class), null, PlayerSingleDefinition.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory pushInstance = new org.koin.core.instance.SingleInstanceFactory(pushDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(pushDefinition.getPrimaryType(), null, rootScope), pushInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(pushInstance);
        }
        org.koin.core.definition.BeanDefinition notificationDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, ApiClientSingleDefinition.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory notificationInstance = new org.koin.core.instance.SingleInstanceFactory(notificationDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(notificationDefinition.getPrimaryType(), null, rootScope), notificationInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(notificationInstance);
        }
        // WorkManager is built by ContextResolverModule, and further down ReviewManager is built
        // by PlayCoreDialogInitializer. Both are Factory-kind, so each lookup runs the body again.
        org.koin.core.definition.BeanDefinition contextDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, ContextResolverModule.INSTANCE, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(contextDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(contextDefinition));
        org.koin.core.definition.BeanDefinition tutorialDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TutorialTextFactory.class), null, NetworkMonitorModule.INSTANCE, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(tutorialDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(tutorialDefinition));
        org.koin.core.definition.BeanDefinition playCoreDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(com.google.android.play.core.review.ReviewManager.class), null, PlayCoreDialogInitializer.INSTANCE, factory, secondaryTypes);
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(playCoreDefinition.getPrimaryType(), null, rootScope), new org.koin.core.instance.FactoryInstanceFactory(playCoreDefinition));
        // The order of registration does not limit dependencies between entries, because Koin
        // resolves by key at get time, after the whole module has been filled.
        org.koin.core.definition.BeanDefinition remoteConfigDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, RemoteConfigSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory remoteConfigInstance = new org.koin.core.instance.SingleInstanceFactory(remoteConfigDefinition); module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(remoteConfigDefinition.getPrimaryType(), null, rootScope), remoteConfigInstance);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(remoteConfigInstance);
        }
        // The module is changed in place, so the only return value needed is Unit, the result
        // Kotlin expects from a module declaration lambda.
        return Unit.INSTANCE;
    }
}
