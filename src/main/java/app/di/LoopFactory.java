/*
 * Koin factory that builds a new SetTutorialCompletedInteractor per resolution, over the scope's
 * TutorialRepository. The caller's parameters are only null-checked.
 */
package app.di;

import app.data.repository.TutorialRepository;
import app.domain.interactor.SetTutorialCompletedInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoopFactory extends Lambda implements Function2 {
    public final static LoopFactory INSTANCE = new LoopFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TrackFactory and PlaybackServiceFactory look up the same TutorialRepository type. All
        // three interactors therefore see one repository whenever the scope returns a shared
        // instance.
        return new SetTutorialCompletedInteractor((TutorialRepository) scope.get(Reflection.getOrCreateKotlinClass(TutorialRepository.class), null, null));
    }

    public LoopFactory() {
        super(2);
    }
}
