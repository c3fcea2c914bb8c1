/*
 * Koin factory body that creates a fresh ItemToEntityMapper per call; it needs nothing from the
 * scope or the definition parameters beyond their null checks.
 */
package app.di;

import app.database.mapper.ItemToEntityMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces a ItemToEntityMapper with no dependencies. AppModuleDefinitions registers it as a root-scope factory.
 */
public final class ItemToEntityMapperFactory extends Lambda<ItemToEntityMapper> implements Function2<Scope, ParametersHolder, ItemToEntityMapper> {
    public static final ItemToEntityMapperFactory INSTANCE = new ItemToEntityMapperFactory();

    public ItemToEntityMapperFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ItemToEntityMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No lookup happens here, so building this mapper cannot fail on a missing Koin binding.
        return new ItemToEntityMapper();
    }
}
