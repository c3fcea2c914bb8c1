/*
 * Handles two LiveData streams of the genre poll screen, chosen by the kind passed at
 * construction. The two Object slots hold the fragment and the binding, in an order that depends
 * on kind. For the genre list, it enables the vote button when any item is selected and submits
 * the list to the fragment's adapter. For the premium flag, it sets the vote button's bottom
 * margin and the grid's bottom padding, so the last rows can scroll clear of the button and,
 * without premium, the banner.
 */
package torravel.tech.beatmaker.presentation.home.library.genre_poll;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.common.ViewExtensions;
import app.common.model.SelectableItem;
import app.ui.binding.FragmentGenrePollBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

// Shared observer: kind 0 receives the genre list, kind 1 the premium state.
public final class GenrePollObserver<T> implements Observer<T> {
    /**
     * 0 for the genre list, 1 for the premium flag; fixed for the observer's lifetime.
     */
    public final int kind;
    /**
     * Holds the binding for kind 0 and the fragment for kind 1.
     */
    public final Object second;
    /**
     * Holds the fragment for kind 0 and the binding for kind 1.
     */
    public final Object third;

    public GenrePollObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final void onChanged(T value) {
        int i = this.kind;
        boolean z = true;
        if (i != 0) {
            if (i == 1) {
                // Unboxes directly, so a null value from premiumState would throw here.
                boolean booleanValue = ((Boolean) value).booleanValue();
                GenrePollFragment genrePollFragment = (GenrePollFragment) this.second;
                int dimensionPixelSize = genrePollFragment.getResources().getDimensionPixelSize(R.dimen.vertical_space);
                int dimensionPixelSize2 = ((GenrePollFragment) this.second).getResources().getDimensionPixelSize(R.dimen.banner_height);
                View recyclerView = ((FragmentGenrePollBinding) this.third).rvGenres;
                // Without premium the banner is shown, so the button and list leave room for it.
                if (!booleanValue) {
                    AppCompatButton btnVote = ((FragmentGenrePollBinding) this.third).btnVote;
                    Intrinsics.checkNotNullExpressionValue(btnVote, "btnVote");
                    ViewExtensions.updateMargins(btnVote, null, null, null, Integer.valueOf(dimensionPixelSize + dimensionPixelSize2), 7);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvGenres");
                    // Example with vertical_space 16 px and banner_height 50 px: the button's
                    // bottom margin becomes 66, and this extra space becomes 50 + 32 = 82.
                    dimensionPixelSize2 += dimensionPixelSize * 2;
                } else {
                    AppCompatButton btnVote2 = ((FragmentGenrePollBinding) this.third).btnVote;
                    Intrinsics.checkNotNullExpressionValue(btnVote2, "btnVote");
                    ViewExtensions.updateMargins(btnVote2, null, null, null, Integer.valueOf(dimensionPixelSize), 7);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvGenres");
                    // With premium and vertical_space 16 px, the margin is 16 and the extra space
                    // is 32.
                    dimensionPixelSize2 = dimensionPixelSize * 2;
                }
                // Bottom padding is the button's current height plus the extra space, so a 48 px
                // button gives 130 without premium or 80 with it. getHeight returns 0 before the
                // button is laid out, so an early emission leaves the button's height out of the
                // padding.
                int height = ((FragmentGenrePollBinding) this.third).btnVote.getHeight() + dimensionPixelSize2;
                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), height);
            } else {
                // Any kind other than 0 or 1 ends in a NullPointerException.
                throw null;
            }
        } else {
            List<SelectableItem> list = (List) value;
            Button btnVote = ((FragmentGenrePollBinding) this.second).btnVote;
            // Voting is enabled once at least one genre is selected.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                Iterator<SelectableItem> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    } else if (it.next().isSelected) {
                        break;
                    }
                }
            } else {
                z = false;
            }
            btnVote.setEnabled(z);
            ((GenrePollFragment) this.third).adapter.submitList(list);
        }
    }
}
