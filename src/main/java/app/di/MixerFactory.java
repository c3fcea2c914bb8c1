package app.di;

import app.data.repository.ElbeniaRepository;
import app.domain.interactor.PadStateInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Returns a new PadStateInteractor over the scope's ElbeniaRepository on each call. It is one of
 * several builders here that share that repository type.
 */
public final class MixerFactory extends Lambda implements Function2 {
    public final static MixerFactory INSTANCE = new MixerFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PadStateInteractor((ElbeniaRepository) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaRepository.class), null, null));
    }

    public MixerFactory() {
        super(2);
    }
}
