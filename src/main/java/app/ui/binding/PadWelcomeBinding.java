/*
 * Inflates a merge layout straight into a caller's container and collects its views: sixteen
 * a-cells, four c-cells, four d-cells and six LinearLayouts. The container itself becomes the
 * root, since a merge layout has no top view of its own, so every lookup runs on parent. The
 * constructor only stores; inflate does all the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of view_pad_welcome (a merge layout): the pad grid that PadWelcomeView blinks cell by cell. */
public final class PadWelcomeBinding implements ViewBinding {
    /**
     * Typed as ViewGroup because it is the caller's container, not a view of this layout.
     */
    public final ViewGroup rootView;
    public final View a1;
    public final View a2;
    public final View a3;
    public final View a4;
    public final View a5;
    public final View a6;
    public final View a7;
    public final View a8;
    public final View a9;
    public final View a10;
    public final View a11;
    public final View a12;
    public final View a13;
    public final View a14;
    public final View a15;
    public final View a16;
    public final View c1;
    public final View c2;
    public final View c3;
    public final View c4;
    public final View d1;
    public final View d2;
    public final View d3;
    public final View d4;
    public final LinearLayout llCSection;
    public final LinearLayout llASection1Row;
    public final LinearLayout llASection2Row;
    public final LinearLayout llASection3Row;
    public final LinearLayout llASection4Row;
    public final LinearLayout llDSection;

    /**
     * All parameters after rootView are positional and the first twenty-four share the type View,
     * so putting c1 where a1 belongs compiles and quietly swaps the cells; keep the order matching
     * the fields.
     */
    public PadWelcomeBinding(ViewGroup rootView, View a1, View a2, View a3, View a4, View a5, View a6, View a7, View a8, View a9, View a10, View a11, View a12, View a13, View a14, View a15, View a16, View c1, View c2, View c3, View c4, View d1, View d2, View d3, View d4, LinearLayout llCSection, LinearLayout llASection1Row, LinearLayout llASection2Row, LinearLayout llASection3Row, LinearLayout llASection4Row, LinearLayout llDSection) {
        this.rootView = rootView;
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
        this.a8 = a8;
        this.a9 = a9;
        this.a10 = a10;
        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;
        this.a14 = a14;
        this.a15 = a15;
        this.a16 = a16;
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.llCSection = llCSection;
        this.llASection1Row = llASection1Row;
        this.llASection2Row = llASection2Row;
        this.llASection3Row = llASection3Row;
        this.llASection4Row = llASection4Row;
        this.llDSection = llDSection;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PadWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches to parent, which a merge layout requires; parent must
        // therefore be a non-null ViewGroup, or inflation throws InflateException.
        inflater.inflate(R.layout.view_pad_welcome, parent);
        // findViewById searches all of parent and returns the first match, so if parent already
        // holds views with these ids, for example after a second inflate into it, the fields bind
        // to the earlier copies. Nothing is null-checked: a missing id gives a null field, and the
        // LinearLayout casts throw ClassCastException if those ids name other view types.
        return new PadWelcomeBinding(parent,
                parent.findViewById(R.id.a1),
                parent.findViewById(R.id.a2),
                parent.findViewById(R.id.a3),
                parent.findViewById(R.id.a4),
                parent.findViewById(R.id.a5),
                parent.findViewById(R.id.a6),
                parent.findViewById(R.id.a7),
                parent.findViewById(R.id.a8),
                parent.findViewById(R.id.a9),
                parent.findViewById(R.id.a10),
                parent.findViewById(R.id.a11),
                parent.findViewById(R.id.a12),
                parent.findViewById(R.id.a13),
                parent.findViewById(R.id.a14),
                parent.findViewById(R.id.a15),
                parent.findViewById(R.id.a16),
                parent.findViewById(R.id.c1),
                parent.findViewById(R.id.c2),
                parent.findViewById(R.id.c3),
                parent.findViewById(R.id.c4),
                parent.findViewById(R.id.d1),
                parent.findViewById(R.id.d2),
                parent.findViewById(R.id.d3),
                parent.findViewById(R.id.d4),
                (LinearLayout) parent.findViewById(R.id.llCSection),
                (LinearLayout) parent.findViewById(R.id.llASection1Row),
                (LinearLayout) parent.findViewById(R.id.llASection2Row),
                (LinearLayout) parent.findViewById(R.id.llASection3Row),
                (LinearLayout) parent.findViewById(R.id.llASection4Row),
                (LinearLayout) parent.findViewById(R.id.llDSection));
    }
}
