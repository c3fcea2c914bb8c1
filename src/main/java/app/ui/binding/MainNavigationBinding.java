package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavigationBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView label;

    public final View divider;

    public final View overlay;

    /**
     * Parameter names do not match the fields they fill: guidelineStart becomes bottomNavigation,
     * top becomes root, fragmentContainer becomes frame, ivBack and ivGrip become iconOne and
     * iconTwo, divider becomes label, title becomes divider and footer becomes overlay. Callers
     * must therefore pass views by position.
     */
    public MainNavigationBinding(ConstraintLayout rootView, BottomNavigationView guidelineStart,
                                 ConstraintLayout top, ConstraintLayout bottomNavigation,
                                 FrameLayout fragmentContainer, AppCompatImageView ivBack,
                                 AppCompatImageView ivGrip, FragmentContainerView bottom,
                                 AppCompatTextView divider, View title, View footer)
    {
        this.rootView = rootView;
        this.bottomNavigation = guidelineStart;
        this.root = top;
        this.frame = fragmentContainer;
        this.iconOne = ivBack;
        this.iconTwo = ivGrip;
        this.label = divider;
        this.divider = title;
        this.overlay = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
