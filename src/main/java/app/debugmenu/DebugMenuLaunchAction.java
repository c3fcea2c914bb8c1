/*
 * When invoked, this debug-menu action starts the environment swap as a coroutine on the
 * initializer's view model and returns at once.
 */
package app.debugmenu;

import torravel.tech.beatmaker.presentation.debug_menu.DebugMenuInitializer;

import app.ui.BaseViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DebugMenuLaunchAction extends Lambda implements Function0 {
    public final DebugMenuInitializer debugMenuInitializer;

    public DebugMenuLaunchAction(DebugMenuInitializer debugMenuInitializer) {
        super(0);
        this.debugMenuInitializer = debugMenuInitializer;
    }

    @Override
    public Object invoke() {
        // The view model is read at each call, so one created after construction is still used. A
        // null one makes requireNonNull throw NullPointerException.
        DebugModeViewModel viewModel = this.debugMenuInitializer.getViewModel();
        Objects.requireNonNull(viewModel);
        // Fire and forget: invoke returns Unit without waiting for SwapEnvironmentCoroutine to
        // finish.
        BaseViewModel.launch$default(viewModel, null, null, false, new SwapEnvironmentCoroutine(viewModel, null), 7, null);
        return Unit.INSTANCE;
    }
}
