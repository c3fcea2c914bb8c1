/*
 * Koin definition lambda that builds a new PadFxHintWasShownInteractor on each invoke around the
 * UserRepository registered in the scope. The parameter holder is only null-checked.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.PadFxHintWasShownInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StatsRepositoryDefinition extends Lambda<PadFxHintWasShownInteractor> implements Function2<Scope, ParametersHolder, PadFxHintWasShownInteractor> {
    public static final StatsRepositoryDefinition INSTANCE = new StatsRepositoryDefinition();

    public StatsRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PadFxHintWasShownInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // UserRepository is resolved by type with no qualifier or parameters, so this throws if no
        // definition for it exists.
        return new PadFxHintWasShownInteractor((UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
