/*
 * Shows a dialog the user cannot cancel, adds a PadWelcomeView to its root FrameLayout, and plays
 * the view's welcome animation. When the animation's completion callback fires, the dialog
 * dismisses itself. The view's height and vertical position come from the int "arg_height" and
 * float "arg_y" arguments. Both are read lazily through requireArguments, so the fragment must be
 * given an arguments bundle before its view is created.
 */
package app.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.BaseDialogFragment;
import app.ui.binding.DualFrameBinding;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import app.ui.tutorial2.PadWelcomeView;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.util.KotlinUtils;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

/**
 * Dialog that plays the pad welcome animation and dismisses itself when it finishes.
 */
public final class PadWelcomeDialog extends BaseDialogFragment {

    public static final Companion Companion;
    /**
     * Only index 2 is set; it is the binding reference used in onViewCreated.
     */
    public static final KProperty<Object>[] PROPERTIES;

    public final ViewBindingProperty binding;

    /**
     * Read on first use from "arg_y"; requireArguments throws if no bundle was set, and a missing
     * key gives 0.0.
     */
    public final Lazy yOffset;

    /**
     * Read on first use from "arg_height"; a missing key gives 0.
     */
    public final Lazy height;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class PadWelcomeBinder extends Lambda implements Function1 {
        public PadWelcomeBinder() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Fragment fragment = (Fragment) o;
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            View rootView = fragment.requireView();
            Objects.requireNonNull(rootView, "rootView");
            // The layout root must be a FrameLayout. The same view fills both fields of
            // DualFrameBinding, so contentContainer is the root itself.
            FrameLayout frameLayout = (FrameLayout) rootView;
            return new DualFrameBinding(frameLayout, frameLayout);
        }
    }

    static {
        KProperty[] properties = new KProperty[3];
        properties[2] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PadWelcomeDialog.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogPadWelcomeAnimationBinding;");
        PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public PadWelcomeDialog() {
        super(R.layout.dialog_pad_welcome_animation);
        this.yOffset = KotlinUtils.lazy(new Function0<Float>() {
            @Override
            public Float invoke() {
                return Float.valueOf(requireArguments().getFloat("arg_y"));
            }
        });
        this.height = KotlinUtils.lazy(new Function0<Integer>() {
            @Override
            public Integer invoke() {
                return requireArguments().getInt("arg_height");
            }
        });
        this.binding = FragmentViewBindings.viewBindingFragment(this, new PadWelcomeBinder());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Set in onViewCreated rather than onCreate; either way the dialog cannot be dismissed by
        // back press or outside touch, only by the animation callback.
        setCancelable(false);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        int viewHeight = ((Number) this.height.getValue()).intValue();
        // The height argument goes straight to the view's constructor. The view is then added with
        // width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT).
        PadWelcomeView padWelcomeView = new PadWelcomeView(context, null, 0, viewHeight);
        ((DualFrameBinding) this.binding.getValue(this, PROPERTIES[2])).contentContainer.addView(padWelcomeView, new ViewGroup.LayoutParams(-1, -2));
        // Moves the view down from the container's top by the arg_y value; for example, 240.0
        // places its top edge 240 px down.
        padWelcomeView.setY(((Number) this.yOffset.getValue()).floatValue());
        padWelcomeView.playWelcomeAnimation(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Any failure while dismissing is swallowed
                try {
                    // Whatever KotlinUtils.createFailure returns for a failed dismiss is
                    // discarded, and the callback returns Unit.
                    PadWelcomeDialog.this.dismiss();
                } catch (Throwable throwable) {
                    KotlinUtils.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
