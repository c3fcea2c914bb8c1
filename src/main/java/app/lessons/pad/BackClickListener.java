/*
 * Back button handler that moves the navigation graph one level up from the lesson pad fragment's
 * current destination.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class BackClickListener implements View.OnClickListener {
    public final LessonPadFragment fragment;

    public BackClickListener(LessonPadFragment lessonPadFragment) {
        this.fragment = lessonPadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonPadFragment lessonPadFragment = this.fragment;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(lessonPadFragment, "this$0");
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException if the fragment is not inside one.
        NavController navController = NavHostFragment.findNavController(lessonPadFragment);
        // navigateUp returns false and changes nothing when there is no destination to go up to;
        // that result is ignored here.
        navController.navigateUp();
    }
}
