/*
 * Returns a new ChallengeViewModel on each invoke. The view model takes no constructor arguments,
 * so the Koin scope and parameter holder are only checked for null.
 */
package app.di;

import app.challenge.ChallengeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinition extends Lambda implements Function2 {
    /**
     * This instance is stateless, and each invoke still creates its own view model.
     */
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // The quoted name appears in the exception message if Koin passes a null scope.
        Intrinsics.checkParameterIsNotNull(scope, "$this$viewModel");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Nothing is resolved from the scope, so this body never fails on a missing definition.
        return new ChallengeViewModel();
    }
}
