/*
 * Creates a new GetChallengeByIdInteractor on each invoke. Its RecordsDataSources dependency is
 * resolved from the Koin scope passed as the first argument.
 */
package app.di;

import app.data.repository.RecordsDataSources;
import app.domain.interactor.GetChallengeByIdInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PresenterFactoryDefinition extends Lambda implements Function2 {
    /**
     * This shared instance is stateless, and each invoke still builds a fresh interactor.
     */
    public static final PresenterFactoryDefinition INSTANCE = new PresenterFactoryDefinition();

    public PresenterFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // These checks reject a null scope or parameter holder before any lookup happens.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // RecordsDataSources is requested by type with no qualifier or parameters. A missing
        // definition makes the lookup throw, and no interactor is created.
        return new GetChallengeByIdInteractor((RecordsDataSources) scope.get(Reflection.getOrCreateKotlinClass(RecordsDataSources.class), null, null));
    }
}
