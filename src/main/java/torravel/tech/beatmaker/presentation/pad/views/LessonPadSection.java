/*
 * Lays out one section of a lesson pad: up to four sample cells for a single sample group and
 * channel, plus optional fx and empty-space buttons on a chosen side. The constructor reads the
 * group, channel, layout variant and button sides from XML attributes. It then builds a
 * ConstraintSet that positions the cells and buttons, and attaches each button hidden to its
 * side's barrier. setupWithElbenia fills the cells with looping or one-shot views for the matching
 * samples and tints the fx button by group and channel. applySampleStates pushes per-sample state
 * onto those views; if it is called before setup, setup replays the stored states.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.elbenia.model.Sample;
import app.elbenia.model.SampleGroup;
import app.elbenia.model.ElbeniaWithSamples;
import app.ui.binding.SectionLayoutBinding;
import app.lesson.result.LessonCurrentSampleState;
import app.pad.ui.LessonFxClickListener;
import app.pad.ui.LessonSampleBaseView;
import app.pad.ui.LessonSampleClickListener;
import app.pad.ui.LessonSampleTouchListener;
import app.pad.ui.LoopingSampleView;
import app.pad.ui.LessonOneShotSampleView;

import app.common.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

@SuppressLint({"CustomViewStyleable"})
public final class LessonPadSection extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public final SectionLayoutBinding binding;
    public Function1<? super Integer, Unit> fxClickListener;
    public View fxButton;
    public Function2<? super Sample, ? super Long, Unit> itemClickListener;
    public final SampleGroup sampleGroup;
    public final int sampleIndex;
    // Maps each sample to its view, built by setupWithElbenia; it stays empty until then, so
    // earlier applySampleStates calls only store the states.
    public Map<Sample, ? extends LessonSampleBaseView> sampleViews;
    public int sampleColor;
    public View emptySpaceView;
    // Holds the last states passed to applySampleStates, or null if none came yet, so that setup
    // can reapply them to new views.
    public SparseArray<LessonCurrentSampleState> sampleStates;
    public final int baseId;
    // This default also supplies the fallback layout id (1, narrow) when the XML attribute is
    // absent.
    public SamplesLayout samplesLayout = new SamplesLayout.NarrowSamplesLayout();
    // Both placements start as None, which means no button is created on any side unless the
    // attributes ask for one.
    public Placement fxPlacement;
    public Placement emptySpacePlacement;
    public kotlin.jvm.functions.Function0<Unit> resetClickListener;

    public LessonPadSection(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        fxPlacement = LessonPadSection.Placement.None;
        emptySpacePlacement = LessonPadSection.Placement.None;
        sampleViews = MapsKt.emptyMap();
        // Stays -1 until setupWithElbenia picks the pad colour.
        sampleColor = -1;
        ViewExtensions.getCompatColor(context, R.color.text_color_pad_selected);
        SectionLayoutBinding bind = SectionLayoutBinding.inflate(LayoutInflater.from(context), this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.binding = bind;
        // ViewGroups skip onDraw by default; this line turns drawing back on for the section.
        setWillNotDraw(false);
        // All required state comes from attributes; without an AttributeSet, control falls through
        // to the exception at the end.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PadSection);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.PadSection)");
            // An attribute value of 1 at index 4 picks the narrow layout, and any other value
            // picks the wide one.
            this.samplesLayout = obtainStyledAttributes.getInt(4, this.samplesLayout.layoutId) == 1 ? new SamplesLayout.NarrowSamplesLayout() : new SamplesLayout.WideSamplesLayout();
            // Group and channel are mandatory: getIntOrThrow throws if either attribute is
            // missing.
            this.sampleGroup = SampleGroup.Companion.findByIndex(androidx.core.content.res.TypedArrayKt.getIntOrThrow(obtainStyledAttributes, 3));
            this.sampleIndex = androidx.core.content.res.TypedArrayKt.getIntOrThrow(obtainStyledAttributes, 2);
            // fromId throws for any id other than 1, 2 or 3; when an attribute is absent, the
            // default keeps None.
            this.fxPlacement = LessonPadSection.Placement.Companion.fromId(obtainStyledAttributes.getInt(1, this.fxPlacement.getId()));
            this.emptySpacePlacement = LessonPadSection.Placement.Companion.fromId(obtainStyledAttributes.getInt(0, this.emptySpacePlacement.getId()));
            // The TypedArray is recycled only after every value has been read from it.
            obtainStyledAttributes.recycle();
            // Either button may be None, or the two may sit on opposite sides; putting both on
            // Start or both on End is rejected.
            if (this.fxPlacement != LessonPadSection.Placement.None) {
                Placement placement = this.emptySpacePlacement;
                Placement placement2 = LessonPadSection.Placement.None;
                if (placement != placement2 && this.fxPlacement == placement) {
                    throw new IllegalArgumentException("Fx and Reset buttons can't be placed on the same side");
                }
            }
            Intrinsics.checkNotNullParameter(this.sampleGroup, "sampleGroup");
            // Combines the group id's hash with the channel, so hash 7 with channel 2 gives 702;
            // this is int arithmetic, so very large hashes wrap.
            this.baseId = (this.sampleGroup.getGroupId().hashCode() * 100) + this.sampleIndex;
            // Cloning captures the constraints of the inflated layout, so the connections below
            // are layered on top of them.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            this.samplesLayout.applyConstraints(constraintSet);
            Placement placement3 = this.fxPlacement;
            // Each button is added as a child and constrained before applyTo, so its constraints
            // take effect in the same pass.
            View createPlacedButton = createPlacedButton(this, R.layout.layout_samples_section_fx_button, placement3, constraintSet);
            this.fxButton = createPlacedButton;
            Placement placement4 = this.emptySpacePlacement;
            this.emptySpaceView = createPlacedButton(this, R.layout.layout_pad_section_empty_space, placement4, constraintSet);
            Placement placement5 = this.emptySpacePlacement;
            if (placement5 != LessonPadSection.Placement.None) {
                // Ties the fx border to the empty-space barrier on the same side; for Start, the
                // border's START connects to the START of barrierStart.
                constraintSet.connect(R.id.vFxBorder, placement5.getSide(), this.emptySpacePlacement.getBarrierId(), this.emptySpacePlacement.getSide());
            }
            constraintSet.applyTo(this);
            // Clears any stored constraint set, so that the constraints just applied are the ones
            // used in layout.
            setConstraintSet(null);
            requestLayout();
            // The fx button joins its side's barrier so the barrier follows its edge. It starts
            // GONE, and its clicks go to a LessonFxClickListener that is given this section.
            if (createPlacedButton != null) {
                View findViewById = findViewById(placement3.getBarrierId());
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(fxPlacement.barrierId)");
                Barrier barrier = (Barrier) findViewById;
                barrier.addView(createPlacedButton);
                createPlacedButton.setVisibility(8);
                createPlacedButton.setOnClickListener(new LessonFxClickListener(this));
            }
            // The empty-space view gets the same barrier and hidden start as the fx button, but no
            // click listener.
            View view = this.emptySpaceView;
            if (view != null) {
                View findViewById2 = findViewById(placement4.getBarrierId());
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(emptySpacePlacement.barrierId)");
                Barrier barrier2 = (Barrier) findViewById2;
                barrier2.addView(view);
                view.setVisibility(8);
            }
            return;
        }
        // Reached only when the AttributeSet is null.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    // Returns null for None. Otherwise it inflates the layout without attaching it and gives it
    // the placement's button id. It then adds the view and pins it to the parent's top, bottom
    // (sides 3 and 4) and the chosen side.
    public static final View createPlacedButton(LessonPadSection lessonPadSection, int i, Placement placement, ConstraintSet constraintSet) {
        View view = null;
        if (placement != Placement.None) {
            view = LayoutInflater.from(lessonPadSection.getContext()).inflate(i, (ViewGroup) lessonPadSection, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(btnLayout, this, false)");
            view.setId(placement.getButtonId());
            lessonPadSection.addView(view);
            constraintSet.connect(view.getId(), 3, 0, 3);
            constraintSet.connect(view.getId(), 4, 0, 4);
            constraintSet.connect(view.getId(), placement.getSide(), 0, placement.getSide());
            // The button width is a percentage of the parent: 11% for the narrow layout and 22%
            // for the wide one.
            constraintSet.getConstraint(view.getId()).layout.widthPercent = lessonPadSection.samplesLayout.guidelineFraction;
        }
        return view;
    }

    // Pairs an attribute id (1 for narrow, 2 for wide) with the width fraction used for placed
    // buttons. Each subclass rewires how cells sample2 and sample3 sit relative to samplesCenter.
    public abstract static class SamplesLayout {
        public final int layoutId;
        public final float guidelineFraction;

        public SamplesLayout(int i, float f) {
            this.layoutId = i;
            this.guidelineFraction = f;
        }

        public abstract void applyConstraints(ConstraintSet set);

        public static final class NarrowSamplesLayout extends SamplesLayout {
            public NarrowSamplesLayout() {
                super(1, 0.11f);
            }

            @Override // torravel.tech.beatmaker.presentation.pad.views.LessonPadSection.SamplesLayout
            public void applyConstraints(ConstraintSet set) {
                Intrinsics.checkNotNullParameter(set, "set");
                // Narrow: sample2's end aligns with samplesCenter's end and its bottom with the
                // parent's bottom. sample3's start aligns with samplesCenter's start and its top
                // with the parent's top.
                set.connect(R.id.sample2, 7, R.id.samplesCenter, 7);
                set.connect(R.id.sample2, 4, 0, 4);
                set.connect(R.id.sample3, 6, R.id.samplesCenter, 6);
                set.connect(R.id.sample3, 3, 0, 3);
            }
        }

        public static final class WideSamplesLayout extends SamplesLayout {
            public WideSamplesLayout() {
                super(2, 0.22f);
            }

            @Override // torravel.tech.beatmaker.presentation.pad.views.LessonPadSection.SamplesLayout
            public void applyConstraints(ConstraintSet set) {
                Intrinsics.checkNotNullParameter(set, "set");
                // Wide: sample2 ends at barrierEnd's start and shares samplesCenter's bottom,
                // while sample3 starts at barrierStart's end and shares samplesCenter's top. This
                // keeps both cells between the barriers.
                set.connect(R.id.sample2, 7, R.id.barrierEnd, 6);
                set.connect(R.id.sample2, 4, R.id.samplesCenter, 4);
                set.connect(R.id.sample3, 6, R.id.barrierStart, 7);
                set.connect(R.id.sample3, 3, R.id.samplesCenter, 3);
            }
        }
    }

    // Keyed by sample id; a sample with no entry receives null. The array is kept so
    // setupWithElbenia can replay it onto views it creates later.
    public final void applySampleStates(SparseArray<LessonCurrentSampleState> sparseArray) {
        Intrinsics.checkNotNullParameter(sparseArray, "states");
        this.sampleStates = sparseArray;
        // Before setupWithElbenia the map is empty, so this loop does nothing and the states are
        // only stored.
        for (Map.Entry<Sample, ? extends LessonSampleBaseView> next : this.sampleViews.entrySet()) {
            next.getValue().updateState(sparseArray.get(next.getKey().id));
        }
    }

    // Rebuilds the section's sample views from the elbenia. It keeps samples whose group and
    // channel match this section and puts each into the cell for its position. It then tints the
    // fx button and reapplies stored states.
    public final void setupWithElbenia(ElbeniaWithSamples elbeniaWithSamples) {
        Intrinsics.checkNotNullParameter(elbeniaWithSamples, "elbenia");
        // Read once here and shared by every looping view built below.
        int i = elbeniaWithSamples.elbenia.tactDuration;
        ArrayList arrayList = new ArrayList();
        for (Object next : elbeniaWithSamples.samples) {
            Sample sample = (Sample) next;
            // Samples that belong to other groups or channels are skipped, so each section shows
            // only its own samples.
            if (sample.sampleGroup == this.sampleGroup && sample.channel == this.sampleIndex) {
                arrayList.add(next);
            }
        }
        Iterable<Sample> iterable = arrayList;
        Collection pairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Sample sample2 : iterable) {
            int i2 = sample2.position;
            // Positions 1, 2 and 3 map to the first three cells; any other value, such as 0 or 5,
            // falls to the fourth cell.
            FrameLayout it = i2 != 1 ? i2 != 2 ? i2 != 3 ? this.binding.fourthSample : this.binding.thirdSample : this.binding.secondSample : this.binding.firstSample;
            Intrinsics.checkNotNullExpressionValue(it, "with(binding) {\n        when (position) {\n            1 -> sample1\n            2 -> sample2\n            3 -> sample3\n            else -> sample4\n        }\n    }");
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intrinsics.checkNotNullParameter(sample2, "sample");
            Intrinsics.checkNotNullParameter(context, "context");
            // Looping samples also need the elbenia bpm.
            ViewGroup view = sample2.isLoop ? new LoopingSampleView(sample2, i, context) : new LessonOneShotSampleView(sample2, context);
            // D_PAD samples get a touch listener, and samples of every other group get a click
            // listener.
            if (this.sampleGroup != SampleGroup.D_PAD) {
                view.setOnClickListener(new LessonSampleClickListener(this, sample2));
            } else {
                view.setOnTouchListener(new LessonSampleTouchListener(this, sample2));
            }
            // The cell is cleared first, so a repeated setup replaces views instead of stacking
            // them. If two samples share a position, only the later one stays visible.
            it.removeAllViews();
            it.addView(view);
            pairs.add(new kotlin.Pair<>(sample2, view));
        }
        // toMap keeps insertion order, so the first key below is the first matching sample; a
        // repeated key keeps its last view.
        this.sampleViews = MapsKt.toMap(pairs);
        // With no matching samples, the colour stays -1, the fx button is not tinted and stored
        // states are not replayed.
        if (this.sampleViews.isEmpty()) {
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Sample firstSample = kotlin.collections.CollectionsKt.first(this.sampleViews.keySet());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(firstSample, "sample");
        // The pad colour depends on the sample group and, for the first two groups, on the channel
        SampleGroup group = firstSample.sampleGroup;
        int channel = firstSample.channel;
        // Ordinal 0 takes the a-section colour for the channel and ordinal 1 the b-section colour;
        // ordinal 2 takes the c colour, and any other ordinal keeps the d colour. For example,
        // ordinal 1 with channel 2 gives b_pad_section_2_color, while channel 4 or any other
        // unlisted channel gives the section 4 colour.
        int ordinal = group.ordinal();
        int colorRes = R.color.d_pad_color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    colorRes = R.color.c_pad_color;
                }
            } else {
                colorRes = channel != 1
                        ? channel != 2
                        ? channel != 3 ? R.color.b_pad_section_4_color
                        : R.color.b_pad_section_3_color
                        : R.color.b_pad_section_2_color
                        : R.color.b_pad_section_1_color;
            }
        } else {
            colorRes = channel != 1
                    ? channel != 2
                    ? channel != 3 ? R.color.a_pad_section_4_color
                    : R.color.a_pad_section_3_color
                    : R.color.a_pad_section_2_color
                    : R.color.a_pad_section_1_color;
        }
        this.sampleColor = ViewExtensions.getCompatColor(context, colorRes);
        // Styling is applied only when a fx button was created, that is, when the fx placement is
        // not None.
        View view2 = this.fxButton;
        if (view2 != null) {
            View findViewById = view2.findViewById(R.id.vBackground);
            Intrinsics.checkNotNullExpressionValue(findViewById, "button.findViewById(R.id.vBackground)");
            View findViewById2 = view2.findViewById(R.id.vRipple);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "button.findViewById(R.id.vRipple)");
            View findViewById3 = view2.findViewById(R.id.tvFxLabel);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "button.findViewById(R.id.tvFxLabel)");
            TextView textView = (TextView) findViewById3;
            ColorStateList valueOf = ColorStateList.valueOf(this.sampleColor);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(sampleColor)");
            // The ripple is recoloured only on Marshmallow or later, and only when the ripple
            // view's background is a RippleDrawable.
            if (ViewExtensions.isMarshmallowOrLater()) {
                Drawable background = findViewById2.getBackground();
                RippleDrawable rippleDrawable = null;
                if (background instanceof RippleDrawable) {
                    rippleDrawable = (RippleDrawable) background;
                }
                if (rippleDrawable != null) {
                    rippleDrawable.setColor(valueOf);
                }
            }
            // One branch tints the background drawable through a colour filter, and the other sets
            // the view's background tint list and mode.
            if (ViewExtensions.isLollipopApi()) {
                Drawable background2 = findViewById.getBackground();
                if (background2 != null) {
                    background2.setColorFilter(this.sampleColor, PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                findViewById.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                findViewById.setBackgroundTintList(valueOf);
            }
            textView.setTextColor(this.sampleColor);
            // The background is drawn at 20% opacity, while the label keeps the full pad colour.
            findViewById.setAlpha(0.2f);
        }
        SparseArray<LessonCurrentSampleState> sparseArray = this.sampleStates;
        // Replays states that arrived before these views existed, so a state set earlier is not
        // lost.
        if (sparseArray != null) {
            applySampleStates(sparseArray);
        }
    }

    // The unchecked cast narrows the stored wildcard type to the exact function type that callers
    // see.
    public final Function1<Integer, Unit> getFxClickListener() {
        return (Function1<Integer, Unit>) this.fxClickListener;
    }

    public final Function2<Sample, Long, Unit> getItemClickListener() {
        return (Function2<Sample, Long, Unit>) this.itemClickListener;
    }

    public final kotlin.jvm.functions.Function0<Unit> getResetClickListener() {
        return this.resetClickListener;
    }

    public final void setFxClickListener(Function1<? super Integer, Unit> lVar) {
        this.fxClickListener = lVar;
    }

    public final void setItemClickListener(Function2<? super Sample, ? super Long, Unit> function2) {
        this.itemClickListener = function2;
    }

    public final void setResetClickListener(kotlin.jvm.functions.Function0<Unit> function0) {
        this.resetClickListener = function0;
    }

    // Each side carries an attribute id, the id given to its button, a ConstraintSet side (6
    // START, 7 END) and the barrier it joins. None has id 3 and uses -1 for the button, side and
    // barrier.
    public enum Placement {
        Start(1, R.id.btnFxSectionStart, 6, R.id.barrierStart),
        End(2, R.id.btnFxSectionEnd, 7, R.id.barrierEnd),
        None(3, -1, -1, -1);
        
        public static final Companion Companion = new Companion(null);
        private final int barrierId;
        private final int buttonId;
        private final int id;
        private final int side;

        private Placement(int i, int i2, int i3, int i4) {
            this.id = i;
            this.buttonId = i2;
            this.side = i3;
            this.barrierId = i4;
        }

        public final int getBarrierId() {
            return this.barrierId;
        }

        public final int getButtonId() {
            return this.buttonId;
        }

        public final int getId() {
            return this.id;
        }

        public final int getSide() {
            return this.side;
        }

        public static final class Companion {
            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            }

            /**
             * Scans all three values in order; an id with no match throws instead of falling back
             * to a default.
             */
            public final Placement fromId(int i) {
                for (Placement next : Placement.values()) {
                    if (next.getId() == i) {
                        return next;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
    }
}
