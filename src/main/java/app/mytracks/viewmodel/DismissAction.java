/*
 * Zero-argument callback that calls openRecords on the captured MyTracksFragment and returns Unit.
 * RecordTransitionListener installs it as the new-record dialog's onDismiss.
 */
package app.mytracks.viewmodel;

import torravel.tech.beatmaker.presentation.home.music.MyTracksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DismissAction extends Lambda implements Function0 {
    public final MyTracksFragment fragment;

    public DismissAction(MyTracksFragment myTracksFragment) {
        super(0);
        this.fragment = myTracksFragment;
    }

    /**
     * Unlike DismissClickListener, it runs no parameter check on the fragment before calling
     * openRecords.
     */
    public Object invoke() {
        MyTracksFragment myTracksFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = MyTracksFragment.propertyDelegates;
        myTracksFragment.openRecords();
        return Unit.INSTANCE;
    }
}
