package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaAccess;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory function that builds a new ElbeniaAccess around the ElbeniaRepository resolved from
 * the calling scope. The shared INSTANCE holds no state, so one object serves every call.
 */
public final class ElbeniaAccessFactory extends Lambda<ElbeniaAccess> implements Function2<Scope, ParametersHolder, ElbeniaAccess> {
    public static final ElbeniaAccessFactory INSTANCE = new ElbeniaAccessFactory();

    public ElbeniaAccessFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ElbeniaAccess invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if no unqualified ElbeniaRepository definition can be resolved from this scope.
        return new ElbeniaAccess((ElbeniaRepository) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
