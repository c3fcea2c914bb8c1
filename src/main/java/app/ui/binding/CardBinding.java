package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    /** The challenge card's texts and picture under the names ChallengeAdapter binds. */
    public final AppCompatTextView subtitle;

    public final AppCompatImageView image;

    public CardBinding(MaterialCardView rootView, Guideline centerPercent, Guideline endGuideline,
                       AppCompatImageView crop, Guideline minSize, AppCompatTextView tint,
                       Guideline guidelineEnd)
    {
        this.card = rootView;
        // icon and image both hold the crop view, and title and subtitle both hold the tint view,
        // so a change made through either name affects the same view.
        this.icon = crop;
        this.title = tint;
        this.subtitle = tint;
        this.image = crop;
    }

    /** Binds an inflated item_challenge card: its root card, icon and title. */
    public static CardBinding bind(android.view.View view) {
        // The view must itself be the MaterialCardView for this cast to succeed. A missing icon or
        // title id leaves that field null instead of throwing.
        return new CardBinding((MaterialCardView) view, null, null, view.findViewById(tech.torravel.groovyloops.R.id.icon), null, view.findViewById(tech.torravel.groovyloops.R.id.title), null);
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}
