/*
 * Koin factory that builds a new ShouldShowTutorialInteractor from the scope's TutorialRepository
 * each time it is resolved.
 */
package app.di;

import app.data.repository.TutorialRepository;
import app.domain.interactor.ShouldShowTutorialInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaybackServiceFactory extends Lambda implements Function2 {
    public final static PlaybackServiceFactory INSTANCE = new PlaybackServiceFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // GarleRexViewModelFactory looks up this interactor type for PadRecordingViewModel. If
        // this is the registered definition, each such view model resolution triggers one call
        // here. A missing TutorialRepository definition makes the call fail.
        return new ShouldShowTutorialInteractor((TutorialRepository) scope.get(Reflection.getOrCreateKotlinClass(TutorialRepository.class), null, null));
    }

    public PlaybackServiceFactory() {
        super(2);
    }
}
