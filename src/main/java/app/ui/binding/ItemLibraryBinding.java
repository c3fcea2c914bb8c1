package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemLibraryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final RecyclerView list;

    public final AppCompatTextView titleText;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public ItemLibraryBinding(ConstraintLayout rootView, AppCompatButton button,
                              AppCompatImageView item, RecyclerView list,
                              AppCompatTextView title, AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.list = list;
        this.titleText = title;
        // titleText and title are the same text view.
        this.title = title;
        this.subtitle = subtitle;
    }

    /** Inflates item_library_banners: the banner carousel with its texts and button. */
    public static ItemLibraryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(tech.torravel.groovyloops.R.layout.item_library_banners, parent, attachToParent);
        // Arguments line up by position, and the item image slot receives null. Each findViewById
        // result is stored without a check, so a missing id leaves its field null until it is
        // used. The cast requires the layout's root to be a ConstraintLayout.
        return new ItemLibraryBinding((ConstraintLayout) view, view.findViewById(tech.torravel.groovyloops.R.id.button), null, view.findViewById(tech.torravel.groovyloops.R.id.list), view.findViewById(tech.torravel.groovyloops.R.id.title), view.findViewById(tech.torravel.groovyloops.R.id.subtitle));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
