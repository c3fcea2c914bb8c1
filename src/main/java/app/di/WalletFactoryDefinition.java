/*
 * Creates a new RecordsHolder on each invoke, wrapping the RecordsRepository that the Koin scope
 * passed as the first argument resolves.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.RecordsHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletFactoryDefinition extends Lambda implements Function2 {
    /**
     * One shared instance works because invoke keeps no state between calls.
     */
    public static final WalletFactoryDefinition INSTANCE = new WalletFactoryDefinition();

    public WalletFactoryDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        // A null scope or parameter holder throws here, before the repository is requested.
        Intrinsics.checkParameterIsNotNull(scope, "$this$factory");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // RecordsRepository is resolved by type with no qualifier. The lookup throws if no
        // definition exists, and no holder is returned.
        return new RecordsHolder((RecordsRepository) scope.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }
}
