/*
 * Koin module for the interactor layer. Every entry is a factory, so each injection builds a fresh
 * object and nothing here is shared between consumers. Entries take one of two forms: a lambda
 * that calls a constructor with one get() per argument and binds the constructed class, or a typed
 * factory<T> whose body wraps a definition object's INSTANCE and binds T. Dependencies are
 * resolved only when an interactor is requested, so they may come from DataModule, CoreModule or
 * any other module that is loaded by then.
 */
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
import app.domain.interactor.DeviceSettingsInteractor
import app.domain.interactor.ElbeniaCacheInteractor
import app.domain.interactor.ElbeniaHolder
import app.domain.interactor.ElbeniaMarker
import app.domain.interactor.GetElbeniaInteractor
import app.domain.interactor.IsElbeniaSavedInteractor
import app.domain.interactor.RateUsInteractor
import app.domain.interactor.RecordsInteractor
import app.domain.interactor.ResetUnreadRecordsCountInteractor
import app.domain.interactor.ShouldShowSpecialOfferInteractor
import app.domain.interactor.TutorialHolder
import app.domain.interactor.TutorialWrapper
import app.domain.interactor.UserInteractor
import app.domain.interactor.UserRepositoryMarker
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** Interactors. */
object DomainModule {
    /**
     * The annotation makes module a static field on DomainModule, so Java can read it without
     * going through INSTANCE.
     */
    @JvmField
    val module = module {
        // With an explicit type argument, the binding key is IsUserPremiumInteractor itself.
        // Consumers must ask for exactly that type, and the wrapped definition object must return
        // one, because the result is cast to it on lookup.
        factory<IsUserPremiumInteractor>(definition = body(IsUserPremiumInteractorFactory.INSTANCE))
        factory<StartUserSessionInteractor>(definition = body(ProgressRepositoryFactory.INSTANCE))
        // get() takes its type from the constructor parameter, so the single argument of
        // StopUserSessionInteractor is looked up by that type. If no loaded module binds it, Koin
        // throws when this factory runs rather than at start-up.
        factory { StopUserSessionInteractor(get()) }
        factory<ObStateInteractor>(definition = body(PadsFactory.INSTANCE))
        factory<FetchAndActivateRemoteConfigValuesInteractor>(definition = body(LessonRepositoryModule.INSTANCE))
        // Koin binds only the constructed class here, so a consumer must request
        // UserExistenceSuspendLambda by that exact class.
        factory { UserExistenceSuspendLambda(get()) }
        factory<SyncUserWorkerScheduler>(definition = body(BillingRepositoryFactory.INSTANCE))
        factory<UserPropertiesSyncScheduler>(definition = body(SubscriptionRepositoryFactory.INSTANCE))
        // androidContext() reads the context given to Koin at start-up and throws if none was set;
        // every new NotificationsScheduler receives that same context object.
        factory { NotificationsScheduler(androidContext()) }
        factory<ElbeniaCheckInteractor>(definition = body(ElbeniaCheckInteractorModule.INSTANCE))
        factory<SetTutorialCompletedInteractor>(definition = body(LoopFactory.INSTANCE))
        factory<ShouldShowTutorialInteractor>(definition = body(PlaybackServiceFactory.INSTANCE))
        factory<TutorialBinder>(definition = body(TrackFactory.INSTANCE))
        // Declaration order inside the module does not matter. An entry can depend on one declared
        // further down or in another module, because each lookup happens only when the factory
        // runs.
        factory { IsElbeniaSavedInteractor(get()) }
        factory<DeviceSettingsInteractor>(definition = body(DeviceSettingsInteractorFactory.INSTANCE))
        factory<RecordsInteractor>(definition = body(RecorderFactory.INSTANCE))
        factory<ResetUnreadRecordsCountInteractor>(definition = body(ResetUnreadRecordsCountInteractorFactory.INSTANCE))
        factory<ElbeniaHolder>(definition = body(KitFactory.INSTANCE))
        // The name of the definition object plays no part in lookup; the binding key is the type
        // argument GetElbeniaInteractor, and that is what consumers request.
        factory<GetElbeniaInteractor>(definition = body(PlayerControllerDefinition.INSTANCE))
        factory<UserInteractor>(definition = body(UserInteractorModule.INSTANCE))
        factory { RateUsInteractor(get()) }
        factory<TutorialHolder>(definition = body(TutorialHolderModule.INSTANCE))
        factory { TutorialWrapper(get()) }
        factory<UserRepositoryMarker>(definition = body(UserRepositoryMarkerFactory.INSTANCE))
        factory<ElbeniaMarker>(definition = body(ElbeniaMarkerFactory.INSTANCE))
        // Each get() is resolved separately from the type of the matching constructor parameter.
        // For example, parameters of types A, B and C lead to three lookups: any that is a
        // DataModule single returns the shared repository, while any interactor among them is
        // built new for this object.
        factory { ShouldShowSpecialOfferInteractor(get(), get(), get()) }
        factory<ElbeniaCacheInteractor>(definition = body(SessionManagerDefinition.INSTANCE))
        factory<app.domain.interactor.SystemNotificationsHolder>(definition = body(SystemNotificationsHolderFactory.INSTANCE))
        factory<app.domain.interactor.ElbeniaUpdateInteractor>(definition = body(ElbeniaUpdateInteractorFactory.INSTANCE))
        factory<app.domain.interactor.UserLookupInteractor>(definition = body(UserLookupInteractorFactory.INSTANCE))
        // From here on, types are written with full package names instead of imports; the binding
        // key is the same class either way.
        factory { app.domain.interactor.DeviceStateInteractor(get()) }
        factory<app.domain.interactor.UserRepositoryAccess>(definition = body(ChordFactory.INSTANCE))
        // Each typed key has its own body, so requesting UserRepositoryAccess never runs the body
        // registered here for UserRepositoryHolder.
        factory<app.domain.interactor.UserRepositoryHolder>(definition = body(LessonRepositoryFactory.INSTANCE))
        // Background work
        factory<app.domain.interactor.WorkManagerHolder>(definition = body(ScheduleFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.SyncPushTokenInteractor>(definition = body(PairFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.SyncUserInteractor>(definition = body(SyncUserFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.UpdateAnalyticsUserPropertiesInteractor>(definition = body(PlayerRepositoryFactory.INSTANCE))
        factory<app.domain.interactor.CancelAllNotificationsInteractor>(definition = body(CancelAllNotificationsInteractorFactory.INSTANCE))
        // My Records
        factory<app.domain.interactor.RecordsHolder>(definition = body(WalletFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.RecordsStorage>(definition = body(RecordsStorageFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.FileRenameInteractor>(definition = body(FileRenameFactoryDefinition.INSTANCE))
        // Rate-us dialog
        factory<app.domain.interactor.SetAppRatingInteractor>(definition = body(ReminderSchedulerDefinition.INSTANCE))
        factory<app.domain.interactor.RateUsHolder>(definition = body(DaysFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.GetUsersInAppDaysAmountInteractor>(definition = body(GetUsersInAppDaysAmountInteractorFactory.INSTANCE))
        // Onboarding and paywalls
        factory<app.domain.interactor.FavoriteGenresInteractor>(definition = body(PurchaseRepositoryDefinition.INSTANCE))
        factory<app.domain.interactor.SpecialOfferShownInteractor>(definition = body(PlaylistRepositoryFactory.INSTANCE))
        factory<app.domain.interactor.UserObserver>(definition = body(UserObserverFactory.INSTANCE))
        factory<app.domain.interactor.DeviceHolder>(definition = body(TrackRepositoryFactory.INSTANCE))
        // As a factory, UserCacheInteractor is rebuilt at each injection point, so two fields of
        // this type in one class hold two separate objects.
        factory { app.domain.interactor.UserCacheInteractor(get()) }
        factory { app.domain.interactor.UserRepositoryBinder(get()) }
        factory<app.domain.interactor.OnboardingHolder>(definition = body(OnboardingHolderModule.INSTANCE))
        factory { app.domain.interactor.OnboardingWrapper(get()) }
        // A mapper rather than an interactor, kept with the onboarding entries. Being a factory,
        // it gives each consumer its own SelectionMapper, built with no arguments.
        factory { app.core.mapper.SelectionMapper() }
        // Pad
        factory<app.domain.interactor.CurrentPackStatesCacheInteractor>(definition = body(ProgressStoreDefinition.INSTANCE))
        factory<app.domain.interactor.PadStateInteractor>(definition = body(MixerFactory.INSTANCE))
        factory<app.domain.interactor.ElbeniaWrapper>(definition = body(PresetFactory.INSTANCE))
        factory<app.domain.interactor.GetPresetInitialNameInteractor>(definition = body(GetPresetInitialNameInteractorFactory.INSTANCE))
        factory { app.domain.interactor.DeletePresetInteractor(get()) }
        factory { app.domain.interactor.ElbeniaSyncInteractor(get()) }
        factory { app.domain.interactor.GetElbeniaWithSamplesInteractor(get()) }
        // Challenges and lessons
        factory<app.domain.interactor.GetChallengeByIdInteractor>(definition = body(PresenterFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.ElbeniaAccess>(definition = body(ElbeniaAccessFactory.INSTANCE))
        factory { app.domain.interactor.MarkChallengeOpenedInteractor(get()) }
        factory<app.domain.interactor.ElbeniaListInteractor>(definition = body(SettingsFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.SetFocusedElbeniaIdInteractor>(definition = body(SetFocusedElbeniaIdFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.LessonRatingFraction>(definition = body(LessonRatingFractionFactoryDefinition.INSTANCE))
        factory { app.domain.interactor.GetChallengesSuspendLambda(get()) }
        // Library
        factory<app.domain.interactor.PackOrderInteractor>(definition = body(SessionFactory.INSTANCE))
        factory { app.domain.interactor.UserRepositoryRef(get()) }
        factory<app.domain.interactor.UserRepositoryCarrier>(definition = body(UserRepositoryCarrierFactory.INSTANCE))
        factory<app.domain.interactor.ChallengeInteractor>(definition = body(AchievementStoreDefinition.INSTANCE))
        factory { app.domain.interactor.WasGenrePollCompletedInteractor(get()) }
        factory { app.domain.interactor.UserSyncInteractor(get()) }
        factory { app.domain.interactor.GenrePollCompetedInteractor(get()) }
        // My Tracks
        factory { app.domain.interactor.ElbeniaHolder2(get()) }
        factory<app.domain.interactor.ElbeniaBinder>(definition = body(MetronomeRepositoryFactory.INSTANCE))
        factory<app.domain.interactor.DeleteLocalElbeniaDataInteractor>(definition = body(AudioEngineFactory.INSTANCE))
        factory { app.domain.interactor.UserUpdateInteractor(get()) }
        factory { app.domain.interactor.FirstRecordDialogShownInteractor(get()) }
        // Download dialog
        factory<app.domain.interactor.ElbeniaLink>(definition = body(ElbeniaLinkFactoryDefinition.INSTANCE))
        // Pad recording
        factory<app.domain.interactor.RecordsLoader>(definition = body(EffectFactory.INSTANCE))
        factory { app.domain.interactor.RecordsFileHolder(get()) }
        factory { app.domain.interactor.RecordsSyncInteractor(get()) }
        factory<app.domain.interactor.StorageInteractor>(definition = body(ChannelRepositoryFactory.INSTANCE))
        factory<app.domain.interactor.IncrementUnreadRecordCountInteractor>(definition = body(IncrementUnreadRecordCountInteractorFactory.INSTANCE))
        // Pad (close, rating, welcome, lessons)
        factory { app.domain.interactor.UpdateLastOpenDateInteractor(get()) }
        factory { app.domain.interactor.ClosePadTriggerInteractor(get()) }
        factory<app.domain.interactor.RateUsStateInteractor>(definition = body(RateUsStateFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.SetElbeniaRatingInteractor>(definition = body(SetElbeniaRatingFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.UserRepositoryWrapper>(definition = body(ReminderFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.WelcomeAnimationInteractor>(definition = body(TrackFactoryDefinition.INSTANCE))
        factory { app.domain.interactor.ChallengeHolder(get()) }
        // See all
        factory<app.domain.interactor.GetSoundpacksByGenreInteractor>(definition = body(GetSoundpacksByGenreFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.ElbeniaProbe>(definition = body(ElbeniaProbeFactoryDefinition.INSTANCE))
        // Pad hints
        factory { app.domain.interactor.UserSettingsInteractor(get()) }
        // Each of these hint interactors is built with one dependency; if that dependency is a
        // DataModule single, all of them go through the same repository instance.
        factory { app.domain.interactor.UserPolicyInteractor(get()) }
        factory { app.domain.interactor.PadSideHintWasShownInteractor(get()) }
        factory { app.domain.interactor.PadFxHintWasShownInteractor(get()) }
        // Lesson pad
        factory<app.domain.interactor.ElbeniaRef>(definition = body(ElbeniaRefFactory.INSTANCE))
        factory<app.domain.interactor.ElbeniaGate>(definition = body(TimelineFactory.INSTANCE))
        factory<app.domain.interactor.SetLessonMistakesInteractor>(definition = body(MetronomeFactory.INSTANCE))
        factory<app.domain.interactor.ElbeniaRangeHolder>(definition = body(ElbeniaRangeHolderFactory.INSTANCE))
        factory<app.domain.interactor.ElbeniaInteractor>(definition = body(ElbeniaInteractorFactory.INSTANCE))
        factory { app.domain.interactor.ElbeniaKeeper(get()) }
        factory { app.domain.interactor.MarkElbeniaHasOpenedLessonsInteractor(get()) }
        factory { app.domain.interactor.MarkElbeniaHasPassedLessonsInteractor(get()) }
        // In-app payments
        factory<app.domain.interactor.OnboardingInteractor>(definition = body(OnboardingInteractorModule.INSTANCE))
        // A factory like the rest, so each class that injects ValidatePurchaseInteractor receives
        // its own instance.
        factory<app.domain.interactor.ValidatePurchaseInteractor>(definition = body(ValidatePurchaseInteractorFactory.INSTANCE))
        // Lessons results
        factory<app.domain.interactor.ElbeniaStateInteractor>(definition = body(ElbeniaStateInteractorFactory.INSTANCE))
        factory { app.domain.interactor.ChallengeElbeniaInteractor(get(), get()) }
        factory { app.domain.interactor.ResetLessonsMistakesOfElbeniaInteractor(get()) }
        // the debug menu
        factory<app.domain.interactor.DeleteAllUserDataInteractor>(definition = body(CompositeRepositoryModule.INSTANCE))
        // The debug-menu entries are ordinary root-scope factories, so any consumer can resolve
        // them, not only the debug screen.
        factory<app.domain.interactor.DeviceInteractor>(definition = body(DeviceInteractorModule.INSTANCE))
        factory<app.domain.interactor.ChangeEnvironmentInteractor>(definition = body(ChangeEnvironmentInteractorModule.INSTANCE))
        factory { app.domain.interactor.WorkScheduler(get()) }
        factory { app.domain.interactor.UserRepositoryLink(get()) }
        factory<app.domain.interactor.ObInteractor>(definition = body(ChannelFactoryDefinition.INSTANCE))
        factory<app.domain.interactor.RemoteConfigWrapper>(definition = body(BillingClientDefinition.INSTANCE))
        // A type bound again in another loaded module is not merged with this entry; whether a
        // second RemoteConfigHolder binding clashes with or replaces this one depends on Koin's
        // override setting.
        factory<app.domain.interactor.RemoteConfigHolder>(definition = body(RemoteConfigHolderModule.INSTANCE))
    }
}
