/*
 * Publishes the user's chosen genres when continue is tapped, and reports them to analytics. It
 * reads the view model's shared selectedGenres set twice. First it posts a list snapshot through
 * genresState, then it builds the event payload from each genre's analytics name. There are no
 * suspension points, so invokeSuspend runs to completion in one call.
 */
package app.onboarding.genres;

import app.elbenia.model.Genre;

import app.analytics.AnalyticsManager;
import app.common.livedata.LiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "torravel.tech.beatmaker.presentation.onboarding.genres.FavoriteGenresViewModel$continueClicked$1", f = "FavoriteGenresViewModel.kt", l = {}, m = "invokeSuspend")
public final class ContinueClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteGenresViewModel viewModel;

    public ContinueClickedCoroutine(FavoriteGenresViewModel favoriteGenresViewModel, Continuation<? super ContinueClickedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = favoriteGenresViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same view model; the scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new ContinueClickedCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ContinueClickedCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the body runs only on a successful
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        FavoriteGenresViewModel favoriteGenresViewModel = this.viewModel;
        LiveEvent<List<Genre>> liveEvent = favoriteGenresViewModel.genresState;
        Set<Genre> genres = favoriteGenresViewModel.selectedGenres;
        // Posting a list copy, in the set's iteration order, keeps later toggles of the set out of
        // the value already posted.
        liveEvent.post(CollectionsKt.toList(genres));
        FavoriteGenresViewModel favoriteGenresViewModel2 = this.viewModel;
        AnalyticsManager analyticsManager = favoriteGenresViewModel2.analyticsManager;
        Set<Genre> set = favoriteGenresViewModel2.selectedGenres;
        // For a collection this sizes the list to the set's size, e.g. 3 selected genres gives
        // capacity 3; the 10 applies only to non-collection iterables.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(set, 10));
        for (Genre genre : set) {
            arrayList.add(genre.getAnalyticsName());
        }
        // With nothing selected, the event still fires, with an empty favorite_genres list.
        analyticsManager.trackEvent("ob_favorite_genres_click", kotlin.collections.MapsKt.mapOf(new Pair("favorite_genres", arrayList)));
        return Unit.INSTANCE;
    }
}
