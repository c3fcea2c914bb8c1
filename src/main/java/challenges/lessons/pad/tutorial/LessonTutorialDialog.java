/*
 * Dialog that shows one tutorial image, whose drawable resource id comes from the fragment
 * arguments under "image_id". The constructor sets up a view binding that is built on first use
 * and a lazy read of that argument. onViewCreated reads both and sets the image on the binding's
 * imageView. Both depend on state that exists only later, the arguments and the view, and neither
 * is read before onViewCreated.
 */
package challenges.lessons.pad.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.music.beats.binding.DialogLessonTutorialBinding;

import app.ui.BaseDialogFragment;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class LessonTutorialDialog extends BaseDialogFragment {

	public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate;
	public final Lazy imageIdLazy;

	public static final Companion Companion;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		DialogLessonTutorialBinding dialogLessonTutorialBinding = (DialogLessonTutorialBinding)bindingDelegate.getValue(this, bindingProperties[1]);
		AppCompatImageView app_compatImageView = dialogLessonTutorialBinding.imageView;
		// The lazy value comes back as a Number and is unboxed here. Its first read calls
		// requireArguments, which throws if no arguments were set, and a missing "image_id" key
		// gives 0.
		app_compatImageView.setImageResource(((Number) this.imageIdLazy.getValue()).intValue());
	}

	public static final KProperty<Object>[] bindingProperties;

	public LessonTutorialDialog() {
		super(R.layout.dialog_lesson_tutorial);
		// TutorialBindingFactory builds the binding from the view the first time it is read.
		bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new TutorialBindingFactory());
		imageIdLazy = kotlin.LazyKt.lazy(new Function0() {
			@Override
			public Object invoke() {
				return requireArguments().getInt("image_id", 0);
			}
		});
	}

	public static final class Companion {public Companion(DefaultConstructorMarker marker) {}}

	static {
		KProperty<Object>[] kProperties = new KProperty[2];
		kProperties[1] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LessonTutorialDialog.class), "binding", "getBinding()Lamazingapps/tech/beatmaker/databinding/DialogLessonTutorialBinding;");
		bindingProperties = kProperties;
		Companion = new Companion(null);
	}
}
