/*
 * Zero-argument callback that starts PadInitializedCoroutine in the fragment's lifecycle scope and
 * returns at once, without waiting for it to run.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwnerKt;

import lib.kotlin.support.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class PadInitLambda extends Lambda<Unit> implements Function0<Unit> {
    public final LessonPadFragment fragment;

    public PadInitLambda(LessonPadFragment lessonPadFragment) {
        super(0);
        this.fragment = lessonPadFragment;
    }

    @Override // t.u.b.Function0
    public Unit invoke() {
        LessonPadFragment lessonPadFragment = this.fragment;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        Objects.requireNonNull(lessonPadFragment);
        // The fragment's lifecycle scope is used, not the view's, so the coroutine can still run
        // after the view is gone; PadInitializedCoroutine checks getView for that case. The scope
        // cancels the coroutine when the fragment is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(lessonPadFragment), null, null, new PadInitializedCoroutine(lessonPadFragment, null), 3, null);
        return Unit.INSTANCE;
    }
}
