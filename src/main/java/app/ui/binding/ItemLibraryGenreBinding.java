package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tech.torravel.groovyloops.R;

public final class ItemLibraryGenreBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView genreTitle;

    public final AppCompatTextView title;

    public final AppCompatTextView seeAll;

    public ItemLibraryGenreBinding(ConstraintLayout rootView, RecyclerView rvSoundpacks,
                                   AppCompatTextView genreTitle, AppCompatTextView seeAll) {
        this.root = rootView;
        this.genreTitle = genreTitle;
        // title is the same view as genreTitle.
        this.title = genreTitle;
        this.seeAll = seeAll;
    }

    public static ItemLibraryGenreBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The row is inflated detached, so parent only supplies layout parameters. addView
        // attaches it afterwards when attachToParent is true.
        View rootView = inflater.inflate(R.layout.item_library_genre, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id holds the last looked-up view so a missing one can be reported by name
        int id;
        // Lookups run in the order list, genre title, see-all, and the first null breaks out with
        // id naming that view. For example, a row lacking tvSeeAll fails with that id even though
        // the list and title were found.
        missingId:
        {
            id = R.id.rvSoundpacks;
            RecyclerView rvSoundpacks = rootView.findViewById(R.id.rvSoundpacks);
            if (rvSoundpacks == null) {
                break missingId;
            }

            id = R.id.tvGenreTitle;
            AppCompatTextView tvGenreTitle = rootView.findViewById(R.id.tvGenreTitle);
            if (tvGenreTitle == null) {
                break missingId;
            }

            id = R.id.tvSeeAll;
            AppCompatTextView tvSeeAll = rootView.findViewById(R.id.tvSeeAll);
            if (tvSeeAll == null) {
                break missingId;
            }

            return new ItemLibraryGenreBinding((ConstraintLayout) rootView, rvSoundpacks, tvGenreTitle, tvSeeAll);
        }
        // Reached only through a break. The resource name lets the message identify which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
