/*
 * Finds four child views of fragment_challenges_list by id under the root passed to bind, which is
 * the only entry point because the constructor is private.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of fragment_challenges_list. */
public final class FragmentChallengesListBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView rvChallenges;
    public final View progressBar;
    public final View clErrorContainer;
    public final View btnRetry;

    private FragmentChallengesListBinding(View rootView) {
        this.rootView = rootView;
        // Only rvChallenges goes through a typed cast; the other three are plain Views, and any
        // missing id leaves its field null.
        this.rvChallenges = rootView.findViewById(R.id.rvChallenges);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.clErrorContainer = rootView.findViewById(R.id.clErrorContainer);
        this.btnRetry = rootView.findViewById(R.id.btnRetry);
    }

    public static FragmentChallengesListBinding bind(View rootView) {
        return new FragmentChallengesListBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
