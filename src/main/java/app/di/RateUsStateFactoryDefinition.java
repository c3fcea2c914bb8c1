/*
 * Builds a new RateUsStateInteractor on every call, around the RateUsRepository taken from the
 * scope by class; obj2 is never read, so callers pass no parameters.
 */
package app.di;

import app.data.repository.RateUsRepository;
import app.domain.interactor.RateUsStateInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RateUsStateFactoryDefinition extends Lambda implements Function2 {
    public static final RateUsStateFactoryDefinition INSTANCE = new RateUsStateFactoryDefinition();

    public RateUsStateFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        // If RateUsRepository has no unqualified definition in the scope, Koin's get throws here,
        // so that definition must be loaded alongside this one.
        return new RateUsStateInteractor((RateUsRepository) aVar.get(Reflection.getOrCreateKotlinClass(RateUsRepository.class), null, null));
    }
}
