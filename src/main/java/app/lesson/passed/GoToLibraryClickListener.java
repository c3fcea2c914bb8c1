/*
 * Click handler for the failed-lesson dialog's library button: it makes the dialog publish
 * "go_to_library" as its fragment result and then dismiss.
 */
package app.lesson.passed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GoToLibraryClickListener implements View.OnClickListener {

	public final LessonFailedDialog dialog;
	
	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		LessonFailedDialog lessonFailedDialog = this.dialog;
		LessonFailedDialog.Companion companion = LessonFailedDialog.Companion;
		// Throws NullPointerException when the held dialog is null.
		Intrinsics.checkNotNullParameter(lessonFailedDialog, "this$0");
		lessonFailedDialog.sendDialogAction("go_to_library");
	}

	public GoToLibraryClickListener(LessonFailedDialog dialog) {
		this.dialog = dialog;
	}
}
