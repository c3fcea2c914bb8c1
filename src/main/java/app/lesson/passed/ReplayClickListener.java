/*
 * Click handler for the failed-lesson dialog's replay button: it makes the dialog publish "replay"
 * as its fragment result and dismiss itself.
 */
package app.lesson.passed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayClickListener implements View.OnClickListener {

	public final LessonFailedDialog dialog;

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LessonFailedDialog lessonFailedDialog = this.dialog;
		LessonFailedDialog.Companion companion = LessonFailedDialog.Companion;
		// Throws NullPointerException when the held dialog is null.
		Intrinsics.checkNotNullParameter(lessonFailedDialog, "this$0");
		lessonFailedDialog.sendDialogAction("replay");
	}

	public ReplayClickListener(LessonFailedDialog dialog) {
		this.dialog = dialog;
	}
}
