/*
 * Base for plain fragments, inflated from a layout id, that slide in and out horizontally and pad
 * their root view by the system bar insets. onCreate picks the enter and exit transitions.
 * onViewCreated installs an InsetsListener that calls applyInsets, and the companion builds the
 * two-string argument bundle for subclasses.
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
import android.view.animation.AccelerateInterpolator;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSlideFragment extends Fragment {
    /**
     * Holds createArgs; the static method below forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean useDefaultSlide;
    /**
     * Enter transition, exposed through getSlideIn and setSlideIn so subclasses can replace it.
     */
    public Transition slideIn;
    /**
     * Exit transition, assigned and read directly by onCreate.
     */
    public Transition slideOut;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores pushType under arg_push_type and pushTitle under arg_push_title; both must be
         * non-null.
         */
        public final Bundle createArgs(String pushType, String pushTitle) {
            Intrinsics.checkNotNullParameter(pushType, "pushType");
            Intrinsics.checkNotNullParameter(pushTitle, "pushTitle");
            return androidx.core.os.BundleKt.bundleOf(new Pair<>("arg_push_type", pushType), new Pair<>("arg_push_title", pushTitle));
        }
    }

    /**
     * The same arguments, for Kotlin callers that name the class rather than its Companion.
     */
    public static Bundle createArgs(String pushType, String pushTitle) {
        return Companion.createArgs(pushType, pushTitle);
    }

    /** Kotlin's call with the layout only: useDefaultSlide omitted, so false (as the mask bridge). */
    public BaseSlideFragment(int layoutId) {
        this(layoutId, false);
    }

    public BaseSlideFragment(int layoutId, boolean useDefaultSlide) {
        // Fragment's layout constructor makes the default onCreateView inflate layoutId, so
        // subclasses need not override it.
        super(layoutId);
        this.useDefaultSlide = useDefaultSlide;
    }

    public BaseSlideFragment(int layoutId, boolean useDefaultSlide, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks useDefaultSlide as omitted, giving false; the marker is ignored.
        this(layoutId, (mask & 2) != 0 ? false : useDefaultSlide);
    }

    public Transition getSlideIn() {
        return this.slideIn;
    }

    public void setSlideIn(Transition transition) {
        this.slideIn = transition;
    }

    /**
     * Pads the root view on all four sides, replacing any padding from the layout, and does
     * nothing before the view exists. Subclasses may override it to pad only chosen views.
     */
    public void applyInsets(int left, int top, int right, int bottom) {
        View view = getView();
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When useDefaultSlide is true nothing is built here, so only transitions already assigned
        // are installed below.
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
            // Example: left-to-right makes the view enter from the right and exit to the left;
            // right-to-left swaps the sides.
            setSlideIn(new Slide(absoluteGravity).setInterpolator(new AccelerateInterpolator()));
            this.slideOut = new Slide(absoluteGravity2).setInterpolator(new AccelerateInterpolator());
        }
        // Null transitions are skipped, leaving the fragment's defaults.
        Transition slideIn2 = getSlideIn();
        if (slideIn2 != null) {
            setEnterTransition(slideIn2);
        }
        Transition transition = this.slideOut;
        if (transition != null) {
            setExitTransition(transition);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // requireContext throws IllegalStateException if the fragment is detached; otherwise the
        // superclass inflater is returned unchanged.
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
        // The superclass runs first. Then the listener is installed and insets are requested at
        // once, so applyInsets runs for the initial layout.
        super.onViewCreated(view, bundle);
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnApplyWindowInsetsListener(new InsetsListener(this));
        view.requestApplyInsets();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
