/*
 * Looks up every view of the pad screen from its root in one constructor and keeps extra fields
 * that point at the same objects as other fields, so each caller can use its own name. bind only
 * casts the root and delegates. Because each alias is copied from an earlier field, all names for
 * a view share its state: setting visibility through btnRecord also changes btnRec.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.effects.EffectConfigView;
import torravel.tech.beatmaker.presentation.pad.views.PadSection;
import torravel.tech.beatmaker.widgets.HintHighlightView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import tech.torravel.groovyloops.R;

/**
 * Views of fragment_pad (PadFragment). PadFragment, its observer and the pad controls were written
 * with different names for some views; each such name is a field of its own that holds the same
 * view (abPager/viewPager/padScroll, btnRec/btnRecord, tvPackTitle/tvTitle, flBannerContainer/bannerContainer,
 * sectionC/sectionA/leftPadSections, sectionD/sectionB/rightPadSections, llSections/llPadSections/contentLayout, tgControls/padToggleGroup,
 * vEffectConfig/effectsView, btnLockEffect/fxHoldButton/btnFx, btnPlay/btnSave, clEffects/topControls, ivFxClose/bottomControls).
 */
public final class PadFragmentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private; callers reach it through getRoot or through clPadRoot, which holds the same
     * object.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clPadRoot;
    public final LinearLayout toolbar;
    public final ImageView btnBack;
    public final ImageView ivCurrentPackCover;
    public final TextView tvPackTitle;
    public final TextView tvTitle;
    public final MaterialButton btnLessons;
    public final ImageView btnMenu;
    public final ProgressBar progressBar;
    public final LinearLayout llSections;
    public final LinearLayout llPadSections;
    public final LinearLayout contentLayout;
    public final ViewPager abPager;
    public final ViewPager viewPager;
    public final ViewPager padScroll;
    public final PadSection sectionC;
    public final PadSection sectionA;
    public final PadSection sectionD;
    public final PadSection sectionB;
    public final PadSection leftPadSections;
    public final PadSection rightPadSections;
    public final ConstraintLayout clEffects;
    public final ConstraintLayout topControls;
    public final ImageView ivFxClose;
    public final ImageView bottomControls;
    public final EffectConfigView vEffectConfig;
    public final EffectConfigView effectsView;
    public final MaterialButtonToggleGroup tgLockEffect;
    public final MaterialButton btnLockEffect;
    public final MaterialButton fxHoldButton;
    public final MaterialButton btnFx;
    public final ImageView ivEffectInfo;
    public final LinearLayout llToggles;
    public final MaterialButtonToggleGroup sideToggleGroup;
    public final MaterialButton btnPadA;
    public final MaterialButton btnPadB;
    public final MaterialButton btnPlay;
    public final MaterialButtonToggleGroup tgControls;
    public final MaterialButtonToggleGroup padToggleGroup;
    public final MaterialButton btnRec;
    public final MaterialButton btnRecord;
    public final MaterialButton btnSave;
    public final FrameLayout flBannerContainer;
    public final FrameLayout bannerContainer;
    public final HintHighlightView hintHighlight;
    public final HintHighlightView recHighlight;
    public final HintHighlightView padBHighlight;
    public final View padMenuBackgroundDim;

    /**
     * findViewById returns null for an id absent from the layout and nothing here checks, so a
     * missing view becomes a null field rather than an exception at bind time; a view of another
     * type fails with ClassCastException on its assignment.
     */
    public PadFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clPadRoot = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.ivCurrentPackCover = rootView.findViewById(R.id.ivCurrentPackCover);
        this.tvPackTitle = rootView.findViewById(R.id.tvPackTitle);
        // Each alias line reads a field set above it, so it must stay below that lookup.
        this.tvTitle = this.tvPackTitle;
        this.btnLessons = rootView.findViewById(R.id.btnLessons);
        this.btnMenu = rootView.findViewById(R.id.btnMenu);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.llSections = rootView.findViewById(R.id.llSections);
        this.llPadSections = this.llSections;
        // llSections, llPadSections and contentLayout all hold one LinearLayout.
        this.contentLayout = this.llSections;
        this.abPager = rootView.findViewById(R.id.abPager);
        // abPager, viewPager and padScroll are one ViewPager; paging through any of them moves the
        // same pager.
        this.viewPager = this.abPager;
        this.padScroll = this.abPager;
        this.sectionC = rootView.findViewById(R.id.sectionC);
        // sectionA is the view found under R.id.sectionC, and sectionB the one under
        // R.id.sectionD; leftPadSections and rightPadSections repeat that pairing.
        this.sectionA = this.sectionC;
        this.sectionD = rootView.findViewById(R.id.sectionD);
        this.sectionB = this.sectionD;
        this.leftPadSections = this.sectionC;
        this.rightPadSections = this.sectionD;
        this.clEffects = rootView.findViewById(R.id.clEffects);
        this.topControls = this.clEffects;
        this.ivFxClose = rootView.findViewById(R.id.ivFxClose);
        // bottomControls is the close icon ivFxClose, an ImageView, not a container.
        this.bottomControls = this.ivFxClose;
        this.vEffectConfig = rootView.findViewById(R.id.vEffectConfig);
        this.effectsView = this.vEffectConfig;
        this.tgLockEffect = rootView.findViewById(R.id.tgLockEffect);
        this.btnLockEffect = rootView.findViewById(R.id.btnLockEffect);
        this.fxHoldButton = this.btnLockEffect;
        // btnLockEffect, fxHoldButton and btnFx are all one button, so a click listener set
        // through one replaces a listener set through another.
        this.btnFx = this.btnLockEffect;
        this.ivEffectInfo = rootView.findViewById(R.id.ivEffectInfo);
        this.llToggles = rootView.findViewById(R.id.llToggles);
        // Looked up by R.id.tgSides; no other field holds this group.
        this.sideToggleGroup = rootView.findViewById(R.id.tgSides);
        this.btnPadA = rootView.findViewById(R.id.btnPadA);
        this.btnPadB = rootView.findViewById(R.id.btnPadB);
        this.btnPlay = rootView.findViewById(R.id.btnPlay);
        this.tgControls = rootView.findViewById(R.id.tgControls);
        // padToggleGroup is tgControls itself, while tgLockEffect and sideToggleGroup are separate
        // lookups.
        this.padToggleGroup = this.tgControls;
        this.btnRec = rootView.findViewById(R.id.btnRec);
        this.btnRecord = this.btnRec;
        // btnSave has no lookup of its own: it is the play button found above, so changing
        // btnSave's text or listener changes btnPlay.
        this.btnSave = this.btnPlay;
        this.flBannerContainer = rootView.findViewById(R.id.flBannerContainer);
        this.bannerContainer = this.flBannerContainer;
        this.hintHighlight = rootView.findViewById(R.id.hintHighlight);
        this.recHighlight = rootView.findViewById(R.id.recHighlight);
        this.padBHighlight = rootView.findViewById(R.id.padBHighlight);
        this.padMenuBackgroundDim = rootView.findViewById(R.id.padMenuBackgroundDim);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Accepts any View but casts it, so a root that is not a ConstraintLayout throws
     * ClassCastException before any lookup.
     */
    public static PadFragmentBinding bind(View rootView) {
        return new PadFragmentBinding((ConstraintLayout) rootView);
    }
}
