/*
 * Shared touch listener that claims every touch event by returning true, so the view it is set on
 * does not handle touches itself.
 */
package app.onboarding.enjoycontent;

import torravel.tech.beatmaker.presentation.onboarding.enjoy_content.EnjoyContentObFragment;

import android.view.MotionEvent;
import android.view.View;

import kotlin.reflect.KProperty;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KProperty<Object>[] properties = EnjoyContentObFragment.propertyRefs;
        return true;
    }
}
