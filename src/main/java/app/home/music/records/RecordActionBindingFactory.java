/*
 * Builds the view binding for the record action bottom sheet from a fragment's already created
 * root view, looking up each child view by id in a fixed order. All eleven child views must be
 * found, and the root itself is cast to ConstraintLayout. The bottom sheet hands this factory to
 * its view-binding delegate, which calls it with the fragment when the binding is first requested.
 * If any lookup fails, the method throws instead of returning a partial binding.
 */
package app.home.music.records;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.binding.FragmentRecordActionBottomSheetBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class RecordActionBindingFactory extends Lambda implements Function1 {

    public RecordActionBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Fragment, so any other type throws ClassCastException.
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so this must run only after
        // onCreateView has returned a view.
        View requireView = fragment.requireView();
        // i always holds the id currently being searched, so when a lookup returns null the error
        // at the end can name exactly which view was missing.
        int i = R.id.divider;
        View findViewById = requireView.findViewById(R.id.divider);
        if (findViewById != null) {
            // Each nested step advances i before its lookup; the nesting order decides which id is
            // reported when several are absent, e.g. with both ivDelete and tvShare missing, only
            // ivDelete is named because the search stops there.
            i = R.id.ivDelete;
            AppCompatImageView appCompatImageView = (AppCompatImageView) requireView.findViewById(R.id.ivDelete);
            if (appCompatImageView != null) {
                i = R.id.ivRename;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) requireView.findViewById(R.id.ivRename);
                if (appCompatImageView2 != null) {
                    i = R.id.ivShare;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) requireView.findViewById(R.id.ivShare);
                    if (appCompatImageView3 != null) {
                        i = R.id.llDelete;
                        LinearLayout linearLayout = (LinearLayout) requireView.findViewById(R.id.llDelete);
                        if (linearLayout != null) {
                            i = R.id.llRename;
                            LinearLayout linearLayout2 = (LinearLayout) requireView.findViewById(R.id.llRename);
                            if (linearLayout2 != null) {
                                i = R.id.llShare;
                                LinearLayout linearLayout3 = (LinearLayout) requireView.findViewById(R.id.llShare);
                                if (linearLayout3 != null) {
                                    i = R.id.tvDelete;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) requireView.findViewById(R.id.tvDelete);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvRecordName;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) requireView.findViewById(R.id.tvRecordName);
                                        if (appCompatTextView2 != null) {
                                            i = R.id.tvRename;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) requireView.findViewById(R.id.tvRename);
                                            if (appCompatTextView3 != null) {
                                                i = R.id.tvShare;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) requireView.findViewById(R.id.tvShare);
                                                if (appCompatTextView4 != null) {
                                                    // Views go to the constructor in the same order they
                                                    // were looked up, with the root view first.
                                                    return new FragmentRecordActionBottomSheetBinding((ConstraintLayout) requireView, findViewById, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, linearLayout2, linearLayout3, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of the last attempted id is put
        // into the exception message.
        String resourceName = requireView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
