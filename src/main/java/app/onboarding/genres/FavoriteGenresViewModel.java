/*
 * Owns the onboarding genre-selection state shared by the click coroutines in this package.
 * Construction starts an initial load on the IO dispatcher. Later refreshes go through
 * fetchGenres, which cancels the previous UpdateGenresListContinuation job before starting
 * another. GenreClickedCoroutine mutates selectedGenres and ContinueClickedCoroutine reads it,
 * while genresState carries the selection out as an event.
 */
package app.onboarding.genres;

import androidx.lifecycle.MutableLiveData;

import app.domain.interactor.OnboardingHolder;
import app.elbenia.model.Genre;
import app.ui.placeholder.Placeholder;
import app.ui.genre.GenreUiWrapper;

import app.analytics.AnalyticsManager;
import app.common.livedata.LiveEvent;
import app.ui.BaseViewModel;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class FavoriteGenresViewModel extends BaseViewModel {
    public final AnalyticsManager analyticsManager;
    public final OnboardingHolder getAllGenresInteractor;
    public final Placeholder genresToUiModelsMapper;
    public final MutableLiveData<List<GenreUiWrapper>> genreItems;
    public List<? extends Genre> genres;
    public final LiveEvent<List<Genre>> genresState;
    /**
     * A LinkedHashSet, so selections iterate in the order they were first added; that order
     * reaches both the posted list and the analytics payload.
     */
    public final Set<Genre> selectedGenres;
    /**
     * Null until the first fetchGenres call; after that it holds the most recent refresh job.
     */
    private Job updateJob;

    public FavoriteGenresViewModel(OnboardingHolder getAllGenresInteractor, Placeholder genresToUiModelsMapper, AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(getAllGenresInteractor, "getAllGenresInteractor");
        Intrinsics.checkNotNullParameter(genresToUiModelsMapper, "genresToUiModelsMapper");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.getAllGenresInteractor = getAllGenresInteractor;
        this.genresToUiModelsMapper = genresToUiModelsMapper;
        this.analyticsManager = analyticsManager;
        this.selectedGenres = new LinkedHashSet<>();
        this.genreItems = new MutableLiveData<>();
        this.genresState = new LiveEvent<>();
        // Runs from the constructor, so loading starts as soon as the view model exists.
        launch$default(this, kotlinx.coroutines.Dispatchers.getIO(), null, false, new GetGenresContinuation(this, null), 6, null);
    }

    /**
     * Each call cancels the previous refresh and launches a new one, so an older list never
     * replaces a newer one.
     */
    public static final Job fetchGenres(FavoriteGenresViewModel favoriteGenresViewModel) {
        Objects.requireNonNull(favoriteGenresViewModel);
        // Skipped on the first call, when no job exists yet.
        if (favoriteGenresViewModel.updateJob != null) {
            favoriteGenresViewModel.updateJob.cancel((java.util.concurrent.CancellationException) null);
        }
        favoriteGenresViewModel.updateJob = launch$default(favoriteGenresViewModel, null, null, false, new UpdateGenresListContinuation(favoriteGenresViewModel, null), 7, null);
        return favoriteGenresViewModel.updateJob;
    }
}
