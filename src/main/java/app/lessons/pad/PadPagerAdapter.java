/*
 * Pager adapter that shows the two lesson pad groups, A and B, as pages, each inflated from its
 * group's layout and holding four LessonPadSection views. Page positions map directly to PadGroup
 * values, so position 0 is A and position 1 is B. instantiateItem wires each section to the shared
 * click listener and the elbenia, records the sections in sectionsByGroup and returns the page
 * view as the page key. destroyItem removes both the view and the map entry, so the map follows
 * the pages the pager keeps.
 */
package app.lessons.pad;

import torravel.tech.beatmaker.presentation.pad.views.LessonPadSection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.elbenia.model.Sample;
import app.elbenia.model.ElbeniaWithSamples;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class PadPagerAdapter extends PagerAdapter {
    /**
     * Elbenia with its samples, applied to every section of a page when the page is built.
     */
    public final ElbeniaWithSamples elbenia;
    /**
     * Shared click callback taking a sample and a long, set on each section.
     */
    public final Function2<Sample, Long, Unit> itemClickListener;
    public final Function1<Integer, Unit> slideListener;
    /**
     * Sections per group, in section1 to section4 order, for pages currently instantiated; the
     * LinkedHashMap keeps insertion order.
     */
    public final Map<PadGroup, List<LessonPadSection>> sectionsByGroup;

    public PadPagerAdapter(ElbeniaWithSamples elbenia, Function2<? super Sample, ? super Long, Unit> itemClickListener, Function1<? super Integer, Unit> slideListener) {
        Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(slideListener, "slideListener");
        this.elbenia = elbenia;
        this.itemClickListener = (Function2<Sample, Long, Unit>) itemClickListener;
        this.slideListener = (Function1<Integer, Unit>) slideListener;
        this.sectionsByGroup = new LinkedHashMap();
    }

    @Override // o.a0.a.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        View view;
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "view");
        Objects.requireNonNull(PadGroup.Companion);
        // Position i indexes PadGroup.values(), so position 1 resolves to B; that group's entry is
        // dropped whatever the object is.
        PadGroup padGroup = PadGroup.values()[i];
        // Only a View key is removed from the container; any other object is skipped.
        if (obj instanceof View) {
            view = (View) obj;
        } else {
            view = null;
        }
        if (view != null) {
            viewGroup.removeView(view);
        }
        this.sectionsByGroup.remove(padGroup);
    }

    @Override // o.a0.a.PagerAdapter
    public int getCount() {
        PadGroup.values();
        // The count is fixed at 2, the number of PadGroup values A and B. A position outside 0..1
        // would throw ArrayIndexOutOfBoundsException in values()[i].
        return 2;
    }

    @Override // o.a0.a.PagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Objects.requireNonNull(PadGroup.Companion);
        PadGroup padGroup = PadGroup.values()[i];
        // The page is inflated with attachToRoot set to false and added to the container
        // explicitly below, as PagerAdapter requires.
        View view = inflater.inflate(padGroup.getLayoutId(), viewGroup, false);
        // Each page layout must contain section1 to section4 as LessonPadSection views, because
        // every one is used without a null check.
        List<LessonPadSection> padSections = CollectionsKt.listOf((LessonPadSection) view.findViewById(R.id.section1), (LessonPadSection) view.findViewById(R.id.section2), (LessonPadSection) view.findViewById(R.id.section3), (LessonPadSection) view.findViewById(R.id.section4));
        for (LessonPadSection lessonPadSection : padSections) {
            lessonPadSection.setItemClickListener(this.itemClickListener);
            lessonPadSection.setupWithElbenia(this.elbenia);
        }
        // put replaces any earlier list for the same group, so re-creating a page overwrites it
        // rather than adding a duplicate.
        this.sectionsByGroup.put(padGroup, padSections);
        viewGroup.addView(view);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override // o.a0.a.PagerAdapter
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // The key returned by instantiateItem is the page view itself, so a page matches its key
        // only when the two are equal.
        return Intrinsics.areEqual(view, obj);
    }

    /**
     * Page groups in position order, each carrying the layout resource inflated for its page.
     */
    public static enum PadGroup {
        A(R.layout.layout_lesson_pad_group_a),
        B(R.layout.layout_lesson_pad_group_b);
        
        public static final Companion Companion = new Companion(null);
        private final int layoutId;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        private PadGroup(int i) {
            this.layoutId = i;
        }

        public final int getLayoutId() {
            return this.layoutId;
        }
    }
}
