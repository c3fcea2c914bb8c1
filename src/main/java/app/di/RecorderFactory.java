/*
 * Koin factory that wraps the scope's RecordsRepository in a new RecordsInteractor on each
 * resolution.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.RecordsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RecorderFactory extends Lambda implements Function2 {
    public final static RecorderFactory INSTANCE = new RecorderFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // EffectFactory wraps the same repository type in a RecordsLoader, so a shared
        // RecordsRepository from the scope would back both. Without a definition, scope.get fails.
        return new RecordsInteractor((RecordsRepository) scope.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }

    public RecorderFactory() {
        super(2);
    }
}
