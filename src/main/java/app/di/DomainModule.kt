package app.di

import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.ObStateInteractor
import app.domain.interactor.StartUserSessionInteractor
import app.domain.interactor.StopUserSessionInteractor
import org.koin.dsl.module

/** Interactors. */
object DomainModule {
    @JvmField
    val module = module {
        factory<IsUserPremiumInteractor>(definition = body(IsUserPremiumInteractorFactory.INSTANCE))
        factory<StartUserSessionInteractor>(definition = body(ProgressRepositoryFactory.INSTANCE))
        factory { StopUserSessionInteractor(get()) }
        factory<ObStateInteractor>(definition = body(PadsFactory.INSTANCE))
        factory<FetchAndActivateRemoteConfigValuesInteractor>(definition = body(LessonRepositoryModule.INSTANCE))
    }
}
