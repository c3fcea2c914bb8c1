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
        // issue 6: library
        viewModel<app.home.library.LibraryViewModel>(definition = body(MainViewModelDefinition.INSTANCE))
    }
}
