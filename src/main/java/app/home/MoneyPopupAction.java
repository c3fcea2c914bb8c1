package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import app.elbenia.model.Elbenia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MoneyPopupAction extends Lambda implements Function1 {
    public final HomeFragment $homeFragment;
    public final Elbenia $elbenia;

    public MoneyPopupAction(HomeFragment homeFragment, Elbenia elbenia) {
        super(1);
        this.$homeFragment = homeFragment;
        this.$elbenia = elbenia;
    }

    /**
     * The Boolean argument is unboxed but its value is ignored. The elbenia is selected with
     * source money_pop_up either way.
     */
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        HomeFragment homeFragment = this.$homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        homeFragment.getHomeViewModel().selectElbenia(this.$elbenia, "money_pop_up");
        return Unit.INSTANCE;
    }
}
