package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/**
 * card is the root MaterialCardView itself. icon comes from the crop argument and title from tint;
 * the four guidelines are ignored.
 */
public final class CardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public CardBinding(MaterialCardView rootView, Guideline centerPercent, Guideline endGuideline,
                       AppCompatImageView crop, Guideline minSize, AppCompatTextView tint,
                       Guideline guidelineEnd)
    {
        this.card = rootView;
        this.icon = crop;
        this.title = tint;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
