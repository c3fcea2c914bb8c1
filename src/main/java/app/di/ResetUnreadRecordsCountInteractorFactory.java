/*
 * Koin factory lambda that wraps the scope's RecordsRepository in a new
 * ResetUnreadRecordsCountInteractor on every call.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.ResetUnreadRecordsCountInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ResetUnreadRecordsCountInteractorFactory extends Lambda<ResetUnreadRecordsCountInteractor> implements Function2<Scope, ParametersHolder, ResetUnreadRecordsCountInteractor> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final ResetUnreadRecordsCountInteractorFactory INSTANCE = new ResetUnreadRecordsCountInteractorFactory();

    public ResetUnreadRecordsCountInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ResetUnreadRecordsCountInteractor invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before any lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if no unqualified RecordsRepository is defined. The caller's parameters are
        // checked but not read.
        return new ResetUnreadRecordsCountInteractor((RecordsRepository) scope2.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }
}
