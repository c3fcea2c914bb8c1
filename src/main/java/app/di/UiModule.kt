package app.di

import app.home.HomeViewModel
import app.main.MainActivityViewModel
import app.presentation.gdpr.StartupViewModel
import app.splash.SplashViewModel
import app.tutorial.TutorialViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models. */
object UiModule {
    @JvmField
    val module = module {
        viewModel<MainActivityViewModel>(definition = body(CatalogViewModelModule.INSTANCE))
        viewModel { StartupViewModel(get(), get(), get(), get()) }
        viewModel { SplashViewModel(get(), get(), get(), get(), get()) }
        viewModel<TutorialViewModel>(definition = body(ProjectViewModelModule.INSTANCE))
        viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // My Records
        viewModel<app.home.music.records.MyRecordsViewModel>(definition = body(AudioPlayerViewModelFactory.INSTANCE))
        // More tab, rate-us dialog, debug menu
        viewModel<app.home.more.MoreViewModel>(definition = body(ViewModelDefinitionWithThreeDeps.INSTANCE))
        viewModel<torravel.tech.ratedialog.RateUsDialogViewModel>(definition = body(MainViewModelModule.INSTANCE))
        // Onboarding and paywalls
        viewModel<app.onboarding.RootObViewModel>(definition = body(ProjectViewModelFactory.INSTANCE))
        viewModel<com.app.beatmaker.presentation.payments.BillingViewModel>(definition = body(ProfileViewModelFactory.INSTANCE))
        viewModel<app.onboarding.genres.FavoriteGenresViewModel>(definition = body(ExportViewModelFactory.INSTANCE))
        viewModel<app.onboarding.goals.SetGoalsViewModel>(definition = body(ProjectsViewModelFactory.INSTANCE))
        viewModel { app.onboarding.enjoycontent.EnjoyContentViewModel(get()) }
        // Pad
        viewModel<app.pad.viewmodels.PadSceneViewModel>(definition = body(GarleRexViewModelDefinition.INSTANCE))
        // Challenges and lessons
        viewModel<app.challenge.ChallengeViewModel>(definition = body(ViewModelDefinition.INSTANCE))
        viewModel<app.challenges.detail.handlers.ChallengeViewModel>(definition = body(ChallengeViewModelFactory.INSTANCE))
        // the lessons list: parameters (elbenia_id, challenge_id, is_from_pad) as LessonsListFragment passes them
        viewModel { p -> app.challenges.lessons.viewmodel.LessonsListViewModel(p.get(), p.get(), p.get(), get(), get(), get(), get()) }
        // Library
        viewModel<app.home.library.LibraryViewModel>(definition = body(MainViewModelDefinition.INSTANCE))
        // My Tracks
        viewModel<app.mytracks.viewmodel.MyTracksViewModel>(definition = body(MixerViewModelFactory.INSTANCE))
        // Download dialog
        viewModel<app.download.dialog.DownloadElbeniaViewModel>(definition = body(PlayerViewModelDefinition.INSTANCE))
        // Pad recording
        viewModel<app.pad.viewmodels.PadRecordingViewModel>(definition = body(GarleRexViewModelFactory.INSTANCE))
        viewModel<app.pad.viewmodels.PadViewModel>(definition = body(ElbeniaViewModelDefinition.INSTANCE))
        // Genre poll
        viewModel { app.home.library.genrepoll.GenrePollViewModel(get(), get(), get(), get()) }
        // See all (the view model works out each pack's state itself, so the mapper's own predicate is not used)
        factory { app.library.genrepoll.mapper.ElbeniaUiMapper { _, _ -> app.playback.PlaybackState.IDLE } }
        viewModel<app.elbenia.seeall.SeeAllSoundpacksViewModel>(definition = body(SeeAllViewModelFactory.INSTANCE))
        // Pad screen (EQ with the pad's engine; hints)
        viewModel<app.pad.viewmodels.PadEqViewModel>(definition = body(GarleRexViewModelFactoryWithId.INSTANCE))
        viewModel<app.pad.viewmodels.PadHintsViewModel>(definition = body(HomeViewModelFactory.INSTANCE))
        // Lesson pad (parameters elbeniaId, lessonId, challengeId, GarleRex)
        viewModel<app.lessons.pad.LessonPadViewModel>(definition = body(PadViewModelFactory.INSTANCE))
        // In-app payments
        viewModel { app.payments.inapp.InAppPaymentsViewModel(get(), get(), get(), get(), get(), get()) }
        // Lessons results (parameters elbeniaId, challengeId)
        viewModel<app.challenges.lessons.finish.ElbeniaLessonsPassedViewModel>(definition = body(ElbeniaChallengeViewModelDefinition.INSTANCE))
        // the debug menu
        viewModel<app.debugmenu.DebugModeViewModel>(definition = body(ViewModelFactory.INSTANCE))
    }
}
