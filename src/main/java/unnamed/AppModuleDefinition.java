/*
 * Acts as a Koin module-building lambda: it receives the Module and adds a singleton definition
 * under the root scope. A new instance of a per-type class, constructed from the captured context,
 * goes into the definition. Type 1 registers one definition keyed by Context. Type 0 does the
 * same, then adds Application to that definition's bound types and registers the same factory
 * again under an Application key. Any other type throws NullPointerException through throw null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;


public final class AppModuleDefinition extends Lambda implements Function1 {
    public final int type;
    /**
     * Both types cast context to Context only when invoke runs, so a wrong object fails at module
     * loading, not at construction.
     */
    public final Object context;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                z.a.a.b.a.b_2 provider = new z.a.a.b.a.b_2((Context) this.context);
                org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
                org.koin.core.registry.ScopeRegistry registry = org.koin.core.registry.ScopeRegistry.a;
                org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
                org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Context.class), null, provider, kind, secondaryTypes);
                // The key is built from the definition together with no name qualifier and the
                // root scope qualifier, the same scope the definition was given.
                String key = org.koin.core.definition.BeanDefinitionKt.indexKey(definition.b, null, scopeQualifier);
                org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory<>(definition);
                module.a(key, factory, false);
                // The factory joins the module's eager set only when the module's created-at-start
                // flag is on.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(factory);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        org.koin.core.module.Module module2 = (org.koin.core.module.Module) obj;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        z.a.a.b.a.a provider2 = new z.a.a.b.a.a((Context) this.context);
        org.koin.core.definition.Kind kind2 = org.koin.core.definition.Kind.Singleton;
        org.koin.core.registry.ScopeRegistry registry2 = org.koin.core.registry.ScopeRegistry.a;
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList secondaryTypes2 = kotlin.collections.EmptyList.INSTANCE;
        org.koin.core.definition.BeanDefinition definition2 = new org.koin.core.definition.BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(Context.class), null, provider2, kind2, secondaryTypes2);
        String key2 = org.koin.core.definition.BeanDefinitionKt.indexKey(definition2.b, null, scopeQualifier2);
        org.koin.core.instance.InstanceFactory factory2 = new org.koin.core.instance.SingleInstanceFactory<>(definition2);
        module2.a(key2, factory2, false);
        if (module2.get_createdAtStart()) {
            ((HashSet) module2.b).add(factory2);
        }
        KClass clazz = Reflection.getOrCreateKotlinClass(Application.class);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        org.koin.core.definition.BeanDefinition boundDefinition = factory2.a_4;
        // Application is appended to the definition's type list, and the same factory is then
        // registered under a key for Application. A lookup by either Context or Application
        // therefore reaches one factory. This second registration passes true where the first
        // passed false.
        List plus = CollectionsKt.plus(boundDefinition.f, clazz);
        Intrinsics.checkNotNullParameter(plus, "<set-?>");
        boundDefinition.f = plus;
        org.koin.core.definition.BeanDefinition currentDefinition = factory2.a_4;
        module2.a(org.koin.core.definition.BeanDefinitionKt.indexKey(clazz, currentDefinition.c_3, currentDefinition.a_4), factory2, true);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition(int type, Object context) {
        super(1);
        this.type = type;
        this.context = context;
    }
}
