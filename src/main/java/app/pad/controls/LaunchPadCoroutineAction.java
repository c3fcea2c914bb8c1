package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import java.util.Objects;

/**
 * Each call starts a new PadInitCoroutine, so repeated calls run separate coroutines.
 */
public final class LaunchPadCoroutineAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PadFragment fragment;

    public LaunchPadCoroutineAction(PadFragment padFragment) {
        super(0);
        this.fragment = padFragment;
    }

    @Override
    public Object c() {
        PadFragment padFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = PadFragment.delegateProperties;
        Objects.requireNonNull(padFragment);
        // Launches the coroutine in the fragment's lifecycle scope.
        q.g.b.f.a.M1(androidx.lifecycle.LifecycleOwnerKt.a(padFragment), null, null, new PadInitCoroutine(padFragment, null), 3, null);
        return kotlin.Unit.INSTANCE;
    }
}
