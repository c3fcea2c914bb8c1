/*
 * Close button handler for the passed-lesson dialog: it cancels any running animation on the
 * dialog, then passes "close_dialog" to the dialog's handleAction.
 */
package app.lesson.passed;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseWithAnimationListener implements View.OnClickListener {

	public final LessonPassedDialog dialog;
	
	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LessonPassedDialog lessonPassedDialog = this.dialog;
		LessonPassedDialog.Companion companion = LessonPassedDialog.Companion;
		Intrinsics.checkNotNullParameter(lessonPassedDialog, "this$0");
		// The animator is null when no animation has been set, so cancel is only called when one
		// exists, and always before the action is handled.
		Animator animator2 = lessonPassedDialog.animator;
		if (animator2 != null) {
			animator2.cancel();
		}
		lessonPassedDialog.handleAction("close_dialog");
	}

	public CloseWithAnimationListener(LessonPassedDialog dialog) {
		this.dialog = dialog;
	}
}
