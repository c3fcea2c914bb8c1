package app.onboarding.enjoycontent;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import t.u.c.Intrinsics;

public final class NoInterceptTouchListener extends RecyclerView.w_2 {
    @Override
    public boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.e(recyclerView, "rv");
        Intrinsics.e(motionEvent, "e");
        return true;
    }
}
