/*
 * Click handler for a whole row in MyTracksAdapter. It passes the row's captured item to the
 * adapter's onItemClick callback.
 */
package app.mytracks.viewmodel;

import android.view.View;

import app.elbenia.model.ElbeniaWithSamples;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final MyTracksAdapter adapter;
    public final ElbeniaWithSamples item;

    public ItemClickListener(MyTracksAdapter myTracksAdapter, ElbeniaWithSamples elbeniaWithSamples) {
        this.adapter = myTracksAdapter;
        this.item = elbeniaWithSamples;
    }

    public final void onClick(View view) {
        MyTracksAdapter myTracksAdapter = this.adapter;
        ElbeniaWithSamples elbeniaWithSamples = this.item;
        Intrinsics.checkNotNullParameter(myTracksAdapter, "this$0");
        Intrinsics.checkNotNullParameter(elbeniaWithSamples, "$item");
        // The field is read on each click, so a callback set or replaced after the row was bound
        // is the one used. A null callback makes the click a no-op.
        Function1<ElbeniaWithSamples, Unit> function1 = myTracksAdapter.onItemClick;
        if (function1 != null) {
            function1.invoke(elbeniaWithSamples);
        }
    }
}
