/*
 * Koin factory that builds a new PackOrderInteractor per resolution from three repositories the
 * scope resolves by type. That is more repositories than any other interactor builder here uses.
 */
package app.di;

import app.data.repository.ElbeniaRepository;
import app.data.repository.TutorialRepository;
import app.data.repository.UserRepository;
import app.domain.interactor.PackOrderInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SessionFactory extends Lambda implements Function2 {
    public final static SessionFactory INSTANCE = new SessionFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null receiver or null parameters throws here before any repository is fetched.
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order must track the constructor: ElbeniaRepository, UserRepository,
        // TutorialRepository. Each cast matches its lookup class.
        return new PackOrderInteractor((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (TutorialRepository) scope.get(Reflection.getOrCreateKotlinClass(TutorialRepository.class), null, null));
    }

    public SessionFactory() {
        super(2);
    }
}
