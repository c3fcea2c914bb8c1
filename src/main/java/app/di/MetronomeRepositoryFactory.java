package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaBinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a ElbeniaBinder over the ElbeniaRepository found in the scope. Each invoke returns a
 * new binder, and the params argument is null-checked but otherwise unused.
 */
public final class MetronomeRepositoryFactory extends Lambda implements Function2 {
    public static final MetronomeRepositoryFactory INSTANCE = new MetronomeRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        return new ElbeniaBinder((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public MetronomeRepositoryFactory() {
        super(2);
    }
}
