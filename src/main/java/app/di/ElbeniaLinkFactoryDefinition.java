package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.ElbeniaLink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new ElbeniaLink around the ElbeniaRepository taken from aVar by class. obj2 is
 * never read, so callers pass no parameters.
 */
public final class ElbeniaLinkFactoryDefinition extends Lambda implements Function2 {
    public static final ElbeniaLinkFactoryDefinition INSTANCE = new ElbeniaLinkFactoryDefinition();

    public ElbeniaLinkFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        return new ElbeniaLink((ElbeniaRepository) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
