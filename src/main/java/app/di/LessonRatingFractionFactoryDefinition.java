package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.LessonRatingFraction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new LessonRatingFraction on every call, around the ElbeniaRepository taken from aVar
 * by class. obj2 is never read, so no parameters are needed.
 */
public final class LessonRatingFractionFactoryDefinition extends Lambda implements Function2 {
    public static final LessonRatingFractionFactoryDefinition INSTANCE = new LessonRatingFractionFactoryDefinition();

    public LessonRatingFractionFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        return new LessonRatingFraction((ElbeniaRepository) aVar.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }
}
