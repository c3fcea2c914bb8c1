package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.GetSoundpacksByGenreInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new GetSoundpacksByGenreInteractor on every call, around the ElbeniaRepository taken
 * from aVar by class. obj2 is never read, so callers need pass no parameters.
 */
public final class GetSoundpacksByGenreFactoryDefinition extends Lambda implements Function2 {
    public static final GetSoundpacksByGenreFactoryDefinition INSTANCE = new GetSoundpacksByGenreFactoryDefinition();

    public GetSoundpacksByGenreFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        return new GetSoundpacksByGenreInteractor((ElbeniaRepository) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
