/*
 * Builds a new SyncUserInteractor on every call, around the UserRepository taken from the scope by
 * class; obj2 is never read, so callers pass no parameters.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.SyncUserInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SyncUserFactoryDefinition extends Lambda implements Function2 {
    public static final SyncUserFactoryDefinition INSTANCE = new SyncUserFactoryDefinition();

    public SyncUserFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        // If UserRepository has no unqualified definition in the scope, Koin's get throws here, so
        // that definition must be loaded alongside this one.
        return new SyncUserInteractor((UserRepository) aVar.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
