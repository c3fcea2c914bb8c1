/*
 * Koin definition lambda that builds a FavoriteGenresInteractor from three scope dependencies: the
 * user and device repositories and a GenreToIdMapper. Each invoke makes a new interactor and
 * ignores the parameter holder.
 */
package app.di;

import app.data.remote.mapper.GenreToIdMapper;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.domain.interactor.FavoriteGenresInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PurchaseRepositoryDefinition extends Lambda<FavoriteGenresInteractor> implements Function2<Scope, ParametersHolder, FavoriteGenresInteractor> {
    public static final PurchaseRepositoryDefinition INSTANCE = new PurchaseRepositoryDefinition();

    public PurchaseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final FavoriteGenresInteractor invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run left to right, each by type with no qualifier. GenreToIdMapper
        // comes from whatever definition the scope registers for that type, and any missing type
        // throws before the constructor runs.
        return new FavoriteGenresInteractor((UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (DeviceRepository) factory.get(Reflection.getOrCreateKotlinClass(DeviceRepository.class), null, null), (GenreToIdMapper) factory.get(Reflection.getOrCreateKotlinClass(GenreToIdMapper.class), null, null));
    }
}
