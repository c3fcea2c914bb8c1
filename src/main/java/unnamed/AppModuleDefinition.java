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

import util.shared.CoroutineUtils;

/**
 * Module lambda. The type selects which provider, built from context, is registered as a singleton
 * definition keyed by Context. Only type 0 also binds that definition to Application. The context
 * must be a Context or the provider construction fails.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public final int type;
    public final Object context;

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                z.a.c.k.a module = (z.a.c.k.a) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                z.a.a.b.a.b_2 provider = new z.a.a.b.a.b_2((Context) this.context);
                z.a.c.g.c kind = z.a.c.g.c.Singleton;
                z.a.c.n.c registry = z.a.c.n.c.a;
                z.a.c.m.b_2 scopeQualifier = z.a.c.n.c.b;
                t.q.k secondaryTypes = t.q.k.p;
                z.a.c.g.a definition = new z.a.c.g.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Context.class), null, provider, kind, secondaryTypes);
                // The key is built from the definition's class, no name, and the scope qualifier.
                // The same key is built for both types.
                String key = CoroutineUtils.indexKey(definition.b, null, scopeQualifier);
                z.a.c.i.d factory = new z.a.c.i.d<>(definition);
                module.a(key, factory, false);
                // The factory is added to b only when a_4 is set.
                if (module.a_4) {
                    module.b.add(factory);
                }
                return Unit.INSTANCE;
            }
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        z.a.c.k.a module2 = (z.a.c.k.a) obj;
        Intrinsics.checkNotNullParameter(module2, "$this$module");
        z.a.a.b.a.a provider2 = new z.a.a.b.a.a((Context) this.context);
        z.a.c.g.c kind2 = z.a.c.g.c.Singleton;
        z.a.c.n.c registry2 = z.a.c.n.c.a;
        z.a.c.m.b_2 scopeQualifier2 = z.a.c.n.c.b;
        t.q.k secondaryTypes2 = t.q.k.p;
        z.a.c.g.a definition2 = new z.a.c.g.a<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(Context.class), null, provider2, kind2, secondaryTypes2);
        String key2 = CoroutineUtils.indexKey(definition2.b, null, scopeQualifier2);
        z.a.c.i.c factory2 = new z.a.c.i.d<>(definition2);
        module2.a(key2, factory2, false);
        if (module2.a_4) {
            ((HashSet) module2.b).add(factory2);
        }
        // Application is appended to the definition's secondary types. CollectionsKt.plus returns
        // a new list, so the field is reassigned rather than changed in place.
        KClass clazz = Reflection.getOrCreateKotlinClass(Application.class);
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        z.a.c.g.a boundDefinition = factory2.a_4;
        List plus = CollectionsKt.plus(boundDefinition.f, clazz);
        Intrinsics.checkNotNullParameter(plus, "<set-?>");
        boundDefinition.f = plus;
        z.a.c.g.a currentDefinition = factory2.a_4;
        // The same factory object is registered a second time, under a key built from Application.
        // This call passes true where the first registration passed false.
        module2.a(CoroutineUtils.indexKey(clazz, currentDefinition.c_3, currentDefinition.a_4), factory2, true);
        return Unit.INSTANCE;
    }

    public AppModuleDefinition(int type, Object context) {
        super(1);
        this.type = type;
        this.context = context;
    }
}
