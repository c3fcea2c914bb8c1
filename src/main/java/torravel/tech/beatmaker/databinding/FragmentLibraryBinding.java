/*
 * Holds the library screen's views as public final fields set straight from the constructor. It
 * has no bind and does no lookup itself, so whoever builds it must find each view and pass it in
 * the parameter order. getRoot hands back the first argument.
 */
package torravel.tech.beatmaker.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of fragment_library. */
public final class FragmentLibraryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton btnRetry;
    public final ConstraintLayout clErrorContainer;
    public final AppCompatImageView imgError;
    public final FrameLayout libraryRoot;
    public final ProgressBar progressBar;
    public final RecyclerView rvLibrary;
    public final AppCompatTextView tvErrorTitle;

    /**
     * Arguments are stored unchecked, so a null passed in becomes a null field. rootView and
     * libraryRoot are both FrameLayouts, so swapping them still compiles, and only the parameter
     * order keeps them apart.
     */
    public FragmentLibraryBinding(FrameLayout rootView, MaterialButton btnRetry, ConstraintLayout clErrorContainer,
            AppCompatImageView imgError, FrameLayout libraryRoot, ProgressBar progressBar, RecyclerView rvLibrary,
            AppCompatTextView tvErrorTitle) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.clErrorContainer = clErrorContainer;
        this.imgError = imgError;
        this.libraryRoot = libraryRoot;
        this.progressBar = progressBar;
        this.rvLibrary = rvLibrary;
        this.tvErrorTitle = tvErrorTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
