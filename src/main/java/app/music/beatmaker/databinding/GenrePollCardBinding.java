/*
 * Gives typed access to the genre poll card's views. inflate builds the item_genre_poll_card
 * layout, treats the returned view as the CardView root, finds the action button, icon and label
 * by id, and passes all four to the constructor.
 */
package app.music.beatmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of item_genre_poll_card: the library's genre poll card. */
public final class GenrePollCardBinding implements ViewBinding {
    public final CardView rootView;
    public final View actionButton;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public GenrePollCardBinding(CardView rootView, View actionButton, AppCompatImageView icon, AppCompatTextView label) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.label = label;
    }

    public static GenrePollCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_genre_poll_card, parent, attachToParent);
        // The CardView cast needs the inflated card itself, which LayoutInflater returns only when
        // attachToParent is false; with true, it returns parent instead.
        return new GenrePollCardBinding((CardView) view, view.findViewById(R.id.actionButton),
                view.findViewById(R.id.icon), view.findViewById(R.id.label));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
