/*
 * A seek bar whose progress can be driven by a linear ObjectAnimator on its "progress" property.
 * When onProgressChanged reports a user change, it cancels that animation and passes the new
 * position to an optional callback. The animator is built once in the constructor and exposed so
 * callers can set its values and duration. The drawable setup keeps the progress track fully
 * opaque even while the bar is disabled.
 */
package torravel.tech.beatmaker.presentation.home.music.records.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.torravel.groovyloops.R;

public final class RecordChartSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * Optional callback that receives the position the user picked; null means user changes only
     * cancel the animation.
     */
    public Function1<? super Integer, Unit> seekToListener;

    public final ObjectAnimator progressAnimator;

    public RecordChartSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, -1);
        // Reaches setProgress through the "progress" property name; linear interpolation makes
        // progress advance at a constant rate over the animator's duration.
        ObjectAnimator objectAnimatorOfInt = ObjectAnimator.ofInt(this, "progress", 0);
        objectAnimatorOfInt.setInterpolator(new LinearInterpolator());
        this.progressAnimator = objectAnimatorOfInt;
        setIndeterminate(false);
        setProgressDrawable(context.getDrawable(R.drawable.sound_horizontal_progress));
        setSplitTrack(false);
        setFocusable(true);
        setClickable(false);
        setBackground(null);
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable progressDrawable = getProgressDrawable();
        // When disabled, AbsSeekBar dims the progress drawable in super.drawableStateChanged;
        // resetting alpha to 255 afterwards keeps the chart fully visible.
        if (!isEnabled() && progressDrawable != null) {
            progressDrawable.setAlpha(255);
        }
    }

    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getSeekToListener() {
        // Unchecked cast that narrows the wildcard to Integer; returns null when no listener has
        // been set.
        return (Function1<Integer, Unit>) this.seekToListener;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user-originated changes act, so each animator frame (fromUser false) never echoes
        // back into the callback; cancelling first stops the animator from overwriting the
        // position the user chose.
        if (fromUser) {
            this.progressAnimator.cancel();
            Function1<? super Integer, Unit> function1 = this.seekToListener;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(progress));
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final void setSeekToListener(Function1<? super Integer, Unit> function1) {
        this.seekToListener = function1;
    }
}
