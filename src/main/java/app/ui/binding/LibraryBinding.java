package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LibraryBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final RecyclerView list;

    public final AppCompatTextView title;

    /**
     * The subtitle argument is accepted but not stored, so only root, list and title are
     * reachable.
     */
    public LibraryBinding(ConstraintLayout rootView, RecyclerView list,
                          AppCompatTextView title, AppCompatTextView subtitle) {
        this.root = rootView;
        this.list = list;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
