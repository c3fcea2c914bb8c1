/*
 * Koin factory that returns a new TutorialBinder over the scope's TutorialRepository on each
 * resolution. Caller parameters are unused.
 */
package app.di;

import app.data.repository.TutorialRepository;
import app.domain.interactor.TutorialBinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TrackFactory extends Lambda implements Function2 {
    public final static TrackFactory INSTANCE = new TrackFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // LoopFactory, PlaybackServiceFactory and SessionFactory fetch the same TutorialRepository
        // type. This binder and their interactors share one repository whenever the scope supplies
        // a single instance.
        return new TutorialBinder((TutorialRepository) scope.get(Reflection.getOrCreateKotlinClass(TutorialRepository.class), null, null));
    }

    public TrackFactory() {
        super(2);
    }
}
