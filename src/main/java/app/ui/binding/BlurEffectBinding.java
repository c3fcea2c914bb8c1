/*
 * Holds direct references to the views of a layout rooted at a FrameLayout, and getRoot returns
 * that frame. The constructor stores each view twice, under two sets of field names, so both names
 * refer to the same object.
 */
package app.ui.binding;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the constructor, so the views cannot be replaced
 * afterwards.
 */
public final class BlurEffectBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShapeableImageView cover;

    public final LinearLayout container;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final BlurEffectView bottomBlur;

    public final ConstraintLayout layout;

    public final BlurEffectView topBlur;

    public final AppCompatImageView thirdIcon;

    public final AppCompatTextView title;

    /**
     * Arguments are stored by position. Two are BlurEffectViews and three are AppCompatImageViews,
     * so swapping arguments of the same type still compiles but binds the wrong view.
     */
    public BlurEffectBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, 
            ShapeableImageView shapeableImageView, BlurEffectView blurEffectView, 
            LinearLayout linearLayout, AppCompatImageView appCompatImageView, 
            AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, 
            AppCompatTextView appCompatTextView, BlurEffectView blurEffectView2) {
        this.rootView = frameLayout;
        this.layout = constraintLayout;
        this.cover = shapeableImageView;
        // topBlur is the fourth argument and bottomBlur is the last one. Both have the same type,
        // so their order here is the only thing that tells them apart.
        this.topBlur = blurEffectView;
        this.container = linearLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.title = appCompatTextView;
        this.bottomBlur = blurEffectView2;
        // The lesson row's names of the same views (LessonsAdapter)
        this.root = frameLayout;
        this.contentContainer = constraintLayout;
        this.imageBackground = shapeableImageView;
        this.imageBorder = blurEffectView;
        this.lessonRating = linearLayout;
        this.lockIndicator = appCompatImageView;
        this.loopIndicator = appCompatImageView2;
        this.oneshotIndicator = appCompatImageView3;
        this.vBorder = blurEffectView2;
    }

    /**
     * root is the same FrameLayout that getRoot returns through rootView.
     */
    public final FrameLayout root;
    public final ConstraintLayout contentContainer;
    public final ShapeableImageView imageBackground;
    /**
     * imageBorder is the same view as topBlur, and vBorder below is the same view as bottomBlur.
     */
    public final BlurEffectView imageBorder;
    public final LinearLayout lessonRating;
    /**
     * lockIndicator, loopIndicator and oneshotIndicator are firstIcon, secondIcon and thirdIcon,
     * in that order. title has no alias.
     */
    public final AppCompatImageView lockIndicator;
    public final AppCompatImageView loopIndicator;
    public final AppCompatImageView oneshotIndicator;
    public final BlurEffectView vBorder;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
