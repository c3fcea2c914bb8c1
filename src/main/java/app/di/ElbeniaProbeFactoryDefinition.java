package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaProbe;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ElbeniaProbe around the ElbeniaRepository taken from aVar by class. obj2 is
 * never read, so callers pass no parameters.
 */
public final class ElbeniaProbeFactoryDefinition extends Lambda implements Function2 {
    public static final ElbeniaProbeFactoryDefinition INSTANCE = new ElbeniaProbeFactoryDefinition();

    public ElbeniaProbeFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        return new ElbeniaProbe((ElbeniaRepository) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
