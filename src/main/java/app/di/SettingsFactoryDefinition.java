package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaListInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory body that builds a ElbeniaListInteractor from the scope's ElbeniaRepository. Each
 * call returns a new instance.
 */
public final class SettingsFactoryDefinition extends Lambda implements Function2 {
    public static final SettingsFactoryDefinition INSTANCE = new SettingsFactoryDefinition();

    public SettingsFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolved with no qualifier and no parameters. Fails if ElbeniaRepository is missing.
        return new ElbeniaListInteractor((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
