package app.home.library;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.PreviewElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.library.genrepoll.model.TutorialPackAction;

/**
 * Turns a preview view action into a GenrePollAction for this row's item and passes it to the
 * adapter.
 */
public final class ClickActionHandler extends t.u.c.l implements t.u.b.l<ElbeniaPreviewView.PreviewAction, t.o_2> {
    public final ElbeniaUiWrapper item;
    public final ElbeniaAdapter adapter;

    public ClickActionHandler(ElbeniaUiWrapper elbeniaUiWrapper, ElbeniaAdapter elbeniaAdapter) {
        super(1);
        this.item = elbeniaUiWrapper;
        this.adapter = elbeniaAdapter;
    }

    @Override // t.u.b.l
    public t.o_2 b(ElbeniaPreviewView.PreviewAction previewAction) {
        GenrePollAction previewElbeniaAction;
        ElbeniaPreviewView.PreviewAction clickAction = previewAction;
        int ordinal = clickAction.ordinal();
        // Ordinal 0 previews and 1 opens the tutorial. Any other ordinal throws, so reordering the
        // enum changes this mapping.
        if (ordinal == 0) {
            previewElbeniaAction = new PreviewElbeniaAction(this.item);
        } else if (ordinal != 1) {
            throw new t.f();
        } else {
            previewElbeniaAction = new TutorialPackAction(this.item);
        }
        // The listener is read at click time, so one set after binding still receives the action.
        // If it is null, the click is dropped.
        t.u.b.l<? super GenrePollAction, t.o_2> listener = this.adapter.clickActionListener;
        if (listener != null) {
            listener.b(previewElbeniaAction);
        }
        return t.o_2.a;
    }
}
