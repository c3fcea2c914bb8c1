/*
 * Builds a SeeAllSoundpacksViewModel from caller-supplied SeeAllParams and four collaborators
 * resolved from the Koin scope: the genre soundpack interactor, ElbeniaProbe, ElbeniaUiMapper and
 * the analytics manager.
 */
package app.di;

import torravel.tech.beatmaker.presentation.home.library.model.SeeAllParams;
import app.analytics.AnalyticsManager;
import app.library.genrepoll.mapper.ElbeniaUiMapper;
import app.domain.interactor.GetSoundpacksByGenreInteractor;
import app.domain.interactor.ElbeniaProbe;
import app.elbenia.seeall.SeeAllSoundpacksViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SeeAllViewModelFactory extends Lambda implements Function2 {
    public static final SeeAllViewModelFactory INSTANCE = new SeeAllViewModelFactory();

    @Override
    public Object invoke(Object scopeArg, Object paramsArg) {
        // This body reads parameter index 0, so the screen must pass a SeeAllParams when
        // requesting the view model.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        // Takes definition parameter 0 as the SeeAllParams
        SeeAllParams seeAllParams = (SeeAllParams) ((org.koin.core.parameter.ParametersHolder) paramsArg).elementAt(0, Reflection.getOrCreateKotlinClass(SeeAllParams.class));
        // The params are forwarded unchanged as the first constructor argument. The four lookups
        // follow in constructor order with no qualifier.
        return new SeeAllSoundpacksViewModel(seeAllParams, (GetSoundpacksByGenreInteractor) scope.get(Reflection.getOrCreateKotlinClass(GetSoundpacksByGenreInteractor.class), null, null), (ElbeniaProbe) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaProbe.class), null, null), (ElbeniaUiMapper) scope.get(Reflection.getOrCreateKotlinClass(ElbeniaUiMapper.class), null, null), (AnalyticsManager) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null));
    }

    public SeeAllViewModelFactory() {
        // Arity 2 matches the scope and parameter holder passed to invoke.
        super(2);
    }
}
