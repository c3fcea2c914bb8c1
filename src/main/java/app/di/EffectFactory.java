/*
 * Koin factory that returns a new RecordsLoader per resolution, over the RecordsRepository found
 * in the scope by type.
 */
package app.di;

import app.data.repository.RecordsRepository;
import app.domain.interactor.RecordsLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EffectFactory extends Lambda implements Function2 {
    public final static EffectFactory INSTANCE = new EffectFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // When ExportSingleton's definition supplies the RecordsRepository, every loader built
        // here wraps the repository that definition returns.
        return new RecordsLoader((RecordsRepository) scope.get(Reflection.getOrCreateKotlinClass(RecordsRepository.class), null, null));
    }

    public EffectFactory() {
        super(2);
    }
}
