/*
 * Koin factory lambda that wraps the scope's RecordsRepository in a new
 * IncrementUnreadRecordCountInteractor each time it runs.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.IncrementUnreadRecordCountInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IncrementUnreadRecordCountInteractorFactory extends Lambda<IncrementUnreadRecordCountInteractor> implements Function2<Scope, ParametersHolder, IncrementUnreadRecordCountInteractor> {
    /**
     * Stateless shared instance used for every call.
     */
    public static final IncrementUnreadRecordCountInteractorFactory INSTANCE = new IncrementUnreadRecordCountInteractorFactory();

    public IncrementUnreadRecordCountInteractorFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final IncrementUnreadRecordCountInteractor invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        // Either check throws a NullPointerException naming the null argument before the
        // repository lookup.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if no unqualified RecordsRepository is defined. The caller's parameters are
        // checked but never read.
        return new IncrementUnreadRecordCountInteractor((RecordsRepository) scope2.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }
}
