package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.effects.EffectConfigView;
import torravel.tech.beatmaker.presentation.pad.views.LessonPadSection;
import torravel.tech.beatmaker.widgets.HintHighlightView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LessonPadBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * pager is the vpPads view.
     */
    public final ViewPager pager;

    /**
     * buttonOne is the btnLock button. bind passes null for the six other button slots.
     */
    public final MaterialButton buttonOne;

    /**
     * root is the clPad layout, a different object from the outer rootView that getRoot returns.
     */
    public final ConstraintLayout root;

    /**
     * frame is the flPager view.
     */
    public final FrameLayout frame;

    /**
     * iconOne is the ivBack view.
     */
    public final AppCompatImageView iconOne;

    /**
     * titleText is the tvTitle view.
     */
    public final AppCompatTextView titleText;

    public final LinearLayout panelOne;

    public final LinearLayout panelTwo;

    public final View divider;

    public final MaterialButtonToggleGroup toggleGroup;

    public final ProgressBar progress;

    /**
     * sectionOne and sectionTwo are the sectionC and sectionD views, in that order.
     */
    public final LessonPadSection sectionOne;

    public final LessonPadSection sectionTwo;

    public final ConstraintLayout container;

    /**
     * label is the tvLessonPart view. The title slot just before it receives null from bind.
     */
    public final AppCompatTextView label;

    public final EffectConfigView effectView;

    /**
     * overlay is the vOverlay view, the last constructor argument.
     */
    public final View overlay;

    // The loading views under the names the lesson pad's callbacks read (PadInitializedCoroutine).
    public final ProgressBar progressBar;

    public final LinearLayout llPadSections;

    public final ConstraintLayout clEffects;

    public final LinearLayout llToggles;

    /**
     * Arguments are matched only by position, so bind's argument list must stay in step with this
     * signature. Inserting or removing a parameter shifts every later view into the wrong slot,
     * and because findViewById infers its type from the slot, a mismatch fails with a
     * ClassCastException at runtime.
     */
    public LessonPadBinding(ConstraintLayout rootView, ViewPager pager,
                            MaterialButton buttonOne, MaterialButton buttonTwo,
                            MaterialButton buttonThree, MaterialButton buttonFour,
                            MaterialButton buttonFive, MaterialButton buttonSix,
                            MaterialButton buttonSeven, ConstraintLayout root,
                            ConstraintLayout layout, FrameLayout frame,
                            HintHighlightView hintHighlight, AppCompatImageView iconOne,
                            AppCompatImageView ivForward, AppCompatImageView icon,
                            AppCompatTextView titleText, LinearLayout panelOne,
                            LinearLayout panelTwo, View divider,
                            MaterialButtonToggleGroup toggleGroup, ProgressBar progress,
                            MaterialButtonToggleGroup toggleGroupTwo,
                            LessonPadSection sectionOne, LessonPadSection sectionTwo,
                            MaterialButtonToggleGroup toggleGroupThree, ConstraintLayout container,
                            AppCompatTextView title, AppCompatTextView label,
                            EffectConfigView effectView, View overlay) {
        this.rootView = rootView;
        this.pager = pager;
        this.buttonOne = buttonOne;
        this.root = root;
        this.frame = frame;
        this.iconOne = iconOne;
        this.titleText = titleText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.divider = divider;
        this.toggleGroup = toggleGroup;
        this.progress = progress;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.container = container;
        this.label = label;
        this.effectView = effectView;
        this.overlay = overlay;
        this.progressBar = progress;
        this.llPadSections = panelOne;
        this.clEffects = container;
        this.llToggles = panelTwo;
    }

    /** Binds fragment_lesson_pad (LessonPadFragment); the views no field keeps are not looked up. */
    public static LessonPadBinding bind(View view) {
        // The root must be a ConstraintLayout. Lookups are not null-checked, so a missing id
        // leaves its field null rather than throwing here.
        return new LessonPadBinding((ConstraintLayout) view, view.findViewById(tech.torravel.groovyloops.R.id.vpPads),
                view.findViewById(tech.torravel.groovyloops.R.id.btnLock), null, null, null, null, null, null,
                view.findViewById(tech.torravel.groovyloops.R.id.clPad), null, view.findViewById(tech.torravel.groovyloops.R.id.flPager), null,
                view.findViewById(tech.torravel.groovyloops.R.id.ivBack), null, null,
                view.findViewById(tech.torravel.groovyloops.R.id.tvTitle), view.findViewById(tech.torravel.groovyloops.R.id.llPadSections),
                view.findViewById(tech.torravel.groovyloops.R.id.llToggles), view.findViewById(tech.torravel.groovyloops.R.id.vDivider),
                view.findViewById(tech.torravel.groovyloops.R.id.padToggleGroup), view.findViewById(tech.torravel.groovyloops.R.id.progressBar), null,
                view.findViewById(tech.torravel.groovyloops.R.id.sectionC), view.findViewById(tech.torravel.groovyloops.R.id.sectionD), null,
                view.findViewById(tech.torravel.groovyloops.R.id.clEffects), null, view.findViewById(tech.torravel.groovyloops.R.id.tvLessonPart),
                view.findViewById(tech.torravel.groovyloops.R.id.effectConfigView), view.findViewById(tech.torravel.groovyloops.R.id.vOverlay));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
