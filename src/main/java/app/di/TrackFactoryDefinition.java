/*
 * Creates a new WelcomeAnimationInteractor on each invoke. Its UserRepository is resolved from the
 * Koin scope passed as the first argument.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.WelcomeAnimationInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TrackFactoryDefinition extends Lambda implements Function2 {
    /**
     * invoke reads no fields, so sharing this one instance is harmless.
     */
    public static final TrackFactoryDefinition INSTANCE = new TrackFactoryDefinition();

    public TrackFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // These checks throw on a null scope or parameter holder before the lookup runs.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup is by type with no qualifier or parameters. It throws if the scope has no
        // UserRepository definition, in which case no interactor is built.
        return new WelcomeAnimationInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
