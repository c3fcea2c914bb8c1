/*
 * Koin calls invoke with a Scope and a ParametersHolder. It returns a SetLessonMistakesInteractor
 * wrapping the ElbeniaRepository resolved by type.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.SetLessonMistakesInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new SetLessonMistakesInteractor over the scope's ElbeniaRepository per call. The
 * caller-supplied parameters are not read.
 */
public final class MetronomeFactory extends Lambda implements Function2 {
    public final static MetronomeFactory INSTANCE = new MetronomeFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup passes a null qualifier and null parameters, so it resolves the default
        // ElbeniaRepository definition. If that definition is missing, scope.get fails before the
        // interactor is built.
        return new SetLessonMistakesInteractor((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public MetronomeFactory() {
        super(2);
    }
}
