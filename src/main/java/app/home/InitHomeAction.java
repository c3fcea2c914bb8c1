/*
 * Zero-argument callback that starts the in-app review dialog flow for the captured home fragment,
 * running it in the scope tied to that fragment's view lifecycle.
 */
package app.home;

import torravel.tech.beatmaker.presentation.home.HomeFragment;

import app.util.ViewUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitHomeAction extends Lambda implements Function0 {
    public final HomeFragment $homeFragment;

    public InitHomeAction(HomeFragment homeFragment) {
        super(0);
        this.$homeFragment = homeFragment;
    }

    public Object invoke() {
        HomeFragment homeFragment = this.$homeFragment;
        HomeFragment.Companion companion = HomeFragment.Companion;
        // A null fragment throws NullPointerException here, before any coroutine is launched.
        Objects.requireNonNull(homeFragment);
        InAppReviewDialogCoroutineKt.launchInAppReviewDialog(homeFragment, ViewUtils.viewLifecycleScope(homeFragment));
        return Unit.INSTANCE;
    }
}
