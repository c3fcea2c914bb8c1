/*
 * Turns a boolean result into a call to a shared helper, passing the fragment's interstitial
 * controller and the stored confirm callback, and always returns Unit.
 */
package app.challenges.detail.handlers;

import torravel.tech.beatmaker.presentation.challenges.details.ChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanConfirmLambda extends Lambda implements Function1<Boolean, Unit> {
    public final ChallengeFragment fragment;

    public final Function0<Unit> onConfirm;

    public BooleanConfirmLambda(ChallengeFragment fragment, Function0<Unit> onConfirm) {
        // Arity 1 matches the single Boolean parameter of invoke.
        super(1);
        this.fragment = fragment;
        this.onConfirm = onConfirm;
    }

    @Override
    public Unit invoke(Boolean isConfirmed) {
        // the same callback is used for both outcomes
        q.g.b.f.a.K2(fragment.getInterstitialController(), onConfirm, onConfirm, null, 4, null);

        return Unit.INSTANCE;
    }
}
