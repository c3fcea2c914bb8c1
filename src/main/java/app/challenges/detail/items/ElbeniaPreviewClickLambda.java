package app.challenges.detail.items;

import torravel.tech.beatmaker.widgets.ElbeniaPreviewView;

import app.elbenia.model.Elbenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElbeniaPreviewClickLambda extends Lambda<Unit> implements Function1<ElbeniaPreviewView.PreviewAction, Unit> {
    public final Elbenia elbenia;
    public final ElbeniaAdapter listener;

    public ElbeniaPreviewClickLambda(Elbenia elbenia, ElbeniaAdapter listener) {
        super(1);
        this.elbenia = elbenia;
        this.listener = listener;
    }

    @Override
    public Unit invoke(ElbeniaPreviewView.PreviewAction clickAction) {
        // Only the first PreviewAction constant (ordinal 0) opens premium for this elbenia, and
        // every other action dismisses. Reordering that enum changes this mapping.
        listener.getItemClickListener().invoke(
                clickAction.ordinal() != 0
                        ? ElbeniaAdapter.ClickAction.Dismiss.INSTANCE
                        : new ElbeniaAdapter.ClickAction.OpenPremium(elbenia)
        );
        return Unit.INSTANCE;
    }
}
