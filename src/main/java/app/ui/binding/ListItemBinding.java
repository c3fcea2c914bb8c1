package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView icon;

    public final RecyclerView list;

    public final AppCompatTextView text;

    public ListItemBinding(ConstraintLayout rootView, AppCompatImageView icon,
                           ConstraintLayout root, RecyclerView list,
                           AppCompatTextView text) {
        // root is set from rootView, and inflate passes the same layout for both root arguments.
        this.root = rootView;
        this.icon = icon;
        this.list = list;
        this.text = text;
    }

    /** Inflates item_library_mixed: the "mixed for you" row. */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(tech.torravel.groovyloops.R.layout.item_library_mixed, parent, attachToParent);
        ConstraintLayout root = (ConstraintLayout) view;
        // The list is found by R.id.rvSoundpacks, not by a list id. Lookups are not null-checked,
        // so an absent view leaves its field null.
        return new ListItemBinding(root, view.findViewById(tech.torravel.groovyloops.R.id.icon), root, view.findViewById(tech.torravel.groovyloops.R.id.rvSoundpacks), view.findViewById(tech.torravel.groovyloops.R.id.text));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
