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
        z.a.c.k.a module = (z.a.c.k.a) obj;
        ElbeniaCacheSingleton cacheDefinitionBody = ElbeniaCacheSingleton.INSTANCE;
        z.a.c.g.c singleton = z.a.c.g.c.Singleton;
        z.a.c.n.c scopeDefinition = z.a.c.n.c.a;
        // Every definition below shares this rootScope and the same secondaryTypes value.
        z.a.c.m.b_2 rootScope = z.a.c.n.c.b;
        t.q.k secondaryTypes = t.q.k.p;
        // The key handed to S is built from cacheDefinition.b, a null qualifier and rootScope. Two
        // unqualified definitions of one class would therefore get the same key.
        z.a.c.g.a cacheDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(q.g.b.c.o2.l0.t_2.class), null, cacheDefinitionBody, singleton, secondaryTypes);
        z.a.c.i.d cacheInstance = q.d.b.a.a.S(cacheDefinition, module, q.g.b.f.a.w1(cacheDefinition.b, null, rootScope), false);
        // singletons are collected for eager creation when the module is created at start
        if (module.a_4) {
            module.b.add(cacheInstance);
        }
        // Factory-kind definitions go through Z, and its result is not kept, so they are never
        // added to module.b.
        AudioPlayerFactory audioPlayerBody = AudioPlayerFactory.INSTANCE;
        z.a.c.g.c factory = z.a.c.g.c.Factory;
        z.a.c.g.a audioPlayerDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(AudioPlayer.class), null, audioPlayerBody, factory, secondaryTypes);
        q.d.b.a.a.Z(audioPlayerDefinition, module, q.g.b.f.a.w1(audioPlayerDefinition.b, null, rootScope), false);
        z.a.c.g.a garleRexDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(GarleRex.class), null, GarleRexFactory.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(garleRexDefinition, module, q.g.b.f.a.w1(garleRexDefinition.b, null, rootScope), false);
        z.a.c.g.a debugMenuDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(DebugMenuInitializer.class), null, DebugMenuInitializerFactory.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(debugMenuDefinition, module, q.g.b.f.a.w1(debugMenuDefinition.b, null, rootScope), false);
        z.a.c.g.a billingDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(v.a.a.a.d.a.class), null, BillingClientSingleton.INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d billingInstance = q.d.b.a.a.S(billingDefinition, module, q.g.b.f.a.w1(billingDefinition.b, null, rootScope), false);
        // Every Singleton-kind entry needs this same a_4 check. Without it, the instance is not
        // collected in module.b.
        if (module.a_4) {
            module.b.add(billingInstance);
        }
        z.a.c.g.a adManagerDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(AdManager.class), null, AdManagerSingleton.INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d adManagerInstance = q.d.b.a.a.S(adManagerDefinition, module, q.g.b.f.a.w1(adManagerDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(adManagerInstance);
        }
        z.a.c.g.a connectivityDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, ConnectivityMonitorSingleton.INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d connectivityInstance = q.d.b.a.a.S(connectivityDefinition, module, q.g.b.f.a.w1(connectivityDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(connectivityInstance);
        }
        z.a.c.g.a pushDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(PushNotificationsManager.class), null, PlayerSingleDefinition.SINGLE_INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d pushInstance = q.d.b.a.a.S(pushDefinition, module, q.g.b.f.a.w1(pushDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(pushInstance);
        }
        z.a.c.g.a notificationDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, ApiClientSingleDefinition.SINGLE_INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d notificationInstance = q.d.b.a.a.S(notificationDefinition, module, q.g.b.f.a.w1(notificationDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(notificationInstance);
        }
        z.a.c.g.a contextDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(o.b0.u_2.class), null, ContextResolverModule.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(contextDefinition, module, q.g.b.f.a.w1(contextDefinition.b, null, rootScope), false);
        z.a.c.g.a tutorialDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(TutorialTextFactory.class), null, NetworkMonitorModule.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(tutorialDefinition, module, q.g.b.f.a.w1(tutorialDefinition.b, null, rootScope), false);
        z.a.c.g.a playCoreDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(q.g.b.g.a.g.a.class), null, PlayCoreDialogInitializer.INSTANCE, factory, secondaryTypes);
        q.d.b.a.a.Z(playCoreDefinition, module, q.g.b.f.a.w1(playCoreDefinition.b, null, rootScope), false);
        z.a.c.g.a remoteConfigDefinition = new z.a.c.g.a<>(rootScope, Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, RemoteConfigSingleton.INSTANCE, singleton, secondaryTypes);
        z.a.c.i.d remoteConfigInstance = q.d.b.a.a.S(remoteConfigDefinition, module, q.g.b.f.a.w1(remoteConfigDefinition.b, null, rootScope), false);
        if (module.a_4) {
            module.b.add(remoteConfigInstance);
        }
        // This Function1 stands for a Kotlin function returning Unit, so Unit.INSTANCE is the
        // required result.
        return Unit.INSTANCE;
    }
}
