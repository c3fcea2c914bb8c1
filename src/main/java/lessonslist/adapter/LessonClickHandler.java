/*
 * Click callback that the adapter gives each lesson row. Invoking it with the clicked view checks
 * that the view is non-null, passes the bound lesson to the adapter's onItemClick and returns
 * Unit.
 */
package lessonslist.adapter;

import android.view.View;

import app.elbenia.model.Lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LessonClickHandler extends Lambda implements Function1 {
    public final LessonsAdapter adapter;
    public final Lesson lesson;

    public LessonClickHandler(LessonsAdapter lessonsAdapter, Lesson lesson) {
        super(1);
        this.adapter = lessonsAdapter;
        this.lesson = lesson;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.adapter.onItemClick.invoke(this.lesson);
        return Unit.INSTANCE;
    }
}
