/*
 * Click listener bound to one adapter and one item; on click it forwards that item to the
 * adapter's onItemClick callback.
 */
package app.home.more;

import android.view.View;

import app.more.model.MoreItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final MoreAdapter adapter;
    public final MoreItem item;

    @Override
    public final void onClick(View view) {
        MoreAdapter adapter = this.adapter;
        MoreItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The callback is read at click time, so one set after binding is still used; a null
        // callback makes the click do nothing.
        Function1<? super MoreItem, Unit> function1 = adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    public ItemClickListener(MoreAdapter adapter, MoreItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
