/*
 * Runs as a coroutine body that toggles one genre in the view model's selectedGenres set. If the
 * set already holds the item's data, it is removed; otherwise it is added, and then
 * updateGenresList rebuilds the shown list. The body has no suspension point, so a single
 * invokeSuspend call runs it to the end. create builds a fresh instance with the same item and
 * view model, and invoke calls create and then invokeSuspend.
 */
package app.home.library.genrepoll;

import app.common.model.SelectableItem;
import app.elbenia.model.MusicGenre;
import kotlin.ResultKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.home.library.genre_poll.GenrePollViewModel$genreClicked$1", f = "GenrePollViewModel.kt", l = {}, m = "invokeSuspend")
public final class GenreToggleCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The item whose genre is toggled; only its data is read.
    public final SelectableItem<MusicGenre> genreItem;
    public final GenrePollViewModel viewModel;

    public GenreToggleCoroutine(SelectableItem<? extends MusicGenre> listItem, GenrePollViewModel genrePollViewModel, Continuation<? super GenreToggleCoroutine> continuation) {
        // 2 is the arity of the lambda: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.genreItem = (SelectableItem<MusicGenre>) listItem;
        this.viewModel = genrePollViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GenreToggleCoroutine(this.genreItem, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GenreToggleCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the coroutine is resumed with a failed result, before any
        // state is changed.
        ResultKt.throwOnFailure(result);
        // The decision uses a lookup in the set, not the flag the item had when it was bound.
        if (this.viewModel.selectedGenres.contains(this.genreItem.data)) {
            ((Set) this.viewModel.selectedGenres).remove(this.genreItem.data);
        } else {
            ((Set) this.viewModel.selectedGenres).add(this.genreItem.data);
        }
        // Called after the set changes, so the rebuilt list reflects the new selection.
        this.viewModel.updateGenresList();
        return Unit.INSTANCE;
    }
}
