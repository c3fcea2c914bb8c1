/*
 * Builds a new RecordsStorage on every call, around the RecordsRepository taken from the scope by
 * class; obj2 is never read, so callers pass no parameters.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.RecordsStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecordsStorageFactoryDefinition extends Lambda implements Function2 {
    public static final RecordsStorageFactoryDefinition INSTANCE = new RecordsStorageFactoryDefinition();

    public RecordsStorageFactoryDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope aVar = (org.koin.core.scope.Scope) obj;
        // If RecordsRepository has no unqualified definition in the scope, Koin's get throws here,
        // so that definition must be loaded alongside this one.
        return new RecordsStorage((RecordsRepository) aVar.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }
}
