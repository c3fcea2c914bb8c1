/*
 * Toggles one genre in the view model's selection when its tile is tapped, then triggers a list
 * refresh. The tapped wrapper's id is turned back into a Genre, and membership in selectedGenres
 * decides whether that genre is removed or added. fetchGenres is called afterwards, so the refresh
 * starts only once the set holds the new selection. There are no suspension points.
 */
package app.onboarding.genres;

import app.elbenia.model.Genre;
import app.ui.genre.GenreUiWrapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.onboarding.genres.FavoriteGenresViewModel$genreClicked$1", f = "FavoriteGenresViewModel.kt", l = {}, m = "invokeSuspend")
public final class GenreClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GenreUiWrapper item;
    public final FavoriteGenresViewModel viewModel;

    public GenreClickedCoroutine(GenreUiWrapper genreUiWrapper, FavoriteGenresViewModel favoriteGenresViewModel, Continuation<? super GenreClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.item = genreUiWrapper;
        this.viewModel = favoriteGenresViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance per launch that carries the same tapped item and view model.
        return (Continuation<Unit>) (Continuation) new GenreClickedCoroutine(this.item, this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GenreClickedCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Set membership relies on the equality of the Genre that fromId returns for this id.
        Genre genre = Genre.Companion.fromId(this.item.id);
        // The branch uses a lookup in the set, not the selection flag on the tapped wrapper.
        // Removing a genre that is absent, or adding one that is present, leaves the set
        // unchanged.
        if (this.viewModel.selectedGenres.contains(genre)) {
            this.viewModel.selectedGenres.remove(genre);
        } else {
            this.viewModel.selectedGenres.add(genre);
        }
        // Two quick taps each call this, and the second call cancels the job started by the first.
        FavoriteGenresViewModel.fetchGenres(this.viewModel);
        return Unit.INSTANCE;
    }
}
