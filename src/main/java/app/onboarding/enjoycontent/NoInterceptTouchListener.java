/*
 * Item touch listener that intercepts every gesture. Its inherited handlers do nothing with the
 * events, so touches never reach the list or its rows.
 */
package app.onboarding.enjoycontent;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NoInterceptTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        return true;
    }
}
