/*
 * Builds a pad section by inflating its layout into a parent and requiring eight views by id: two
 * Barriers, four sample FrameLayouts, a Space and a border view. The four samples and the border
 * are each exposed twice, once under descriptive field names and once under the layout's id names,
 * with both names pointing to the same objects. The barriers and the Space are checked for
 * presence but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;

import tech.torravel.groovyloops.R;

public final class SectionLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final View root;

    public final View borderView;

    public final FrameLayout firstSample;

    public final FrameLayout fourthSample;

    public final FrameLayout secondSample;

    public final FrameLayout thirdSample;

    /** The same views under the layout's ids, as PadSection reads them. */
    public final FrameLayout sample1;

    public final FrameLayout sample2;

    public final FrameLayout sample3;

    public final FrameLayout sample4;

    public final View vFxBorder;

    /**
     * Both sets of fields are filled from the same arguments, so firstSample == sample1,
     * secondSample == sample2 and so on, and borderView == vFxBorder; changing one assignment
     * without its twin would make the two names disagree.
     */
    public SectionLayoutBinding(View root,
                                 Barrier barrierEnd,
                                 Barrier barrierStart,
                                 FrameLayout firstSample,
                                 FrameLayout secondSample,
                                 FrameLayout thirdSample,
                                 FrameLayout fourthSample,
                                 Space samplesCenter,
                                 View borderView) {
        this.root = root;
        this.borderView = borderView;
        this.firstSample = firstSample;
        this.fourthSample = fourthSample;
        this.secondSample = secondSample;
        this.thirdSample = thirdSample;
        this.sample1 = firstSample;
        this.sample2 = secondSample;
        this.sample3 = thirdSample;
        this.sample4 = fourthSample;
        this.vFxBorder = borderView;
    }

    public static SectionLayoutBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // Inflating with parent as root attaches the section to parent, so the lookups search
        // parent and parent becomes this binding's root.
        inflater.inflate(R.layout.layout_pad_section, parent);
        // id of the view being looked up, reported when that view is missing
        int id = R.id.barrierEnd;
        // Lookups run in the order barrierEnd, barrierStart, sample1 to sample4, samplesCenter,
        // vFxBorder, and the first absent view stops the chain.
        final Barrier barrierEnd = (Barrier) parent.findViewById(R.id.barrierEnd);
        if (barrierEnd != null) {
            id = R.id.barrierStart;
            final Barrier barrierStart = (Barrier) parent.findViewById(R.id.barrierStart);
            if (barrierStart != null) {
                id = R.id.sample1;
                final FrameLayout firstSample = (FrameLayout) parent.findViewById(R.id.sample1);
                if (firstSample != null) {
                    id = R.id.sample2;
                    final FrameLayout secondSample = (FrameLayout) parent.findViewById(R.id.sample2);
                    if (secondSample != null) {
                        id = R.id.sample3;
                        final FrameLayout thirdSample = (FrameLayout) parent.findViewById(R.id.sample3);
                        if (thirdSample != null) {
                            id = R.id.sample4;
                            final FrameLayout fourthSample = (FrameLayout) parent.findViewById(R.id.sample4);
                            if (fourthSample != null) {
                                id = R.id.samplesCenter;
                                final Space samplesCenter = (Space) parent.findViewById(R.id.samplesCenter);
                                if (samplesCenter != null) {
                                    id = R.id.vFxBorder;
                                    final View fxBorder = parent.findViewById(R.id.vFxBorder);
                                    if (fxBorder != null) {
                                        return new SectionLayoutBinding(parent, barrierEnd, barrierStart, firstSample, secondSample, thirdSample, fourthSample, samplesCenter, fxBorder);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if sample3 is absent, id is R.id.sample3 here and the message reads
        // "Missing required view with ID: " followed by its full name in the package:id/sample3
        // form.
        final String errorId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errorId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
