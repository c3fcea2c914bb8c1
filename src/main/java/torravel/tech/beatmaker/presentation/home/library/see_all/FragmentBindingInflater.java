/*
 * Builds a FragmentSeeAllSoundpacksBinding from a fragment's existing view by looking up the
 * toolbar, back icon, list and title in a fixed order. It is the inflater given to the
 * view-binding delegate, so it runs whenever getBinding needs a binding, and it fails naming the
 * first id it cannot find.
 */
package torravel.tech.beatmaker.presentation.home.library.see_all;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import studio.beats.app.databinding.FragmentSeeAllSoundpacksBinding;

public final class FragmentBindingInflater extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        Fragment fragment = (Fragment) value;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view yet, so no binding can be built before
        // the view is created.
        View view = fragment.requireView();
        // missingId is advanced before each lookup, so when a lookup returns null it still names
        // that view.
        int missingId = tech.torravel.groovyloops.R.id.clToolbar;
        ConstraintLayout toolbar = (ConstraintLayout) view.findViewById(tech.torravel.groovyloops.R.id.clToolbar);
        if (toolbar != null) {
            missingId = tech.torravel.groovyloops.R.id.ivBack;
            ImageView backIcon = (ImageView) view.findViewById(tech.torravel.groovyloops.R.id.ivBack);
            if (backIcon != null) {
                missingId = tech.torravel.groovyloops.R.id.rvSoundpacks;
                RecyclerView elbeniaList = (RecyclerView) view.findViewById(tech.torravel.groovyloops.R.id.rvSoundpacks);
                if (elbeniaList != null) {
                    missingId = tech.torravel.groovyloops.R.id.tvTitle;
                    AppCompatTextView titleView = (AppCompatTextView) view.findViewById(tech.torravel.groovyloops.R.id.tvTitle);
                    if (titleView != null) {
                        // The root view itself is cast to ConstraintLayout and becomes the
                        // binding's root.
                        return new FragmentSeeAllSoundpacksBinding((ConstraintLayout) view, toolbar, backIcon, elbeniaList, titleView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // If only the title is missing, for example, the message ends with the resource name of
        // tvTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentBindingInflater() {
        super(1);
    }
}
