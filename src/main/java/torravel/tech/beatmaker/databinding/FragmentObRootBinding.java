/*
 * Binds the onboarding root layout: a FrameLayout holding the navigation host and a progress view.
 * bind is the checked path: it fails fast when either view is absent. The public constructor
 * accepts already found views without any check.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_ob_root. */
public final class FragmentObRootBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentOnboarding;
    public final View viewProgress;

    /**
     * Unlike bind, this constructor does no null check, so it stores whatever it is passed.
     */
    public FragmentObRootBinding(FrameLayout rootView, FragmentContainerView navHostFragmentOnboarding, View viewProgress) {
        this.rootView = rootView;
        this.navHostFragmentOnboarding = navHostFragmentOnboarding;
        this.viewProgress = viewProgress;
    }

    public static FragmentObRootBinding bind(View view) {
        FragmentContainerView navHost = view.findViewById(tech.torravel.groovyloops.R.id.navHostFragmentOnboarding);
        View progress = view.findViewById(tech.torravel.groovyloops.R.id.viewProgress);
        // navHost is tested first, so when both views are missing the message names
        // navHostFragmentOnboarding. When only the progress view is missing, it names
        // viewProgress.
        if (navHost == null || progress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(navHost == null ? tech.torravel.groovyloops.R.id.navHostFragmentOnboarding : tech.torravel.groovyloops.R.id.viewProgress));
        }
        // The root is cast without a check, so a root that is not a FrameLayout throws
        // ClassCastException here.
        return new FragmentObRootBinding((FrameLayout) view, navHost, progress);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
