/*
 * Koin factory lambda that wraps the scope's RateUsRepository in a new
 * GetUsersInAppDaysAmountInteractor on every call.
 */
package app.di;

import app.data.repository.RateUsRepository;
import app.domain.interactor.GetUsersInAppDaysAmountInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class GetUsersInAppDaysAmountInteractorFactory extends Lambda<GetUsersInAppDaysAmountInteractor> implements Function2<Scope, ParametersHolder, GetUsersInAppDaysAmountInteractor> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final GetUsersInAppDaysAmountInteractorFactory INSTANCE = new GetUsersInAppDaysAmountInteractorFactory();

    public GetUsersInAppDaysAmountInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetUsersInAppDaysAmountInteractor invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before any lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if the scope has no unqualified RateUsRepository definition. The caller's
        // parameters are never read.
        return new GetUsersInAppDaysAmountInteractor((RateUsRepository) scope2.get(Reflection.getOrCreateKotlinClass(RateUsRepository.class), null, null));
    }
}
