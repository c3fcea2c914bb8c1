/*
 * A ViewPager adapter with two pages, one per PadGroup, each inflated from that group's layout.
 * Creating a page gives the four PadSection views on it the shared sample and effect click
 * callbacks and the same elbenia, then records those sections under the group. Destroying a page
 * removes its view and that record.
 */
package app.pad.menu;

import torravel.tech.beatmaker.presentation.pad.views.PadSection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.elbenia.model.Sample;
import app.elbenia.model.ElbeniaWithSamples;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class PadSectionPagerAdapter extends PagerAdapter {

    /**
     * Holds the sections of each page that is currently instantiated; iteration follows the order
     * in which the pages were created.
     */
    public final Map<PadGroup, List<PadSection>> sectionsByGroup;
    public final Function1<Integer, Unit> fxClickListener;
    public final Function1<Sample, Unit> itemClickListener;
    public final ElbeniaWithSamples elbenia;

    public PadSectionPagerAdapter(final ElbeniaWithSamples elbenia, final Function1<? super Sample, Unit> itemClickListener, final Function1<? super Integer, Unit> fxClickListener) {
        super();

        Intrinsics.checkNotNullParameter(elbenia, "elbenia");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(fxClickListener, "fxClickListener");

        this.elbenia = elbenia;
        this.itemClickListener = (Function1<Sample, Unit>) itemClickListener;
        this.fxClickListener = (Function1<Integer, Unit>) fxClickListener;
        this.sectionsByGroup = new LinkedHashMap();
    }

    public int getCount() {
        PadSectionPagerAdapter.PadGroup.values();
        // The count is fixed at 2, matching the two PadGroup values; if a group is added, this
        // number must change too, or instantiateItem will never be asked for that group.
        return 2;
    }

    public boolean isViewFromObject(final View view, final Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");

        // Each page object is the root view itself, so a page matches only the exact view that
        // instantiateItem returned.
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");

        Objects.requireNonNull(PadSectionPagerAdapter.PadGroup.Companion);
        // Position 0 maps to A and 1 to B; a position at or past the group count throws
        // ArrayIndexOutOfBoundsException.
        final PadGroup group = PadSectionPagerAdapter.PadGroup.values()[position];

        // The view is only removed when the object is a View, but the group's record is dropped
        // either way.
        final View nullableView = view instanceof View ? (View) view : null;
        if (nullableView != null) {
            container.removeView(nullableView);
        }

        sectionsByGroup.remove(group);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        final LayoutInflater inflater = LayoutInflater.from(container.getContext());

        Objects.requireNonNull(PadSectionPagerAdapter.PadGroup.Companion);
        final PadGroup group = PadSectionPagerAdapter.PadGroup.values()[position];

        // attachToRoot is false so inflate returns the page root rather than the container; the
        // root is added explicitly further down.
        final View rootView = inflater.inflate(group.getLayoutId(), container, false);

        // Each group layout must contain section1 to section4 as PadSection views; a missing id
        // gives null, and the loop below then throws on it.
        final List<PadSection> sections = kotlin.collections.CollectionsKt.listOf(new PadSection[]{
                rootView.findViewById(R.id.section1),
                rootView.findViewById(R.id.section2),
                rootView.findViewById(R.id.section3),
                rootView.findViewById(R.id.section4)
        });

        for (PadSection section : sections) {
            section.setItemClickListener(this.itemClickListener);
            section.setFxClickListener(this.fxClickListener);
            section.setupWithElbenia(this.elbenia);
        }

        // This replaces any earlier entry for the same group if the pager recreates the page.
        this.sectionsByGroup.put(group, sections);

        container.addView(rootView);
        
        Intrinsics.checkNotNullExpressionValue(rootView, "view");
        return rootView;
    }

    public enum PadGroup {

        A(R.layout.layout_pad_group_a),
        B(R.layout.layout_pad_group_b);

        public static final PadGroupCompanion Companion = new PadGroupCompanion(null);

        private final int layoutId;

        private PadGroup(final int layoutId) {
            this.layoutId = layoutId;
        }

        public final int getLayoutId() {
            return this.layoutId;
        }

        public static final class PadGroupCompanion {

            public PadGroupCompanion(final DefaultConstructorMarker marker) {
            }

        }

    }

}
