/*
 * Dialog for a failed lesson that cannot be cancelled and reports the user's choice through the
 * fragment result API. Once the view exists, onViewCreated wires the close icon, the library
 * button and the replay button to listeners, and each listener calls sendDialogAction with its own
 * action string. sendDialogAction puts that string in a bundle under "LessonFailedDialogAction",
 * sets the bundle as the result for the key "LessonFailedDialog" and dismisses the dialog. A
 * caller therefore listens on that key and reads that entry.
 */
package app.lesson.passed;

import android.os.Bundle;
import android.view.View;

import torravel.tech.beatmaker.databinding.DialogLessonFailedBinding;

import app.ui.BaseDialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class LessonFailedDialog extends BaseDialogFragment {
	public static final Companion Companion;
	public static final KProperty<Object>[] bindingProperties ;
	/**
	 * The binding is built from the fragment's view by FailedDialogBindingFactory when it is first
	 * read, so it must not be read before the view exists.
	 */
	public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding = FragmentViewBindings.viewBindingFragment(this, new FailedDialogBindingFactory());

	static {
		final KProperty<Object>[] binding = new KProperty[1];
		binding[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LessonFailedDialog.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogLessonFailedBinding;");
		bindingProperties = binding;
		Companion = new Companion(null);
	}

	public LessonFailedDialog() {
		super(R.layout.dialog_lesson_failed);
		// With cancelable set to false, back presses and taps outside the dialog do not dismiss
		// it.
		setCancelable(false);
	}

	public final void sendDialogAction(String str) {
		Bundle d = androidx.core.os.BundleKt.bundleOf(new Pair<String, String>("LessonFailedDialogAction", str));
		// The result is set before dismiss is called, so each button press publishes its action
		// string.
		androidx.fragment.app.FragmentKt.setFragmentResult(this, "LessonFailedDialog", d);
		dismiss();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// The binding is read only after super.onViewCreated, once the view exists and requireView
		// in the factory can succeed.
		DialogLessonFailedBinding dialogLessonFailedBinding = (DialogLessonFailedBinding) binding.getValue(this, bindingProperties[0]);
		dialogLessonFailedBinding.ivClose.setOnClickListener(new CloseClickListener(this));
		dialogLessonFailedBinding.btnGoToLibrary.setOnClickListener(new GoToLibraryClickListener(this));
		dialogLessonFailedBinding.btnReplay.setOnClickListener(new ReplayClickListener(this));
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
