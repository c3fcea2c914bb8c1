package app.di;

import app.domain.interactor.ElbeniaCacheInteractor;
import app.data.repository.ElbeniaRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition. Every resolution builds a new ElbeniaCacheInteractor around the
 * ElbeniaRepository found in the resolving scope.
 */
public final class SessionManagerDefinition extends Lambda<ElbeniaCacheInteractor> implements Function2<Scope, ParametersHolder, ElbeniaCacheInteractor> {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public final ElbeniaCacheInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup by type. It throws if no ElbeniaRepository definition is
        // registered.
        return new ElbeniaCacheInteractor((ElbeniaRepository) factory.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
