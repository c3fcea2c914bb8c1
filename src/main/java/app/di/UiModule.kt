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
        // issue 9: My Records
        viewModel<app.home.music.records.MyRecordsViewModel>(definition = body(AudioPlayerViewModelFactory.INSTANCE))
        // issue 10: More tab, rate-us dialog, debug menu
        viewModel<app.home.more.MoreViewModel>(definition = body(ViewModelDefinitionWithThreeDeps.INSTANCE))
        viewModel<torravel.tech.ratedialog.RateUsDialogViewModel>(definition = body(MainViewModelModule.INSTANCE))
        // issue 5: onboarding and paywalls
        viewModel<app.onboarding.RootObViewModel>(definition = body(ProjectViewModelFactory.INSTANCE))
        viewModel<com.app.beatmaker.presentation.payments.BillingViewModel>(definition = body(ProfileViewModelFactory.INSTANCE))
        viewModel<app.onboarding.genres.FavoriteGenresViewModel>(definition = body(ExportViewModelFactory.INSTANCE))
        viewModel<app.onboarding.goals.SetGoalsViewModel>(definition = body(ProjectsViewModelFactory.INSTANCE))
        viewModel { app.onboarding.enjoycontent.EnjoyContentViewModel(get()) }
        // issue 7: pad
        viewModel<app.pad.viewmodels.PadSceneViewModel>(definition = body(GarleRexViewModelDefinition.INSTANCE))
        // issue 8: challenges and lessons
        viewModel<app.challenge.ChallengeViewModel>(definition = body(ViewModelDefinition.INSTANCE))
        viewModel<app.challenges.detail.handlers.ChallengeViewModel>(definition = body(ChallengeViewModelFactory.INSTANCE))
        // the lessons list: parameters (elbenia_id, challenge_id, is_from_pad) as LessonsListFragment passes them
        viewModel { p -> app.challenges.lessons.viewmodel.LessonsListViewModel(p.get(), p.get(), p.get(), get(), get(), get(), get()) }
        // issue 6: library
        viewModel<app.home.library.LibraryViewModel>(definition = body(MainViewModelDefinition.INSTANCE))
        // issue 9: My Tracks
        viewModel<app.mytracks.viewmodel.MyTracksViewModel>(definition = body(MixerViewModelFactory.INSTANCE))
        // issue 6: download dialog
        viewModel<app.download.dialog.DownloadElbeniaViewModel>(definition = body(PlayerViewModelDefinition.INSTANCE))
        // issue 7: pad recording
        viewModel<app.pad.viewmodels.PadRecordingViewModel>(definition = body(GarleRexViewModelFactory.INSTANCE))
        viewModel<app.pad.viewmodels.PadViewModel>(definition = body(ElbeniaViewModelDefinition.INSTANCE))
        // issue 6: genre poll
        viewModel { app.home.library.genrepoll.GenrePollViewModel(get(), get(), get(), get()) }
        // issue 6: see all (the view model works out each pack's state itself, so the mapper's own predicate is not used)
        factory { app.library.genrepoll.mapper.ElbeniaUiMapper { _, _ -> app.playback.PlaybackState.IDLE } }
        viewModel<app.elbenia.seeall.SeeAllSoundpacksViewModel>(definition = body(SeeAllViewModelFactory.INSTANCE))
        // issue 7: pad screen (EQ with the pad's engine; hints)
        viewModel<app.pad.viewmodels.PadEqViewModel>(definition = body(GarleRexViewModelFactoryWithId.INSTANCE))
        viewModel<app.pad.viewmodels.PadHintsViewModel>(definition = body(HomeViewModelFactory.INSTANCE))
        // issue 8: lesson pad (parameters elbeniaId, lessonId, challengeId, GarleRex)
        viewModel<app.lessons.pad.LessonPadViewModel>(definition = body(PadViewModelFactory.INSTANCE))
        // issue 5: in-app payments
        viewModel { app.payments.inapp.InAppPaymentsViewModel(get(), get(), get(), get(), get(), get()) }
        // issue 8: lessons results (parameters elbeniaId, challengeId)
        viewModel<app.challenges.lessons.finish.ElbeniaLessonsPassedViewModel>(definition = body(ElbeniaChallengeViewModelDefinition.INSTANCE))
        // the debug menu
        viewModel<app.debugmenu.DebugModeViewModel>(definition = body(ViewModelFactory.INSTANCE))
    }
}
