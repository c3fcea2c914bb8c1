/*
 * Builds one pad section: four sample slots from the section binding, plus an optional FX button
 * and an optional empty-space button on the start or end side, chosen by XML attributes. The
 * constructor reads those attributes, lays out slots and buttons through one ConstraintSet and
 * registers each button with its side's Barrier. setupWithElbenia then fills the slots with sample
 * views for this section's group and channel and tints the FX button. updateStates, setFxState,
 * setUiMode and setPlaying later restyle the views it built; states passed to updateStates before
 * setup are kept and reapplied by it.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import torravel.tech.beatmaker.presentation.pad.model.CurrentSampleState;
import torravel.tech.beatmaker.presentation.pad.model.PadSectionUiMode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.elbenia.model.Sample;
import app.elbenia.model.SampleGroup;
import app.elbenia.model.ElbeniaWithSamples;
import app.ui.binding.SectionLayoutBinding;
import app.pad.ui.EmptySampleView;
import app.pad.ui.FilledSampleView;
import app.pad.ui.PadFxClickListener;
import app.pad.ui.PadSampleBaseView;
import app.pad.ui.PadSampleClickListener;
import app.pad.ui.PadSampleTouchListener;

import app.common.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

/**
 * Секция пэда с четырьмя ячейками сэмплов и необязательными кнопками FX и пустого места.
 */
public final class PadSection extends ConstraintLayout {

    /**
     * Created in an instance initializer, which runs after super() and before the constructor
     * body, so the slot views already exist when the constructor clones the layout into a
     * ConstraintSet.
     */
    public final SectionLayoutBinding binding;
    /**
     * Placeholder only; the constructor always replaces it from the styleable attribute, where
     * value 1 selects CompactLayout and any other value WideLayout.
     */
    public LayoutStrategy layoutStrategy = new LayoutStrategy.CompactLayout();

    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved from the required group index attribute; the D_PAD group makes sample views use
     * touch handling instead of clicks.
     */
    public final SampleGroup sampleGroup;
    /**
     * Read from a required attribute; setupWithElbenia keeps only samples whose group and channel
     * both match these fields.
     */
    public final int channel;

    /**
     * Assigned only on the constructor path that passes the side check; the other path throws, so
     * every built section has a key.
     */
    public final int stateKey;

    /**
     * Null when fxPlacement is None; each use below checks for null first.
     */
    public View fxButton;
    public View emptySpaceView;

    /**
     * Read from XML in the constructor; None's id 3 also serves as the attribute default.
     */
    public FxSide fxPlacement = FxSide.None;
    public FxSide emptySpacePlacement = FxSide.None;

    public final int selectedTextColor;

    /**
     * Each key is a sample of this section's group and channel; setupWithElbenia replaces the
     * map as a whole.
     */
    public Map<Sample, ? extends PadSampleBaseView> sampleViews = kotlin.collections.MapsKt.emptyMap();

    /**
     * Kept from the last updateStates call so setupWithElbenia can reapply it to views it builds
     * later; null until then.
     */
    public SparseArray<CurrentSampleState> states;

    /**
     * Default only; setupWithElbenia replaces it with the colour for the first sample's group
     * and channel.
     */
    public int sampleColor = Color.WHITE;
    /**
     * Stored only; setupWithElbenia hands this section itself, not the listener, to the sample
     * click and touch listeners.
     */
    public Function1<? super Sample, Unit> itemClickListener;
    public Function1<? super Integer, Unit> fxClickListener;
    /**
     * Called from the empty-space button's click handler; with none set, the click does nothing.
     */
    public Function0<Unit> resetClickListener;

    {
        // Label colour for an active FX button, used by setFxState.
        selectedTextColor = ViewExtensions.getCompatColor(getContext(), R.color.text_color_pad_selected);
    }

    {
        SectionLayoutBinding inflate = SectionLayoutBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this)");
        binding = inflate;
    }

    /**
     * attrs is required: a null set throws, and a missing group or channel attribute makes
     * getIntOrThrow throw.
     */
    public PadSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setWillNotDraw(false);

        if (attrs == null)

            throw new IllegalArgumentException("Required value was null.".toString());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PadSection);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttributes(attrs, R.styleable.PadSection)");
{
            // The attribute default is the compact id 1, so a missing attribute gives
            // CompactLayout; a value of 2 gives WideLayout.
            layoutStrategy = a.getInt(4, layoutStrategy.id) == 1 ? (LayoutStrategy)new LayoutStrategy.CompactLayout() : (LayoutStrategy)new LayoutStrategy.WideLayout();
            sampleGroup = SampleGroup.Companion.findByIndex(androidx.core.content.res.TypedArrayKt.getIntOrThrow(a, 3));
            channel = androidx.core.content.res.TypedArrayKt.getIntOrThrow(a, 2);
            FxSide.FxSideCompanion companion = FxSide.Companion;
            // fromId throws NoSuchElementException for any id other than 1, 2 or 3; absent
            // attributes fall back to None.
            fxPlacement = companion.fromId(a.getInt(1, fxPlacement.getId()));
            emptySpacePlacement = companion.fromId(a.getInt(0, emptySpacePlacement.getId()));
            // Recycled once every attribute has been read; nothing below reads from the array.
            a.recycle();
            final FxSide fxSide = fxPlacement;
            FxSide fxSide1 = emptySpacePlacement;
            // Rejects only equal placements other than None, such as Start with Start; both None,
            // or Start with End, pass.
            if (fxSide1 == FxSide.None || fxSide != fxSide1)
            {
                Intrinsics.checkNotNullParameter(sampleGroup, "sampleGroup");
                // Key of this section in the shared FX state array
                stateKey = (sampleGroup.getGroupId().hashCode() * 100 + channel);
                ConstraintSet constraintSet = new ConstraintSet();
                // Starts from the constraints of the inflated layout, so the strategy and button
                // rules are laid on top of them.
                constraintSet.clone(this);
                layoutStrategy.apply(constraintSet);

                // Each button is created and added before applyTo, so its constraints are part of
                // the set; a None side yields null and no view.
                fxButton = createButton(this, R.layout.layout_samples_section_fx_button, fxPlacement, constraintSet);
                emptySpaceView = createButton(this, R.layout.layout_pad_section_empty_space, emptySpacePlacement, constraintSet);
                final FxSide availableSide = emptySpacePlacement;
                // With an empty-space button, the FX border's edge on that side is tied to the
                // same edge of the empty-space barrier, so the border stops at that button.
                if (emptySpacePlacement != PadSection.FxSide.None)
                    constraintSet.connect(R.id.vFxBorder, availableSide.getSide(), emptySpacePlacement.getBarrierId(), availableSide.getSide());
                // Commits every constraint at once; later barrier registration changes references
                // only, not constraints.
                constraintSet.applyTo(this);
                setConstraintSet(null);
                requestLayout();
                final View fxButton2 = fxButton;
                if (fxButton2 != null)
                {
                    // Registers the button with the barrier for its side, so the barrier follows
                    // the button's edge.
                    View barrierView = findViewById(fxPlacement.getBarrierId());
                    Intrinsics.checkNotNullExpressionValue(barrierView, "findViewById(fxPlacement.barrierId)");
                    ((Barrier) barrierView).addView(fxButton2);
                    // Starts gone (8); setUiMode shows it only in FX mode.
                    fxButton2.setVisibility(8);
                    fxButton2.setOnClickListener(new PadFxClickListener(this));
                }
                View emptySpaceView = this.emptySpaceView;
                if (emptySpaceView != null)
                {
                    View barrierView = findViewById(emptySpacePlacement.getBarrierId());
                    Intrinsics.checkNotNullExpressionValue(barrierView, "findViewById(emptySpacePlacement.barrierId)");
                    ((Barrier) barrierView).addView(emptySpaceView);
                    // Starts gone; setUiMode shows it in every mode except DEFAULT.
                    emptySpaceView.setVisibility(8);
                    // Reads the field at click time, so a listener set after construction still
                    // takes effect.
                    emptySpaceView.setOnClickListener(v -> { if (resetClickListener != null) resetClickListener.invoke(); });
                    return;
                }
            }
            else
                throw new IllegalArgumentException("Fx and Reset buttons can't be placed on the same side");
        }
    }

    /**
     * Inflates a button layout without attaching it, gives it the side's fixed id so the set can
     * address it, adds it to the section and writes its constraints into set. Top (3) and bottom
     * (4) pin to the parent (0), and the horizontal edge pins to the parent's same start or end
     * edge. Width percent comes from the strategy: 0.11 for compact, 0.22 for wide. Returns null
     * for None; the caller must apply the set afterwards.
     */
    public static final View createButton(final PadSection section, int btnLayout, FxSide side, ConstraintSet set)
    {

        View buttonView;
        if (side != PadSection.FxSide.None)
        {
            buttonView = LayoutInflater.from(section.getContext()).inflate(btnLayout, section, false);
            Intrinsics.checkNotNullExpressionValue(buttonView, "from(context).inflate(btnLayout, this, false)");
            buttonView.setId(side.getButtonId());
            section.addView(buttonView);
            set.connect(buttonView.getId(), 3, 0, 3);
            set.connect(buttonView.getId(), 4, 0, 4);
            set.connect(buttonView.getId(), side.getSide(), 0, side.getSide());
            set.getConstraint(buttonView.getId()).layout.widthPercent = section.layoutStrategy.percent;
        }
        else buttonView = null;
        return buttonView;
    }

    /**
     * Shows the FX button only in FX mode and the empty-space button in every mode but DEFAULT,
     * and forwards the mode to each sample view. On DEFAULT it returns the FX button to the look
     * setFxState gives an inactive section: background alpha 0.2, label in sampleColor, border
     * gone.
     */
    public final void setUiMode(PadSectionUiMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        View view = fxButton;
        if (view != null) {
            view.setVisibility(mode == PadSectionUiMode.FX ? 0 : 8);
        }
        View space = emptySpaceView;

        if (space != null) {
            space.setVisibility(mode == PadSectionUiMode.DEFAULT ? 8 : 0);
        }

        for (PadSampleBaseView view1 : sampleViews.values())
        {
            view1.applyUiMode(mode);
        }
        if (mode == PadSectionUiMode.DEFAULT)
        {
            View backgroundView = null;
            TextView labelView = null;
            View fxButton = this.fxButton;
            if (fxButton != null)
            {
                backgroundView = fxButton.findViewById(R.id.vBackground);

            }
            View fxButton2 = this.fxButton;
            if (fxButton2 != null)
            {
                labelView = (TextView) fxButton2.findViewById(R.id.tvFxLabel);

            }
            if (backgroundView != null)
            {
                backgroundView.setAlpha(0.2f);
            }
            if (labelView != null)
            {
                labelView.setTextColor(sampleColor);
            }
            View borderView = binding.vFxBorder;
            Intrinsics.checkNotNullExpressionValue(borderView, "binding.vFxBorder");
            borderView.setVisibility(8);
        }
    }

    /**
     * Keeps the array for later setupWithElbenia calls and gives each current sample view the
     * entry under its sample id; an id with no entry passes null, as SparseArray.get does.
     */
    public final void updateStates(SparseArray<CurrentSampleState> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        this.states = states;
        for (Map.Entry entry : sampleViews.entrySet())
        {

            final Sample sample = (Sample) entry.getKey();
            ((PadSampleBaseView) entry.getValue()).updateState(states.get(sample.id));
        }
    }

    /**
     * Rebuilds the slot views from the samples of elbenia whose group and channel match. It then
     * takes the section colour from the first of them, tints the FX button and reapplies the last
     * states. Clearing each used slot first makes repeated calls replace views rather than stack
     * them; a slot with no matching sample keeps what it held but drops out of sampleViews.
     */
    public final void setupWithElbenia(ElbeniaWithSamples elbenia) {
        Intrinsics.checkNotNullParameter(elbenia, "elbenia");

        final int beatCount = elbenia.elbenia.tactDuration;
        Iterable samples = elbenia.samples;
        final Collection filteredSamples = new ArrayList();
        for (Object element : samples) {

            final Sample candidate = (Sample) element;
            if (candidate.sampleGroup == sampleGroup && candidate.channel == channel) {
                filteredSamples.add(element);
            }
        }

        final Collection samplePairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filteredSamples, 10));
        for (Object item : filteredSamples) {

            final Sample sample = (Sample) item;

            FrameLayout container;

            // Positions 1 to 3 pick their own slot, and every other value, 4 included, falls to
            // sample4; two samples sharing a slot leave only the last one shown.
            switch (sample.position) {
                case 1: {
                    container = binding.sample1;
                    break;
                }
                case 2: {
                    container = binding.sample2;
                    break;
                }
                case 3: {
                    container = binding.sample3;
                    break;
                }
                default: {
                    container = binding.sample4;
                }
            }
            final Context itemContext = getContext();
            final FrameLayout container2 = container;
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            ViewGroup sampleUiView;
            // Looping samples get a FilledSampleView, which also takes tactDuration; other samples
            // get an EmptySampleView.
            if (sample.isLoop) {
                sampleUiView = new FilledSampleView( sample, beatCount, itemContext);
            }
            else {
                sampleUiView = new EmptySampleView(sample, itemContext);
            }
            // Only the D_PAD group uses touch handling; every other group reacts to clicks. Both
            // listeners receive this section and the sample.
            if (sampleGroup != SampleGroup.D_PAD) {
                Object o = sampleUiView;
                ((View) o).setOnClickListener(new PadSampleClickListener(this, sample));
            }
            else {
                Object o2 = sampleUiView;
                ((View) o2).setOnTouchListener(new PadSampleTouchListener(this, sample));
            }
            container2.removeAllViews();
            container2.addView(sampleUiView);
            samplePairs.add(new Pair<>(sample, sampleUiView));
        }
        // Keys keep filter order, so the first key below is the first matching sample; a sample
        // listed twice keeps its later view.
        sampleViews = kotlin.collections.MapsKt.toMap(samplePairs);
        // With no matching samples, the colour, FX tint and state reapply are all skipped, and
        // sampleColor keeps its earlier value.
        if (sampleViews.isEmpty())
        {
            return;
        }
        int colorResId;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final Sample firstSample = kotlin.collections.CollectionsKt.first(sampleViews.keySet());
        {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(firstSample, "sample");
            // Groups at ordinals 0 and 1 have one colour per channel: channels 1 to 3 are explicit
            // and any other channel takes the channel-4 colour. Ordinal 2 has one colour, and any
            // later ordinal gets the d colour. Example: ordinal 1 with channel 2 gives
            // b_pad_section_2_color.
            switch (firstSample.sampleGroup.ordinal())
            {
                case 0:
                    switch (firstSample.channel)
                    {
                        case 1:
                            colorResId = R.color.a_pad_section_1_color;
                            break;
                        case 2:
                            colorResId = R.color.a_pad_section_2_color;
                            break;
                        case 3:
                            colorResId = R.color.a_pad_section_3_color;
                            break;
                        default:
                            colorResId = R.color.a_pad_section_4_color;
                            break;
                    }
                    break;
                case 1:
                    switch (firstSample.channel)
                    {
                        case 1:
                            colorResId = R.color.b_pad_section_1_color;
                            break;
                        case 2:
                            colorResId = R.color.b_pad_section_2_color;
                            break;
                        case 3:
                            colorResId = R.color.b_pad_section_3_color;
                            break;
                        default:
                            colorResId = R.color.b_pad_section_4_color;
                            break;
                    }
                    break;
                case 2:
                    colorResId = R.color.c_pad_color;
                    break;
                default:
                    colorResId = R.color.d_pad_color;
                    break;
            }
            sampleColor = ViewExtensions.getCompatColor(context, colorResId);

        }
        // Tints the FX button's ripple, background and label with sampleColor and sets the
        // background to alpha 0.2, the inactive look setFxState uses.
        View button = fxButton;
        if (button != null)
        {
            View backgroundView = button.findViewById(R.id.vBackground);
            Intrinsics.checkNotNullExpressionValue(backgroundView, "button.findViewById(R.id.vBackground)");
            View rippleView = button.findViewById(R.id.vRipple);
            Intrinsics.checkNotNullExpressionValue(rippleView, "button.findViewById(R.id.vRipple)");
            View labelFound = button.findViewById(R.id.tvFxLabel);
            Intrinsics.checkNotNullExpressionValue(labelFound, "button.findViewById(R.id.tvFxLabel)");
            TextView labelView = (TextView) labelFound;
            ColorStateList backgroundTint = ColorStateList.valueOf(sampleColor);
            Intrinsics.checkNotNullExpressionValue(backgroundTint, "valueOf(sampleColor)");
            // The ripple is recoloured only when the ripple view's background is a RippleDrawable;
            // any other background is left as is.
            if (ViewExtensions.isMarshmallowOrLater())
            {
                Drawable background = rippleView.getBackground();
                RippleDrawable rippleDrawable;
                if (background instanceof RippleDrawable)
                {
                    rippleDrawable = (RippleDrawable) background;
                }
                else
                {
                    rippleDrawable = null;
                }
                if (rippleDrawable != null)
                {
                    rippleDrawable.setColor(backgroundTint);
                }
            }
            // One branch tints through a colour filter on the background drawable, the other
            // through the view's background tint list; both use SRC_ATOP with sampleColor.
            if (ViewExtensions.isLollipopApi())
            {
                Drawable background = backgroundView.getBackground();
                if (background != null)
                {
                    background.setColorFilter(sampleColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
            else
            {
                backgroundView.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                backgroundView.setBackgroundTintList(backgroundTint);
            }
            labelView.setTextColor(sampleColor);
            backgroundView.setAlpha(0.2f);
        }
        // States from an earlier updateStates call reach the new views here; before any such call,
        // the views keep their initial state.
        SparseArray sparseArray = states;
        if (sparseArray != null)
        {
            for (Map.Entry entry : sampleViews.entrySet())
            {
                final Sample sample = (Sample) entry.getKey();

                ((PadSampleBaseView) entry.getValue()).updateState((CurrentSampleState) sparseArray.get(sample.id));

            }
        }
    }

    public final Function1<Integer, Unit> getFxClickListener() {
        return (Function1<Integer, Unit>) fxClickListener;
    }
    public final Function1<Sample, Unit> getItemClickListener() {
        return (Function1<Sample, Unit>) itemClickListener;
    }
    public final Function0<Unit> getResetClickListener() {
        return resetClickListener;
    }

    /**
     * Reads this section's flag at stateKey, which is false when absent. Active shows full
     * background alpha, the selected label colour and a visible border; inactive goes back to
     * alpha 0.2, sampleColor and a hidden border. Without an FX button, only the border changes.
     */
    public final void setFxState(SparseBooleanArray state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isFxActive = state.get(stateKey);

        View backgroundView = null;
        TextView labelView = null;
        View button = fxButton;
        if (button != null)
        {
            backgroundView = button.findViewById(R.id.vBackground);

        }


        if (button != null)
        {
            labelView = (TextView) button.findViewById(R.id.tvFxLabel);
        }

        if (backgroundView != null)
        {
            ViewPropertyAnimator animate = backgroundView.animate();
            if (animate != null)
            {
                ViewPropertyAnimator alpha;
                // Animated here, while setUiMode and setupWithElbenia set alpha 0.2 directly.
                alpha = animate.alpha(isFxActive ? 1.0f : 0.2f);
                if (alpha != null)
                {
                    alpha.start();
                }
            }
        }

        if (labelView != null)
        {
            labelView.setTextColor(isFxActive ? selectedTextColor : sampleColor);
        }

        boolean buttonVisible = isFxActive;
        View vFxBorder = binding.vFxBorder;
        Intrinsics.checkNotNullExpressionValue(vFxBorder, "binding.vFxBorder");
        vFxBorder.setVisibility(buttonVisible ? 0 : 8);
    }

    /**
     * Starts or stops the play animation on every current sample view; before setupWithElbenia
     * builds any views, it does nothing.
     */
    public final void setPlaying(boolean isPlaying) {
        final Iterator<? extends Map.Entry<Sample, ? extends PadSampleBaseView>> iterator = sampleViews.entrySet().iterator();
        while (iterator.hasNext()) {

            final PadSampleBaseView sampleView = iterator.next().getValue();


            if (isPlaying) {
                sampleView.showPlayAnimation();
            }
            else {
                sampleView.hidePlayAnimation();
            }

        }
    }

    public final void setFxClickListener(final Function1<? super Integer, Unit> fxClickListener) {
        this.fxClickListener = fxClickListener;

    }

    public final void setItemClickListener(final Function1<? super Sample, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public final void setResetClickListener(final Function0<Unit> resetClickListener) {
        this.resetClickListener = resetClickListener;

    }


    /**
     * Chooses how slots 2 and 3 are anchored and how wide the side buttons are: id matches the
     * layout attribute value, and percent becomes each button's width percent.
     */
    public static abstract class LayoutStrategy
    {
        public final int id;
        public final float percent;

        public LayoutStrategy(int id, float percent)
        {
            this.id = id;
            this.percent = percent;
        }

        public abstract void apply(ConstraintSet set);

        public static final class CompactLayout extends LayoutStrategy
        {
            public CompactLayout()
            {
                super(1, 0.11f);
            }

            @Override
            public void apply(ConstraintSet set)
            {
                Intrinsics.checkNotNullParameter(set, "set");
                // Slot 2 takes samplesCenter's end (7) and the parent's bottom; slot 3 takes
                // samplesCenter's start (6) and the parent's top.
                set.connect(R.id.sample2, 7, R.id.samplesCenter, 7);
                set.connect(R.id.sample2, 4, 0, 4);
                set.connect(R.id.sample3, 6, R.id.samplesCenter, 6);
                set.connect(R.id.sample3, 3, 0, 3);
            }
        }

        public static final class WideLayout extends LayoutStrategy
        {
            public WideLayout()
            {
                super(2, 0.22f);
            }

            @Override
            public void apply(ConstraintSet set)
            {
                Intrinsics.checkNotNullParameter(set, "set");
                // Keeps slots 2 and 3 between the barriers that carry the side buttons: slot 2's
                // end meets barrierEnd's start and slot 3's start meets barrierStart's end. Slot
                // 2's bottom and slot 3's top align with samplesCenter.
                set.connect(R.id.sample2, 7, R.id.barrierEnd, 6);
                set.connect(R.id.sample2, 4, R.id.samplesCenter, 4);
                set.connect(R.id.sample3, 6, R.id.barrierStart, 7);
                set.connect(R.id.sample3, 3, R.id.samplesCenter, 3);
            }
        }
    }

    /**
     * Places a side button: id is the attribute value, buttonId the id given to the inflated view,
     * side the ConstraintSet edge (6 start, 7 end) and barrierId the barrier the button joins.
     * None carries -1 for all but its id, and the constructor uses its barrier only after a
     * non-None check.
     */
    public enum FxSide
    {
        Start(1, R.id.btnFxSectionStart, 6, R.id.barrierStart),
        End(2, R.id.btnFxSectionEnd, 7, R.id.barrierEnd),
        None(3, -1, -1, -1);

        public static final FxSideCompanion Companion = new FxSideCompanion(null);
        private final int id;
        private final int barrierId;
        private final int side;
        private final int buttonId;

        private FxSide(final int id, final int buttonId, final int side, final int barrierId) {
            this.id = id;
            this.buttonId = buttonId;
            this.side = side;
            this.barrierId = barrierId;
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

        public static final class FxSideCompanion {

            public FxSideCompanion(final DefaultConstructorMarker marker) {
            }

            /**
             * Linear search over the three values; an id with no match, such as 4, throws
             * NoSuchElementException.
             */
            public final FxSide fromId(final int id) {
                final FxSide[] values = FxSide.values();
                for (int i = 0; i < values.length; ++i) {

                    final FxSide it = values[i];
                    boolean equals = it.getId() == id;
                    if (equals) {
                        return it;
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }

    }
}
