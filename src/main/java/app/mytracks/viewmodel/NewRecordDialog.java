/*
 * Dialog fragment that shows a tutorial overlay pointing at the records area of the host activity.
 * The view binding is created lazily from the inflated view and cached by the delegate, and
 * myTracksRoot lazily finds the records container in the activity. Once the view exists,
 * onViewCreated wires the tutorial's action callback and launches HighlightMyRecordsViewEffect,
 * which reads both lazies to set up the spotlight.
 */
package app.mytracks.viewmodel;

import torravel.tech.beatmaker.widgets.TutorialView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.ui.BaseDialogFragment;
import app.ui.binding.DialogFirstRecordBinding;
import app.ui.tutorial.StepAction;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class NewRecordDialog extends BaseDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 describes the binding property and is the key passed with the delegate on every read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding$delegate;
    /**
     * Set by the caller; invoked only when the tutorial reports a true flag, right before
     * dismissal.
     */
    public Function0<Unit> onDismiss;
    public final Lazy myTracksRoot;

    static {
        KProperty<Object>[] properties = new KProperty[2];
        properties[0] = Reflection.property1(
                new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NewRecordDialog.class), "binding",
                        "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogFirstRecordBinding;"));
        $$delegatedProperties = properties;
    }

    public NewRecordDialog() {
        super(R.layout.dialog_first_record);
        this.binding$delegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new Function1<Fragment, DialogFirstRecordBinding>() {
            @Override
            public DialogFirstRecordBinding invoke(Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException if the binding is read before the view
                // is created or after it is destroyed.
                View view = fragment.requireView();
                TutorialView vTutorial = (TutorialView) view.findViewById(R.id.vTutorial);
                if (vTutorial == null) {
                    final String missingId = view.getResources().getResourceName(R.id.vTutorial);
                    // A layout without vTutorial fails at once with the resource name of the
                    // missing ID.
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // The layout's root must be a FrameLayout for this cast to succeed.
                return new DialogFirstRecordBinding(
                        (FrameLayout) view, vTutorial);
            }
        });
        this.myTracksRoot = kotlin.LazyKt.lazy(new Function0<ViewGroup>() {
            @Override
            public ViewGroup invoke() {
                // Searches the host activity, not this dialog's own view; the result may be null,
                // and Kotlin's lazy caches a null like any other value.
                return (ViewGroup) NewRecordDialog.this.requireActivity().findViewById(R.id.myTracksRoot);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the dialog be cancelled, for example by the back button.
        setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((DialogFirstRecordBinding) binding$delegate.getValue(this, $$delegatedProperties[0])).vTutorial.setOnActionPerformed(new Function2<StepAction, Boolean, Unit>() {
            @Override
            public Unit invoke(StepAction stepAction, Boolean bool) {
                Intrinsics.checkNotNullParameter(stepAction, "$noName_0");
                // The dialog dismisses itself after each tutorial action whatever the flag is;
                // only a true flag also runs onDismiss first.
                if (bool.booleanValue()) {
                    Function0<Unit> function0 = onDismiss;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                dismiss();
                return Unit.INSTANCE;
            }
        });
        // launchWhenStarted holds the highlight until the lifecycle reaches STARTED, so it runs
        // only while the fragment is at least started.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this)
                .launchWhenStarted(new HighlightMyRecordsViewEffect(this, null));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

}
