/*
 * Shows a rating from 0 to 3 as a horizontal row of three star views, with each star filled by
 * some fraction. The constructor inflates the layout and binds the stars. setRating spreads a
 * value across the stars and keeps it for getRating.
 */
package torravel.tech.beatmaker.presentation.pad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding.RatingStarsBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import tech.torravel.groovyloops.R;

public final class LargeRatingView extends LinearLayout {

    public final RatingStarsBinding binding;
    public float rating;

    public LargeRatingView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_large_rating, this);
        // missingId follows the star being looked up, so the exception below names the first star
        // the layout lacks.
        int missingId = R.id.star_1;
        RatingStarView starOne = (RatingStarView) findViewById(R.id.star_1);
        if (starOne != null) {
            missingId = R.id.star_2;
            RatingStarView starTwo = (RatingStarView) findViewById(R.id.star_2);
            if (starTwo != null) {
                missingId = R.id.star_3;
                RatingStarView starThree = (RatingStarView) findViewById(R.id.star_3);
                if (starThree != null) {
                    RatingStarsBinding bind = new RatingStarsBinding(this, starOne, starTwo, starThree);
                    Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
                    this.binding = bind;
                    setOrientation(HORIZONTAL);
                    return;
                }
            }
        }
        // Reached only when a star lookup returns null; the message carries the resource name of
        // that star's id.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setRating(float f) {
        // Values outside [0, 3] are rejected, and so is NaN, because every comparison with NaN is
        // false.
        if (!(0.0f <= f && f <= 3.0f)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        RatingStarsBinding view = this.binding;
        int i = 0;
        for (Object obj : CollectionsKt.listOf(new RatingStarView[]{view.starOne, view.starTwo, view.starThree})) {
            int i2 = i + 1;
            // This is an index overflow guard; with three stars, i only ever takes the values 0, 1
            // and 2.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each star shows the part of the rating that falls on it, kept within [0, 1]
            float fill = RangesKt.coerceAtMost(f - ((float) i), 1.0f);
            if (fill < 0.0f) {
                fill = 0.0f;
            }
            ((RatingStarView) obj).setFillFraction(fill);
            i = i2;
        }
        // The value is stored only after every star is updated, and a rejected value leaves the
        // previous rating in place.
        this.rating = f;
    }

    public final float getRating() {
        return this.rating;
    }
}
