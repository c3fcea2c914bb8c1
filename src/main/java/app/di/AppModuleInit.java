package app.di;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;
import torravel.tech.beatmaker.utils.exoplayer.AudioPlayer;
import torravel.tech.beatmaker.utils.garleRex.GarleRex;
import app.tutorial.text.TutorialTextFactory;
import ads.manager.AdManager;
import app.remoteconfig.RemoteConfig;
import common.util.network.ConnectivityMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.notification.NotificationHelper;
import app.notification.PushNotificationsManager;

/**
 * Fills the module it is given with app-wide definitions, all in rootScope with a null qualifier.
 * Singleton-kind entries also go into module.b when module.a_4 is set; Factory-kind entries never
 * do.
 */
public final class AppModuleInit extends Lambda implements Function1 {
    public static final AppModuleInit INSTANCE = new AppModuleInit();

    public AppModuleInit() {
        // super(1) sets the arity, which must match Function1's single parameter.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
        ElbeniaCacheSingleton cacheDefinitionBody = ElbeniaCacheSingleton.INSTANCE;
        org.koin.core.definition.Kind singleton = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry scopeDefinition = org.koin.core.registry.ScopeRegistry.a;
        // Every definition below shares this rootScope and the same secondaryTypes value.
        org.koin.core.qualifier.StringQualifier rootScope = org.koin.core.registry.ScopeRegistry.b;
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // The key handed to S is built from cacheDefinition.b, a null qualifier and rootScope. Two
        // unqualified definitions of one class would therefore get the same key.
        org.koin.core.definition.BeanDefinition cacheDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(com.google.android.exoplayer2.upstream.cache.SimpleCache.class), null, cacheDefinitionBody, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory cacheInstance = q.d.b.a.a.S(cacheDefinition, module, q.g.b.f.a.w1(cacheDefinition.b, null, rootScope), false);
        // singletons are collected for eager creation when the module is created at start
        if (module.a_4) {
            module.b.add(cacheInstance);
        }
        // Factory-kind definitions go through Z, and its result is not kept, so they are never
        // added to module.b.
        AudioPlayerFactory audioPlayerBody = AudioPlayerFactory.INSTANCE;
        org.koin.core.definition.Kind factory = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition audioPlayerDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, audioPlayerBody, factory, secondaryTypes);
        q.d.b.a.a.Z(audioPlayerDefinition, module, q.g.b.f.a.w1(audioPlayerDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition garleRexDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GarleRex.class), null, GarleRexFactory.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(garleRexDefinition, module, q.g.b.f.a.w1(garleRexDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition debugMenuDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), null, DebugMenuInitializerFactory.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(debugMenuDefinition, module, q.g.b.f.a.w1(debugMenuDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition billingDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(v.a.a.a.d.a.class), null, BillingClientSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory billingInstance = q.d.b.a.a.S(billingDefinition, module, q.g.b.f.a.w1(billingDefinition.b, null, rootScope), false);
        // Every Singleton-kind entry needs this same a_4 check. Without it, the instance is not
        // collected in module.b.
        if (module.a_4) {
            module.b.add(billingInstance);
        }
        org.koin.core.definition.BeanDefinition adManagerDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AdManager.class), null, AdManagerSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory adManagerInstance = q.d.b.a.a.S(adManagerDefinition, module, q.g.b.f.a.w1(adManagerDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(adManagerInstance);
        }
        org.koin.core.definition.BeanDefinition connectivityDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, ConnectivityMonitorSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory connectivityInstance = q.d.b.a.a.S(connectivityDefinition, module, q.g.b.f.a.w1(connectivityDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(connectivityInstance);
        }
        org.koin.core.definition.BeanDefinition pushDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PushNotificationsManager.class), null, PlayerSingleDefinition.SINGLE_INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory pushInstance = q.d.b.a.a.S(pushDefinition, module, q.g.b.f.a.w1(pushDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(pushInstance);
        }
        org.koin.core.definition.BeanDefinition notificationDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, ApiClientSingleDefinition.SINGLE_INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory notificationInstance = q.d.b.a.a.S(notificationDefinition, module, q.g.b.f.a.w1(notificationDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(notificationInstance);
        }
        org.koin.core.definition.BeanDefinition contextDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(androidx.work.WorkManager.class), null, ContextResolverModule.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(contextDefinition, module, q.g.b.f.a.w1(contextDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition tutorialDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TutorialTextFactory.class), null, NetworkMonitorModule.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(tutorialDefinition, module, q.g.b.f.a.w1(tutorialDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition playCoreDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(com.google.android.play.core.review.ReviewManager.class), null, PlayCoreDialogInitializer.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(playCoreDefinition, module, q.g.b.f.a.w1(playCoreDefinition.b, null, rootScope), false);
        org.koin.core.definition.BeanDefinition remoteConfigDefinition = new org.koin.core.definition.BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, RemoteConfigSingleton.INSTANCE, singleton, secondaryTypes);
        org.koin.core.instance.SingleInstanceFactory remoteConfigInstance = q.d.b.a.a.S(remoteConfigDefinition, module, q.g.b.f.a.w1(remoteConfigDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(remoteConfigInstance);
        }
        // This Function1 stands for a Kotlin function returning Unit, so Unit.INSTANCE is the
        // required result.
        return Unit.INSTANCE;
    }
}
