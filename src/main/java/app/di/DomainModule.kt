package app.di

import app.domain.interactor.FetchAndActivateRemoteConfigValuesInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.ObStateInteractor
import app.domain.interactor.StartUserSessionInteractor
import app.domain.interactor.StopUserSessionInteractor
import app.domain.interactor.ElbeniaCheckInteractor
import app.domain.interactor.NotificationsScheduler
import app.domain.interactor.SetTutorialCompletedInteractor
import app.domain.interactor.ShouldShowTutorialInteractor
import app.domain.interactor.SyncUserWorkerScheduler
import app.domain.interactor.TutorialBinder
import app.domain.interactor.UserExistenceSuspendLambda
import app.domain.interactor.UserPropertiesSyncScheduler
import org.koin.android.ext.koin.androidContext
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
        factory { UserExistenceSuspendLambda(get()) }
        factory<SyncUserWorkerScheduler>(definition = body(BillingRepositoryFactory.INSTANCE))
        factory<UserPropertiesSyncScheduler>(definition = body(SubscriptionRepositoryFactory.INSTANCE))
        factory { NotificationsScheduler(androidContext()) }
        factory<ElbeniaCheckInteractor>(definition = body(ElbeniaCheckInteractorModule.INSTANCE))
        factory<SetTutorialCompletedInteractor>(definition = body(LoopFactory.INSTANCE))
        factory<ShouldShowTutorialInteractor>(definition = body(PlaybackServiceFactory.INSTANCE))
        factory<TutorialBinder>(definition = body(TrackFactory.INSTANCE))
    }
}
