package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardViewBinding implements androidx.viewbinding.ViewBinding {
    public final CardView card;

    public final AppCompatTextView label;

    public CardViewBinding(CardView rootView, CardView card, AppCompatImageView icon,
                           AppCompatTextView label, AppCompatTextView text) {
        // card is rootView. The second CardView argument, the icon and the text are dropped.
        this.card = rootView;
        this.label = label;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
