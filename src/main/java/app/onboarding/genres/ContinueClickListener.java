/*
 * Handles a tap on the fragment's continue control by launching ContinueClickedCoroutine on its
 * FavoriteGenresViewModel. That coroutine publishes the current genre selection and logs it.
 */
package app.onboarding.genres;

import torravel.tech.beatmaker.presentation.onboarding.genres.GenresObFragment;

import android.view.View;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ContinueClickListener implements View.OnClickListener {
    public final GenresObFragment fragment;

    public ContinueClickListener(GenresObFragment genresObFragment) {
        this.fragment = genresObFragment;
    }

    @Override
    public final void onClick(View view) {
        GenresObFragment genresObFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = GenresObFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(genresObFragment, "this$0");
        FavoriteGenresViewModel viewModel = genresObFragment.getViewModel();
        // Fails with a NullPointerException if the fragment returns no view model, before any
        // coroutine is launched.
        Objects.requireNonNull(viewModel);
        BaseViewModel.launch$default(viewModel, null, null, false, new ContinueClickedCoroutine(viewModel, null), 7, null);
    }
}
