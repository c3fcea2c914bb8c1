/*
 * Builds the view binding for the info bottom sheet from a fragment's current view. It looks up
 * six child views by id in a fixed order and wraps them, with the root, in a PadSectionBinding. If
 * a lookup returns null, it stops and throws with that id's resource name, so the first missing
 * view is the one reported.
 */
package app.mytracks.viewmodel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.PadSectionBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class SheetBindingFactory extends Lambda implements Function1 {
    public SheetBindingFactory() {
        super(1);
    }

    public Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run after onCreateView.
        View requireView = fragment.requireView();
        // i holds the id currently being looked up, so when a lookup fails, the message below
        // names exactly that view.
        int i = R.id.divider;
        View findViewById = requireView.findViewById(R.id.divider);
        if (findViewById != null) {
            i = R.id.ivDelete;
            AppCompatImageView appCompatImageView = (AppCompatImageView) requireView.findViewById(R.id.ivDelete);
            if (appCompatImageView != null) {
                i = R.id.llDelete;
                LinearLayout linearLayout = (LinearLayout) requireView.findViewById(R.id.llDelete);
                if (linearLayout != null) {
                    i = R.id.tvDelete;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) requireView.findViewById(R.id.tvDelete);
                    if (appCompatTextView != null) {
                        i = R.id.tvDownload;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) requireView.findViewById(R.id.tvDownload);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvElbeniaTitle;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) requireView.findViewById(R.id.tvElbeniaTitle);
                            if (appCompatTextView3 != null) {
                                // The root is cast to ConstraintLayout, so a layout with a
                                // different root type fails here with ClassCastException.
                                return new PadSectionBinding((ConstraintLayout) requireView, findViewById, appCompatImageView, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if divider and ivDelete are found but llDelete is missing, i stays at
        // R.id.llDelete and the message names that resource.
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
