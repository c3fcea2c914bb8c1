package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaRef;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates a new ElbeniaRef over the ElbeniaRepository resolved from the calling scope. Caller
 * parameters are checked for null but never read.
 */
public final class ElbeniaRefFactory extends Lambda<ElbeniaRef> implements Function2<Scope, ParametersHolder, ElbeniaRef> {
    public static final ElbeniaRefFactory INSTANCE = new ElbeniaRefFactory();

    public ElbeniaRefFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ElbeniaRef invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope scope2 = scope;
        ParametersHolder parametersHolder2 = parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // Throws if the scope has no unqualified ElbeniaRepository definition.
        return new ElbeniaRef((ElbeniaRepository) scope2.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
