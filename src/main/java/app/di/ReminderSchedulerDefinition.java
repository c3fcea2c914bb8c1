/*
 * Koin definition lambda that returns a new SetAppRatingInteractor for each invoke and passes it
 * the scope's UserRepository. Runtime parameters are not read.
 */
package app.di;

import app.data.repository.UserRepository;
import app.domain.interactor.SetAppRatingInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ReminderSchedulerDefinition extends Lambda<SetAppRatingInteractor> implements Function2<Scope, ParametersHolder, SetAppRatingInteractor> {
    public static final ReminderSchedulerDefinition INSTANCE = new ReminderSchedulerDefinition();

    /**
     * Arity 2 covers the scope receiver plus the parameter holder.
     */
    public ReminderSchedulerDefinition() {
        super(2);
    }

    @Override
    public final SetAppRatingInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // UserRepository is fetched by type alone, so a missing registration throws here and no
        // interactor is built.
        return new SetAppRatingInteractor((UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
