/*
 * View click handler that calls openRecords on the captured MyTracksFragment. It does the same
 * work as DismissAction, but starts from a view click.
 */
package app.mytracks.viewmodel;

import android.view.View;

import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DismissClickListener implements View.OnClickListener {
    public final MyTracksFragment fragment;

    public DismissClickListener(MyTracksFragment fragment2) {
        this.fragment = fragment2;
    }

    /**
     * The clicked view is ignored. A null fragment fails the parameter check with an exception
     * before openRecords runs.
     */
    public final void onClick(View view) {
        MyTracksFragment myTracksFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MyTracksFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(myTracksFragment, "this$0");
        myTracksFragment.openRecords();
    }
}
