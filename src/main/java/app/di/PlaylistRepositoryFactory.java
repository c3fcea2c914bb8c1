/*
 * Builds a new SpecialOfferShownInteractor over the UserRepository resolved from the Koin scope
 * each time it runs.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.SpecialOfferShownInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlaylistRepositoryFactory extends Lambda implements Function2 {
    public static final PlaylistRepositoryFactory INSTANCE = new PlaylistRepositoryFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        org.koin.core.parameter.ParametersHolder params = (org.koin.core.parameter.ParametersHolder) paramsArg;
        // A null scope or holder fails at these checks. The parameters are not otherwise read.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "it");
        // Every call gets a fresh interactor, while the repository it wraps is whatever the scope
        // binds for UserRepository.
        return new SpecialOfferShownInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public PlaylistRepositoryFactory() {
        super(2);
    }
}
