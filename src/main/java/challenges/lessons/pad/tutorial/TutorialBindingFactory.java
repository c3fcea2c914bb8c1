/*
 * Builds the tutorial dialog's view binding from the fragment's root view, which is cast to
 * ConstraintLayout. It looks up the card view and then the face image, and returns a
 * DialogLessonTutorialBinding only when both are found. Otherwise it throws a NullPointerException
 * that names the missing view's resource.
 */
package challenges.lessons.pad.tutorial;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.music.beats.binding.DialogLessonTutorialBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class TutorialBindingFactory extends Lambda implements Function1 {

	@Override
	public Object invoke(Object value) {
		Fragment fragment = (Fragment) value;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		View fragment_view = fragment.requireView();
		// viewID starts as the card id and switches to the image id only after the card is found,
		// so the error names the first view that was missing.
		int viewID = R.id.cardview;
		MaterialCardView card = (MaterialCardView) fragment_view.findViewById(R.id.cardview);
		if (card != null) {
			ConstraintLayout layout = (ConstraintLayout) fragment_view;
			AppCompatImageView face_view = (AppCompatImageView) fragment_view.findViewById(R.id.iv_face);
			if (face_view != null) {
				// The root layout fills two slots of the binding.
				return new DialogLessonTutorialBinding(
					layout,
					card,
					layout,
					face_view);
			}
			viewID = R.id.iv_face;
		}
		String missingViewName = fragment_view.getResources().getResourceName(viewID);
		throw new NullPointerException("Missing required view with ID: " + missingViewName);
	}

	public TutorialBindingFactory() {
		super(1);
	}

}
