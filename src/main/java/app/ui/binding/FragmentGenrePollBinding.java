/*
 * Typed holder for a genre poll screen: close and vote buttons, the genre list and the title,
 * under a ConstraintLayout root that getRoot returns without a cast.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_genre_poll, in the order ViewBindingFactory passes them. */
public final class FragmentGenrePollBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton btnClose;
    public final AppCompatButton btnVote;
    public final RecyclerView rvGenres;
    public final AppCompatTextView tvTitle;

    /**
     * Positional and unchecked: each argument lands in the field of the same name, and a null
     * stays null until that field is used.
     */
    public FragmentGenrePollBinding(ConstraintLayout root, AppCompatImageButton btnClose,
                                    AppCompatButton btnVote, RecyclerView rvGenres, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnVote = btnVote;
        this.rvGenres = rvGenres;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
