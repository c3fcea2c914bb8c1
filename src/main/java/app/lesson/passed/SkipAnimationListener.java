/*
 * Click handler that lets the user skip the passed-lesson dialog's animation without triggering
 * any dialog action.
 */
package app.lesson.passed;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SkipAnimationListener implements View.OnClickListener {

	public final LessonPassedDialog dialog;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LessonPassedDialog lessonPassedDialog = this.dialog;
		LessonPassedDialog.Companion companion = LessonPassedDialog.Companion;
		Intrinsics.checkNotNullParameter(lessonPassedDialog, "this$0");
		// end jumps the animator to its final values and fires its end listeners; when no animator
		// is set the click does nothing.
		Animator animator2 = lessonPassedDialog.animator;
		if (animator2 != null) {
			animator2.end();
		}
	}
	
	public SkipAnimationListener(LessonPassedDialog dialog) {
		this.dialog = dialog;
	}
}
