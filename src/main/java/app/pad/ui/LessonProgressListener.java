/*
 * Receives playback progress values as Numbers and copies each one onto the looping view's
 * progress bar. The first time progress reaches the state's tapFraction, it also switches the
 * action text to the tap prompt. The one-shot flag lives in a BooleanRef passed in by the caller,
 * so that state is shared with the caller rather than kept here.
 */
package app.pad.ui;

import android.widget.TextView;

import app.lesson.result.LessonCurrentSampleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import tech.torravel.groovyloops.R;

public final class LessonProgressListener extends Lambda implements Function1 {
    public final LoopingSampleView loopingView;
    public final LessonCurrentSampleState state;
    public final Ref.BooleanRef tapReached;

    public LessonProgressListener(LoopingSampleView loopingView, LessonCurrentSampleState state, Ref.BooleanRef tapReached) {
        super(1);
        this.loopingView = loopingView;
        this.state = state;
        this.tapReached = tapReached;
    }

    @Override
    public Object invoke(Object value) {
        float progress = ((Number) value).floatValue();
        this.loopingView.binding.progress.setProgress(progress);
        // Once the progress passes the tap point, prompt the user to tap (only the first time)
        if (progress >= this.state.tapFraction && !this.tapReached.element) {
            LoopingSampleView loopingView = this.loopingView;
            TextView actionText = loopingView.binding.actionText;
            actionText.setText(R.string.lesson_pad_action_tap);
            actionText.setTextColor(loopingView.actionTextColor);
            this.tapReached.element = true;
        }
        return Unit.INSTANCE;
    }
}
