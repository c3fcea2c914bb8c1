/*
 * Horizontal row of star images showing a whole-number rating from 0 to maxRating. The constructor
 * reads styled attributes, sets the starting rating and adds one weighted StarImageView child per
 * star. Touches are taken from the children, turned into a star count in onTouchEvent and passed
 * to setRating, which clamps the value, notifies ratingChangeListener and switches each star
 * between the filled and empty drawables.
 */
package tech.torravel.base.ui.widgets.rating_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import tech.torravel.groovyloops.R;

public final class CustomRatingBar extends LinearLayout {

    public final class StarImageView extends AppCompatImageView {
        public boolean selected;

        public StarImageView(Context context) {
            super(context, null);
        }
    }

    public Function1<? super Integer, Unit> ratingChangeListener;
    public boolean touchEnabled;
    public int starPadding;
    public int filledStarRes;
    public int emptyStarRes;
    public int starHeight;
    public int starWidth;
    public int maxRating = 5;
    public int rating = 1;
    public List<StarImageView> stars = new ArrayList<>();
    /**
     * Starts at -1, which no computed rating equals, so the first down or move event always
     * applies; after that, repeated events on the same star are ignored.
     */
    public int lastRating = -1;

    public final int getRating() {
        return rating;
    }

    /**
     * Clamps to 0..maxRating, so with maxRating 5 an input of 7 becomes 5 and -2 becomes 0. The
     * listener runs on every call, before the images change, even when the value is unchanged.
     */
    private final void setRating(int newRating) {
        if (newRating < 0) {
            newRating = 0;
        } else {
            int max = this.maxRating;
            if (newRating > max) {
                newRating = max;
            }
        }
        this.rating = newRating;
        Function1<? super Integer, Unit> listener = this.ratingChangeListener;
        if (listener != null) {
            listener.invoke(Integer.valueOf(newRating));
        }
        // Stars at list positions up to rating - 1 are filled, so rating 3 fills positions 0, 1
        // and 2. During construction the list is still empty, so this loop does nothing there.
        int lastSelectedIndex = this.rating - 1;
        int index = 0;
        for (Object item : this.stars) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StarImageView starImageView = (StarImageView) item;
            boolean selected = index <= lastSelectedIndex;
            starImageView.selected = selected;
            starImageView.setImageResource(starImageView.selected ? this.filledStarRes : this.emptyStarRes);
            index = nextIndex;
        }
    }

    public final Function1<Integer, Unit> getRatingChangeListener() {
        return (Function1<Integer, Unit>) ratingChangeListener;
    }

    public final void setRatingChangeListener(Function1<? super Integer, Unit> listener) {
        this.ratingChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.touchEnabled) {
            return false;
        }
        // Actions 0 and 2 are ACTION_DOWN and ACTION_MOVE, so both a tap and a drag change the
        // rating; while touch is enabled, every event is consumed.
        int action = motionEvent.getAction();
        if (action == 0 || action == 2) {
            // Each star spans width / maxRating whole pixels: with width 500 and maxRating 5 that
            // is 100 px, and a touch at x = 250 gives ceil(2.5) = 3, or 6 - 3 = 3 in RTL.
            int ceil = (int) Math.ceil((double) (motionEvent.getX() / ((float) (getWidth() / this.maxRating))));
            // Stars run from right to left in RTL layouts
            int touched = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? 6 - ceil : ceil;
            int newRating = 0;
            // Negative values become 0 here; values above maxRating are clamped later in
            // setRating.
            if (touched >= 0) {
                newRating = touched;
            }
            if (newRating != this.lastRating) {
                this.lastRating = newRating;
                setRating(newRating);
            }
        }
        return true;
    }

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setClipChildren(false);
        setClipToPadding(false);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomRatingBar, 0, 0);
        this.emptyStarRes = typedArray.getResourceId(1, R.drawable.ic_star_empty);
        this.filledStarRes = typedArray.getResourceId(2, R.drawable.ic_star_filled);
        this.starPadding = (int) typedArray.getDimension(3, 0.0f);
        // A missing size defaults to -2, which is LayoutParams.WRAP_CONTENT.
        this.starHeight = typedArray.getDimensionPixelSize(4, -2);
        this.starWidth = typedArray.getDimensionPixelSize(5, -2);
        this.touchEnabled = typedArray.getBoolean(6, true);
        // Attribute 0 falls back to the field default of 1; ratingChangeListener is still null at
        // this point, so no listener is called.
        setRating(typedArray.getInt(0, this.rating));
        typedArray.recycle();
        int count = this.maxRating;
        for (int index = 0; index < count; index++) {
            Context starContext = getContext();
            StarImageView starImageView = new StarImageView(starContext);
            int width = this.starWidth;
            int height = this.starHeight;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // Weight 1 shares the width evenly among the stars, and gravity 17 is Gravity.CENTER.
            layoutParams.weight = 1.0f;
            layoutParams.gravity = 17;
            int padding = this.starPadding;
            starImageView.setPadding(padding, 0, padding, 0);
            starImageView.setAdjustViewBounds(true);
            starImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            starImageView.setLayoutParams(layoutParams);
            boolean selected = index < this.rating;
            starImageView.selected = selected;
            starImageView.setImageResource(selected ? this.filledStarRes : this.emptyStarRes);
            addView(starImageView);
            this.stars.add(starImageView);
        }
        // Only the list is reversed, not the child order, so in RTL layouts setRating fills the
        // stars in reversed list order.
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            Collections.reverse(this.stars);
        }
    }
}
