package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.CurrentPackStatesCacheInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition. Every resolution creates a new CurrentPackStatesCacheInteractor over
 * the scope's ElbeniaRepository.
 */
public final class ProgressStoreDefinition extends Lambda<CurrentPackStatesCacheInteractor> implements Function2<Scope, ParametersHolder, CurrentPackStatesCacheInteractor> {
    public static final ProgressStoreDefinition INSTANCE = new ProgressStoreDefinition();

    public ProgressStoreDefinition() {
        super(2);
    }

    @Override
    public final CurrentPackStatesCacheInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type only. It throws when ElbeniaRepository is not registered in this
        // container.
        return new CurrentPackStatesCacheInteractor((ElbeniaRepository) factory.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
