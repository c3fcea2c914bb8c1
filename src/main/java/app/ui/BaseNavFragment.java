/*
 * Base for a navigation host fragment that inflates its own layout holding a child fragment
 * container and routes fragment navigation into it. onCreate picks slide transitions and
 * onCreateView checks that the container exists. onViewCreated publishes the NavController on the
 * root view and installs InsetsListener2, which calls the subclass's applyInsets.
 * createFragmentNavigator places destinations into containerId, and navigateToGraph$default swaps
 * in a new graph at run time.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.R;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNavFragment extends NavHostFragment {
    /**
     * Id of the view inside layoutId that destination fragments go into; onCreateView requires it
     * to exist.
     */
    public final int containerId;
    /**
     * onCreate overwrites both transitions when useDefaultSlide is false. So values given earlier
     * through the setters survive only when it is true.
     */
    public Transition enterSlide;
    public Transition exitSlide;
    public final int layoutId;
    /**
     * True leaves the transitions to the subclass; false makes onCreate build direction-aware
     * slides.
     */
    public final boolean useDefaultSlide;

    /**
     * Receives the system bar insets on each dispatch to the root view; implementations decide
     * which views to pad.
     */
    public abstract void applyInsets(int left, int top, int right, int bottom);

    public Transition getEnterSlide() {
        return this.enterSlide;
    }

    public Transition getExitSlide() {
        return this.exitSlide;
    }

    public void setEnterSlide(Transition transition) {
        this.enterSlide = transition;
    }

    public void setExitSlide(Transition transition) {
        this.exitSlide = transition;
    }

    /** Kotlin's call with useDefaultSlide left out (false), as the mask bridge below does. */
    public BaseNavFragment(int layoutId, int containerId) {
        this(layoutId, containerId, false);
    }

    public BaseNavFragment(int layoutId, int containerId, boolean useDefaultSlide) {
        this.layoutId = layoutId;
        this.containerId = containerId;
        this.useDefaultSlide = useDefaultSlide;
    }

    /**
     * Bit 4 of mask marks useDefaultSlide as omitted, giving false even if true was passed; the
     * marker is ignored.
     */
    public BaseNavFragment(int layoutId, int containerId, boolean useDefaultSlide, int mask, DefaultConstructorMarker marker) {
        this(layoutId, containerId, (mask & 4) != 0 ? false : useDefaultSlide);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!this.useDefaultSlide) {
            // END and START gravities resolved for the current layout direction
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            int absoluteGravity = Gravity.getAbsoluteGravity(8388613, configuration.getLayoutDirection());
            Resources resources2 = getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "resources");
            Configuration configuration2 = resources2.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration2, "resources.configuration");
            int absoluteGravity2 = Gravity.getAbsoluteGravity(8388611, configuration2.getLayoutDirection());
            // Example: in a left-to-right layout END resolves to the right edge, so the view
            // enters from the right and exits to the left. In right-to-left the sides swap.
            setEnterSlide(new Slide(absoluteGravity).setInterpolator(new AccelerateInterpolator()));
            setExitSlide(new Slide(absoluteGravity2).setInterpolator(new AccelerateInterpolator()));
        }
        // Reads through the getters so a subclass that overrides them, or sets them with
        // useDefaultSlide true, supplies its own transitions. Null leaves the fragment's default
        // in place.
        Transition enterSlide2 = getEnterSlide();
        if (enterSlide2 != null) {
            setEnterTransition(enterSlide2);
        }
        Transition exitSlide2 = getExitSlide();
        if (exitSlide2 != null) {
            setExitTransition(exitSlide2);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is not attached; otherwise
        // the superclass inflater is returned unchanged.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        Intrinsics.checkNotNullExpressionValue(onGetLayoutInflater, "super.onGetLayoutInflater(savedInstanceState)");
        return onGetLayoutInflater;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stores the NavController under the navigation library's view tag, so a lookup that walks
        // up from any view in this layout finds this host's controller.
        view.setTag(R.id.nav_controller_view_tag, getNavController());
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnApplyWindowInsetsListener(new InsetsListener2(this));
        // Asks for insets to be dispatched now, so applyInsets runs for the first layout instead
        // of waiting for the next insets change.
        view.requestApplyInsets();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(this.layoutId, viewGroup, false);
        // Fails fast when the layout lacks the container, since the navigator would have nowhere
        // to place destinations.
        if (inflate.findViewById(this.containerId) != null) {
            return inflate;
        }
        throw new IllegalArgumentException("You must specify FragmentContainerView in your xml with id same as containerId".toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        // Destination fragments belong to the child fragment manager and are placed into
        // containerId within this fragment's own layout.
        return new FragmentNavigator(requireContext(), getChildFragmentManager(), this.containerId);
    }

    /**
     * Bit 2 of mask drops startDestination and bit 4 drops the bundle, both becoming null; graphId
     * has no default. Example: mask 6 inflates graphId with its declared start destination and no
     * arguments.
     */
    public static void navigateToGraph$default(BaseNavFragment baseNavFragment, int graphId, Integer startDestination, Bundle bundle, int mask, Object marker) {
        if ((mask & 2) != 0) {
            startDestination = null;
        }
        if ((mask & 4) != 0) {
            bundle = null;
        }
        NavController navController = baseNavFragment.getNavController();
        Intrinsics.checkNotNullExpressionValue(navController, "navController");
        NavGraph graph = navController.getNavInflater().inflate(graphId);
        Intrinsics.checkNotNullExpressionValue(graph, "navController.navInflater.inflate(graphId)");
        // Overrides the start destination declared in the graph resource, and only for this
        // inflated copy.
        if (startDestination != null) {
            graph.setStartDestination(startDestination.intValue());
        }
        // Replaces whatever graph the controller held before with the newly inflated one.
        baseNavFragment.getNavController().setGraph(graph, bundle);
    }
}
