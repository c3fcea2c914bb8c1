/*
 * Koin factory that returns a new ObStateInteractor over the scope's ObRepository on each
 * resolution. The parameters are null-checked and otherwise unused.
 */
package app.di;

import app.data.repository.ObRepository;
import app.domain.interactor.ObStateInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PadsFactory extends Lambda implements Function2 {
    public final static PadsFactory INSTANCE = new PadsFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // RootObViewModel, built in ProjectViewModelFactory, resolves ObStateInteractor by type.
        // It receives an instance from whichever definition is registered for that type, such as
        // this one.
        return new ObStateInteractor((ObRepository) scope.get(Reflection.getOrCreateKotlinClass(ObRepository.class), null, null));
    }

    public PadsFactory() {
        super(2);
    }
}
