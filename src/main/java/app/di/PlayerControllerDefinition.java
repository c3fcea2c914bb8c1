package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.GetElbeniaInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory definition. Each request gets a fresh GetElbeniaInteractor backed by the scope's
 * ElbeniaRepository.
 */
public final class PlayerControllerDefinition extends Lambda<GetElbeniaInteractor> implements Function2<Scope, ParametersHolder, GetElbeniaInteractor> {
    public static final PlayerControllerDefinition INSTANCE = new PlayerControllerDefinition();

    public PlayerControllerDefinition() {
        super(2);
    }

    @Override
    public final GetElbeniaInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolved by type with no qualifier or parameters. Resolution fails if
        // ElbeniaRepository has no registration.
        return new GetElbeniaInteractor((ElbeniaRepository) factory.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
