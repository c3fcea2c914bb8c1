/*
 * Keeps the lesson pad pager on the page that matches the checked A/B toggle button and reports
 * each switch to analytics.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.LessonPadBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import tech.torravel.groovyloops.R;

public final class PadToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final LessonPadFragment fragment;

    public PadToggleListener(LessonPadFragment lessonPadFragment) {
        this.fragment = lessonPadFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        LessonPadFragment lessonPadFragment = this.fragment;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(lessonPadFragment, "this$0");
        LessonPadBinding binding = lessonPadFragment.getBinding();
        // The group also reports the button being unchecked; only the newly checked one moves the
        // pager, so each switch acts once.
        if (isChecked) {
            // btnPadA maps to page 0 and any other id maps to page 1, matching the PadGroup order
            // of A then B.
            int position = checkedId == R.id.btnPadA ? 0 : 1;
            ViewPager pager = binding.pager;
            LessonPadFragment.PadPageChangeListener padPageChangeListener = lessonPadFragment.pageChangeListener;
            // detach the page listener so switching pages here does not echo back to the toggle group
            pager.removeOnPageChangeListener(padPageChangeListener);
            binding.pager.setCurrentItem(position, true);
            // The listener is re-attached right after setCurrentItem, so it hears later page
            // changes again.
            binding.pager.addOnPageChangeListener(lessonPadFragment.pageChangeListener);
            // The side is reported as A or B with the source button, so analytics can tell a
            // button switch from other page changes.
            lessonPadFragment.getAnalytics().trackSideChange(checkedId == R.id.btnPadA ? "A" : "B", "button");
        }
    }
}
