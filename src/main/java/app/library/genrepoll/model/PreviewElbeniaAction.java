/*
 * Requests a preview of the Elbenia in the given wrapper; the wrapper must be non-null and is kept
 * as given.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewElbeniaAction extends GenrePollAction {
    public final ElbeniaUiWrapper wrapper;

    public PreviewElbeniaAction(ElbeniaUiWrapper wrapper2) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(wrapper2, "wrapper");
        this.wrapper = wrapper2;
    }
}
