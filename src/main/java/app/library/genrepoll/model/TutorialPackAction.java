/*
 * Marks a tutorial pack request; the wrapper is checked for null but not kept, so the action
 * carries no data.
 */
package app.library.genrepoll.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialPackAction extends GenrePollAction {
    public TutorialPackAction(ElbeniaUiWrapper wrapper) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
    }
}
