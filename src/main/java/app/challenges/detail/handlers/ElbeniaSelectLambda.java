package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import app.elbenia.model.Elbenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElbeniaSelectLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ChallengeFragment fragment;
    public final Elbenia elbenia;

    public ElbeniaSelectLambda(
            ChallengeFragment fragment, Elbenia elbenia) {
        super(1);
        this.fragment = fragment;
        this.elbenia = elbenia;
    }

    @Override
    public Unit invoke(Boolean startPlayback) {
        // The startPlayback argument is ignored. Selection always passes true, false, true for the
        // elbenia captured at construction.
        fragment.getViewModel().openElbenia(elbenia, true, false, true);
        return Unit.INSTANCE;
    }
}
