/*
 * A new handler is built for each bound row. It takes the preview widget's action, wraps the
 * captured elbenia in the matching GenrePollAction and passes it to the adapter's onItemClick, the
 * same callback that row clicks use for PlayElbeniaAction.
 */
package app.elbenia.seeall;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.PreviewElbeniaAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.library.genrepoll.model.TutorialPackAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a preview-widget action to a list action for the bound elbenia.
 */
public final class PreviewClickHandler extends Lambda<Unit> implements Function1<ElbeniaPreviewView.PreviewAction, Unit> {
    public final ElbeniaAdapter listener;
    public final ElbeniaUiWrapper elbenia;

    public PreviewClickHandler(ElbeniaUiWrapper elbeniaUiWrapper, ElbeniaAdapter elbeniaAdapter) {
        super(1);
        this.elbenia = elbeniaUiWrapper;
        this.listener = elbeniaAdapter;
    }

    @Override
    public Unit invoke(ElbeniaPreviewView.PreviewAction obj) {
        ElbeniaPreviewView.PreviewAction previewAction = (ElbeniaPreviewView.PreviewAction) obj;
        GenrePollAction genrePollAction;
        Intrinsics.checkNotNullParameter(previewAction, "clickAction");
        // Branches on the enum ordinal, so the mapping follows the declaration order of
        // PreviewAction. Ordinal 0 gives a preview action, 1 gives a tutorial action, and any
        // other value throws NoWhenBranchMatchedException, so a new constant needs a branch here.
        int ordinal = previewAction.ordinal();
        if (ordinal == 0) {
            genrePollAction = new PreviewElbeniaAction(this.elbenia);
        } else if (ordinal == 1) {
            genrePollAction = new TutorialPackAction(this.elbenia);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.listener.onItemClick.invoke(genrePollAction);
        return Unit.INSTANCE;
    }
}
