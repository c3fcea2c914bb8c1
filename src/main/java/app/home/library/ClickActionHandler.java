/*
 * Turns a preview action from one card's preview view into a GenrePollAction for that card's item,
 * then passes it to the adapter's current click listener. The adapter creates a new handler on
 * every bind and gives it to the preview view. Because of that, the listener is looked up when the
 * click happens, not when the row is bound.
 */
package app.home.library;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.PreviewElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.library.genrepoll.model.TutorialPackAction;

public final class ClickActionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ElbeniaPreviewView.PreviewAction, kotlin.Unit> {
    public final ElbeniaUiWrapper item;
    public final ElbeniaAdapter adapter;

    public ClickActionHandler(ElbeniaUiWrapper elbeniaUiWrapper, ElbeniaAdapter elbeniaAdapter) {
        super(1);
        this.item = elbeniaUiWrapper;
        this.adapter = elbeniaAdapter;
    }

    @Override // t.u.b.l
    public kotlin.Unit invoke(ElbeniaPreviewView.PreviewAction previewAction) {
        GenrePollAction previewElbeniaAction;
        ElbeniaPreviewView.PreviewAction clickAction = previewAction;
        int ordinal = clickAction.ordinal();
        // Ordinal 0 (PLAY) previews and 1 (STOP) stops the preview. Any other ordinal throws, so
        // reordering the enum changes this mapping.
        if (ordinal == 0) {
            previewElbeniaAction = new PreviewElbeniaAction(this.item);
        } else if (ordinal != 1) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else {
            previewElbeniaAction = new TutorialPackAction(this.item);
        }
        // The listener is read from the adapter on each call, so a listener set after binding
        // still receives the action. When no listener is set, the action is dropped and Unit is
        // still returned.
        kotlin.jvm.functions.Function1<? super GenrePollAction, kotlin.Unit> listener = this.adapter.clickActionListener;
        if (listener != null) {
            listener.invoke(previewElbeniaAction);
        }
        return kotlin.Unit.INSTANCE;
    }
}
