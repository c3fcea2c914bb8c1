/*
 * Linear layout manager that sends every smooth-scroll request through one shared
 * ScrollController, so a scroll to any position reuses the same scroller with only its target
 * changed.
 */
package torravel.tech.beatmaker.presentation.onboarding.enjoyContent;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EnjoyContentObFragment$createLayoutManager$1 extends LinearLayoutManager {

    final ScrollController controller;

    EnjoyContentObFragment$createLayoutManager$1(EnjoyContentObFragment fragment, ScrollController controller, Context context, int i, boolean z) {
        super(context, i, z);
        this.controller = controller;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The target has to be set first, because the scroller reads it when startSmoothScroll
        // begins the scroll.
        this.controller.setTargetPosition(i);
        startSmoothScroll(this.controller);
    }
}
