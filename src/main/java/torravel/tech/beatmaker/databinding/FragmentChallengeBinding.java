/*
 * Looks up seven child views of fragment_challenge by id under a given root; the constructor is
 * private, so bind is the only way to build one.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of fragment_challenge. */
public final class FragmentChallengeBinding implements ViewBinding {
    public final View rootView;
    public final View ivBack;
    public final TextView tvTitle;
    public final RecyclerView rvSoundpacks;
    public final TextView tvFocused;
    public final TextView tvRating;
    public final View btnPlay;
    public final View progressOverlay;

    private FragmentChallengeBinding(View rootView) {
        this.rootView = rootView;
        // ivBack, btnPlay and progressOverlay are typed View, so any widget fits; the TextView and
        // RecyclerView fields throw ClassCastException if the layout holds another class under
        // that id.
        this.ivBack = rootView.findViewById(R.id.ivBack);
        // findViewById gives null for an id missing from the layout, and the field then stays
        // null.
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.rvSoundpacks = rootView.findViewById(R.id.rvSoundpacks);
        this.tvFocused = rootView.findViewById(R.id.tvFocused);
        this.tvRating = rootView.findViewById(R.id.tvRating);
        this.btnPlay = rootView.findViewById(R.id.btnPlay);
        this.progressOverlay = rootView.findViewById(R.id.progressOverlay);
    }

    public static FragmentChallengeBinding bind(View rootView) {
        return new FragmentChallengeBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
