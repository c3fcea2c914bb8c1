/*
 * Koin factory body that returns a new ItemToDomainMapper on every call. The scope and parameters
 * are checked for null but otherwise unused, because the mapper takes no constructor arguments.
 */
package app.di;

import app.database.mapper.ItemToDomainMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a ItemToDomainMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class ItemToDomainMapperFactory extends Lambda<ItemToDomainMapper> implements Function2<Scope, ParametersHolder, ItemToDomainMapper> {
    public static final ItemToDomainMapperFactory INSTANCE = new ItemToDomainMapperFactory();

    public ItemToDomainMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemToDomainMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        // checkNotNullParameter throws if Koin passes null, naming the Kotlin receiver or
        // parameter in the message.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ItemToDomainMapper();
    }
}
