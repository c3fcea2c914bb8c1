package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new ElbeniaWrapper over the scope's ElbeniaRepository per call. The cast must stay
 * in step with the class used as the lookup key.
 */
public final class PresetFactory extends Lambda implements Function2 {
    public final static PresetFactory INSTANCE = new PresetFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ElbeniaWrapper((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public PresetFactory() {
        super(2);
    }
}
