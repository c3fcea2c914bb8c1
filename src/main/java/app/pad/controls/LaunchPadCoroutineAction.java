/*
 * No-argument Kotlin function that starts the pad screen's initialization for the held fragment
 * when invoked, then returns Unit.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import java.util.Objects;

public final class LaunchPadCoroutineAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final PadFragment fragment;

    public LaunchPadCoroutineAction(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        PadFragment padFragment = this.fragment;
        // Fails fast with a NullPointerException if no fragment was captured.
        Objects.requireNonNull(padFragment);
        // Launches the coroutine in the fragment's lifecycle scope.
        PadScreenControlsKt.launchPadInit(padFragment);
        return kotlin.Unit.INSTANCE;
    }
}
