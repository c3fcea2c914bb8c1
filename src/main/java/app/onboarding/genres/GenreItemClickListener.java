/*
 * Click listener, one created per bound tile, that passes that tile's GenreUiWrapper to the
 * adapter's onGenreClick callback.
 */
package app.onboarding.genres;

import android.view.View;

import app.ui.genre.GenreUiWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenreItemClickListener implements View.OnClickListener {
    public final GenresAdapter adapter;
    public final GenreUiWrapper item;

    public GenreItemClickListener(GenresAdapter genresAdapter, GenreUiWrapper genreUiWrapper) {
        this.adapter = genresAdapter;
        this.item = genreUiWrapper;
    }

    @Override
    public final void onClick(View view) {
        GenresAdapter genresAdapter = this.adapter;
        GenreUiWrapper genreUiWrapper = this.item;
        Intrinsics.checkNotNullParameter(genresAdapter, "this$0");
        Intrinsics.checkNotNullParameter(genreUiWrapper, "$item");
        // The callback is read at click time, not at bind time, so one assigned after binding
        // still applies; while it is null, the tap does nothing.
        Function1 function1 = genresAdapter.onGenreClick;
        if (function1 != null) {
            function1.invoke(genreUiWrapper);
        }
    }
}
