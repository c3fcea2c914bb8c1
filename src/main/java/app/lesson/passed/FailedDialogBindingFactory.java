/*
 * Builds the view binding for the failed-lesson dialog from a fragment's view that has already
 * been created. It looks up five child views one after another, casting the root itself to
 * FrameLayout along the way. It returns a DialogLessonFailedBinding only when every lookup
 * succeeds. The first view that is missing stops the chain, and its resource name is reported in a
 * NullPointerException.
 */
package app.lesson.passed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import torravel.tech.beatmaker.databinding.DialogLessonFailedBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tech.torravel.groovyloops.R;

public final class FailedDialogBindingFactory extends Lambda<DialogLessonFailedBinding> implements Function1<Fragment, DialogLessonFailedBinding> {
	@Override
	public DialogLessonFailedBinding invoke(Fragment fragmentParam) {
		Fragment fragment = (Fragment) fragmentParam;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// requireView throws if the fragment has no view yet, so this factory can only run after
		// the view is created.
		View itemView = fragment.requireView();
		// itemCardID always holds the id being looked up at that moment, so after a failed lookup
		// it names the missing view. For example, if btnReplay is absent it still holds
		// R.id.btnReplay when the error message is built.
		int itemCardID = R.id.btnGoToLibrary;
		AppCompatButton itemCard = (AppCompatButton) itemView.findViewById(R.id.btnGoToLibrary);
		if (itemCard != null) {
			itemCardID = R.id.btnReplay;
			MaterialButton replay = (MaterialButton) itemView.findViewById(R.id.btnReplay);
			if (replay != null) {
				itemCardID = R.id.button_progress;
				ProgressBar card = (ProgressBar) itemView.findViewById(R.id.button_progress);
				if (card != null) {
					FrameLayout layout = (FrameLayout) itemView;
					itemCardID = R.id.ivClose;
					AppCompatImageView iv_close = (AppCompatImageView) itemView.findViewById(R.id.ivClose);
					if (iv_close != null) {
						itemCardID = R.id.tvTitle;
						AppCompatTextView tv_title = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
						if (tv_title != null) {
							// The root FrameLayout fills two constructor slots.
							return new DialogLessonFailedBinding(layout, itemCard, replay, card, layout, iv_close, tv_title);
						}
					}
				}
			}
		}
		String missingViewName = itemView.getResources().getResourceName(itemCardID);
		throw new NullPointerException("Missing required view with ID: " + missingViewName);
	}

	public FailedDialogBindingFactory() {
		// Arity 1: the factory takes one argument, the fragment.
		super(1);
	}

}
