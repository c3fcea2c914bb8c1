/*
 * One LiveData observer class whose behaviour is chosen by an index fixed at construction. Index 0
 * submits the received list to the fragment's adapter. Index 1 writes the chosen genres into the
 * flow view model's sign-up params, records their analytics names as the "genres" user property,
 * and then navigates to the next screen.
 */
package torravel.tech.beatmaker.presentation.onboarding.genres;

import androidx.lifecycle.Observer;

import app.domain.interactor.FavoriteGenresInteractor;
import app.elbenia.model.Genre;
import app.onboarding.RootObViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import app.analytics.AnalyticsManager;

public final class GenresObserver<T> implements
        Observer<T> {

    /**
     * Typed as Object and cast to GenresObFragment on each change.
     */
    public final Object fragment;
    public final int index;

    // index 0: genre list for the adapter, index 1: chosen genres
    @Override
    public final void onChanged(final T t) {
        switch (index) {
            default:
                // Any index other than 0 or 1 throws a NullPointerException on the first change.
                throw null;
            case 1: {
                final List<Genre> list = (List<Genre>) t;
                final GenresObFragment genresObFragment = (GenresObFragment) fragment;
                final KProperty<Object>[] propertyRefs = GenresObFragment.propertyRefs;
                final RootObViewModel flowViewModel = genresObFragment.getFlowViewModel();
                // Stores a copy of the sign-up params with the new genre list; the remaining
                // arguments are passed through unchanged.
                flowViewModel.signUpParams = FavoriteGenresInteractor.FavoriteGenresParams.copy(flowViewModel.signUpParams, list, null, null, null, 14);
                final AnalyticsManager analyticsManager = flowViewModel.analyticsManager;
                // Sized to the list and filled in the same order, so the names line up with the
                // genres.
                final ArrayList list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(((Genre) iterator.next()).getAnalyticsName());
                }
                analyticsManager.setUserProperties(kotlin.collections.MapsKt.mapOf(new Pair("genres", list2)));
                // Runs last, so the next screen sees the updated params and user properties.
                genresObFragment.navigateToNextScreen();
                return;
            }
            case 0: {
                ((GenresObFragment) fragment).adapter.submitList((List<app.ui.genre.GenreUiWrapper>) t);
            }
        }
    }

    public GenresObserver(final int index, final Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
