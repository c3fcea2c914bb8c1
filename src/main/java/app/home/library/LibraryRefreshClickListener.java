/*
 * Click handler that asks the LibraryFragment's view model to load the library again on each
 * click.
 */
package app.home.library;

import torravel.tech.beatmaker.presentation.home.library.LibraryFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LibraryRefreshClickListener implements View.OnClickListener {
    public final LibraryFragment fragment;

    public LibraryRefreshClickListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LibraryFragment fragment = this.fragment;
        KProperty<Object>[] properties = LibraryFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is fetched at click time, so the call reaches whichever one the fragment
        // holds when the user taps.
        fragment.getViewModel().loadLibrary();
    }
}
