package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LibraryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final AppCompatTextView title;

    /** The section's "see all" text. */
    public final AppCompatTextView seeAll;

    public LibraryBinding(ConstraintLayout rootView, RecyclerView list,
                          AppCompatTextView title, AppCompatTextView subtitle) {
        this.root = rootView;
        this.list = list;
        this.title = title;
        // The constructor's subtitle parameter is the one that becomes seeAll, and inflate passes
        // the seeAll view in that slot.
        this.seeAll = subtitle;
    }

    /** Inflates item_library_challenges: the challenges row with its title and "see all". */
    public static LibraryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(tech.torravel.groovyloops.R.layout.item_library_challenges, parent, attachToParent);
        // The cast requires a ConstraintLayout root. The three lookups are stored unchecked, so an
        // absent id gives a null field that fails only when it is used.
        return new LibraryBinding((ConstraintLayout) view, view.findViewById(tech.torravel.groovyloops.R.id.list), view.findViewById(tech.torravel.groovyloops.R.id.title), view.findViewById(tech.torravel.groovyloops.R.id.seeAll));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
