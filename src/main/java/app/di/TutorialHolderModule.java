/*
 * Each call builds a new TutorialHolder over the TutorialRepository obtained from the calling Koin
 * scope.
 */
package app.di;

import app.data.repository.TutorialRepository;
import app.domain.interactor.TutorialHolder;
import org.koin.core.scope.Scope;

public final class TutorialHolderModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TutorialHolderModule INSTANCE = new TutorialHolderModule();

    public TutorialHolderModule() {
        super(2);
    }

    /**
     * The repository is resolved by class with no qualifier or parameters. If Koin has no such
     * definition, get throws and no holder is made.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        org.koin.core.parameter.ParametersHolder parametersHolder2 = (org.koin.core.parameter.ParametersHolder) parametersHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new TutorialHolder((TutorialRepository) scope2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TutorialRepository.class), null, null));
    }
}
