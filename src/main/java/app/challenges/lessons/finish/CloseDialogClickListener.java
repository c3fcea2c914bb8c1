/*
 * Click handler that asks the fragment's view model to quit. It keeps only the fragment and looks
 * up the view model on each click, so it always uses whatever getViewModel returns at that moment.
 */
package app.challenges.lessons.finish;

import torravel.tech.beatmaker.presentation.challenges.lessons.finish.ElbeniaLessonsPassedFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CloseDialogClickListener implements View.OnClickListener {
    public final ElbeniaLessonsPassedFragment fragment;

    public CloseDialogClickListener(ElbeniaLessonsPassedFragment elbeniaLessonsPassedFragment) {
        this.fragment = elbeniaLessonsPassedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ElbeniaLessonsPassedFragment elbeniaLessonsPassedFragment = this.fragment;
        KProperty<Object>[] properties = ElbeniaLessonsPassedFragment.delegatedProperties;
        // A listener built with a null fragment fails here with NullPointerException, before the
        // view model is touched.
        Intrinsics.checkNotNullParameter(elbeniaLessonsPassedFragment, "this$0");
        elbeniaLessonsPassedFragment.getViewModel().quit();
    }
}
