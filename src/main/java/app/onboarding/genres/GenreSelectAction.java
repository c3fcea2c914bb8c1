/*
 * Function value that, given a tapped GenreUiWrapper, launches GenreClickedCoroutine on the
 * fragment's FavoriteGenresViewModel to toggle that genre, then returns Unit.
 */
package app.onboarding.genres;

import torravel.tech.beatmaker.presentation.onboarding.genres.GenresObFragment;

import app.ui.genre.GenreUiWrapper;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class GenreSelectAction extends Lambda implements Function1 {
    public final GenresObFragment fragment;

    public GenreSelectAction(GenresObFragment genresObFragment) {
        super(1);
        this.fragment = genresObFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException for anything other than a GenreUiWrapper, and the null check
        // after it rejects null.
        GenreUiWrapper genreUiWrapper = (GenreUiWrapper) obj;
        Intrinsics.checkNotNullParameter(genreUiWrapper, "it");
        GenresObFragment genresObFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = GenresObFragment.propertyRefs;
        FavoriteGenresViewModel viewModel = genresObFragment.getViewModel();
        // A null view model fails here, before anything is launched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(genreUiWrapper, "item");
        BaseViewModel.launch$default(viewModel, null, null, false, new GenreClickedCoroutine(genreUiWrapper, viewModel, null), 7, null);
        return Unit.INSTANCE;
    }
}
