/*
 * Builds FragmentLibraryBinding from a fragment's already inflated view by looking up each
 * required child by ID and failing at once if one is absent. LibraryFragment hands a new instance
 * to its view-binding delegate, which calls invoke when the binding is first read.
 */
package torravel.tech.beatmaker.presentation.home.library;

import torravel.tech.beatmaker.databinding.FragmentLibraryBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

// Binds the fragment's view to FragmentLibraryBinding
public final class BindingFactory extends Lambda<FragmentLibraryBinding> implements Function1<Fragment, FragmentLibraryBinding> {

    public BindingFactory() {
        super(1);
    }

    @Override
    public FragmentLibraryBinding invoke(Fragment fragment) {
        // requireView throws IllegalStateException while the fragment has no view, so the binding
        // can only be built while the view exists.
        View view = fragment.requireView();
        // id always holds the ID of the lookup in progress. When a lookup returns null, the nested
        // checks fall through with id naming exactly that view. For example, if imgError is
        // absent, the exception names imgError.
        int id = R.id.btnRetry;
        MaterialButton btnRetry = (MaterialButton) view.findViewById(R.id.btnRetry);
        if (btnRetry != null) {
            id = R.id.clErrorContainer;
            ConstraintLayout clErrorContainer = (ConstraintLayout) view.findViewById(R.id.clErrorContainer);
            if (clErrorContainer != null) {
                id = R.id.imgError;
                AppCompatImageView imgError = (AppCompatImageView) view.findViewById(R.id.imgError);
                if (imgError != null) {
                    // The root is cast rather than looked up, so the layout's top-level view must
                    // be a FrameLayout or this throws ClassCastException. The same root fills two
                    // constructor parameters, including libraryRoot, which LibraryStateObserver
                    // uses.
                    FrameLayout root = (FrameLayout) view;
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.rvLibrary;
                        RecyclerView rvLibrary = (RecyclerView) view.findViewById(R.id.rvLibrary);
                        if (rvLibrary != null) {
                            id = R.id.tvErrorTitle;
                            AppCompatTextView tvErrorTitle = (AppCompatTextView) view.findViewById(R.id.tvErrorTitle);
                            if (tvErrorTitle != null) {
                                return new FragmentLibraryBinding(root, btnRetry, clErrorContainer, imgError, root, progressBar, rvLibrary, tvErrorTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findViewById returned null; the message carries that ID's full
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
