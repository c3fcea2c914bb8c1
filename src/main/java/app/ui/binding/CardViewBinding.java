package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardViewBinding implements androidx.viewbinding.ViewBinding {
    public final CardView card;

    public final AppCompatTextView label;

    public CardViewBinding(CardView rootView, CardView card, AppCompatImageView icon,
                           AppCompatTextView label, AppCompatTextView text) {
        this.card = rootView;
        this.label = label;
    }

    /** Inflates item_library_new_releases: the new releases card. */
    public static CardViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(tech.torravel.groovyloops.R.layout.item_library_new_releases, parent, attachToParent);
        // The root is passed as both rootView and card. The label lookup is not checked, so an
        // absent label id leaves label null without any error.
        return new CardViewBinding((CardView) view, (CardView) view, view.findViewById(tech.torravel.groovyloops.R.id.icon), view.findViewById(tech.torravel.groovyloops.R.id.label), null);
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
