/*
 * Function that takes a pad index and checks the matching button in the lesson pad's toggle group.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.challenges.lessons.pad.LessonPadFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlin.Unit;

import tech.torravel.groovyloops.R;

public final class PadButtonSelectLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LessonPadFragment fragment;

    public PadButtonSelectLambda(LessonPadFragment lessonPadFragment) {
        super(1);
        this.fragment = lessonPadFragment;
    }

    @Override // t.u.b.Function1
    public Unit invoke(Integer num) {
        // The argument is unboxed here, so a null Integer throws NullPointerException.
        int intValue = num.intValue();
        LessonPadFragment lessonPadFragment = this.fragment;
        KProperty<Object>[] properties = LessonPadFragment.delegatedProperties;
        // 0 selects btnPadA and any other value selects btnPadB; for example, 1 and 5 both check
        // btnPadB.
        lessonPadFragment.getBinding().toggleGroup.check(intValue == 0 ? R.id.btnPadA : R.id.btnPadB);
        return Unit.INSTANCE;
    }
}
