/*
 * Replay button handler for the passed-lesson dialog: any running animation is cancelled first,
 * then "replay" is passed to the dialog's handleAction.
 */
package app.lesson.passed;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayWithAnimationListener implements View.OnClickListener {

	public final LessonPassedDialog dialog;
	
	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LessonPassedDialog lessonPassedDialog = this.dialog;
		LessonPassedDialog.Companion companion = LessonPassedDialog.Companion;
		Intrinsics.checkNotNullParameter(lessonPassedDialog, "this$0");
		// The animator may be null if no animation was set. Unlike end, cancel stops the animation
		// where it is instead of jumping to its final values.
		Animator animator2 = lessonPassedDialog.animator;
		if (animator2 != null) {
			animator2.cancel();
		}
		lessonPassedDialog.handleAction("replay");
	}

	public ReplayWithAnimationListener(LessonPassedDialog dialog) {
		this.dialog = dialog;
	}
}
