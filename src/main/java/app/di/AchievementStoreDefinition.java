/*
 * Koin definition lambda that builds a ChallengeInteractor from the RecordsDataSources registered
 * in the resolving scope. Each invoke call creates a new interactor, and the parameter holder is
 * null-checked but otherwise ignored.
 */
package app.di;

import app.data.repository.RecordsDataSources;
import app.domain.interactor.ChallengeInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AchievementStoreDefinition extends Lambda<ChallengeInteractor> implements Function2<Scope, ParametersHolder, ChallengeInteractor> {
    public static final AchievementStoreDefinition INSTANCE = new AchievementStoreDefinition();

    public AchievementStoreDefinition() {
        super(2);
    }

    @Override
    public final ChallengeInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type with no qualifier and no parameters, so it throws when
        // RecordsDataSources has no registration.
        return new ChallengeInteractor((RecordsDataSources) factory.get(Reflection.getOrCreateKotlinClass(RecordsDataSources.class), null, null));
    }
}
