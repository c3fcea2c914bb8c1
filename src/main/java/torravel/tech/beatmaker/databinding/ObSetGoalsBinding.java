/*
 * Binds the set-goals onboarding layout. bind finds the continue button and the goals list by id
 * and passes them to a private constructor. The root stays private behind getRoot.
 */
package torravel.tech.beatmaker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tech.torravel.groovyloops.R;

/** View binding of fragment_ob_set_goals. */
public final class ObSetGoalsBinding implements ViewBinding {
    private final View rootView;
    public final AppCompatButton btnContinue;
    public final RecyclerView rvGoals;

    private ObSetGoalsBinding(View rootView, AppCompatButton btnContinue, RecyclerView rvGoals) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvGoals = rvGoals;
    }

    /**
     * Missing ids give null fields, and the wrong view classes throw ClassCastException.
     */
    public static ObSetGoalsBinding bind(View view) {
        return new ObSetGoalsBinding(view, view.findViewById(R.id.btnContinue), view.findViewById(R.id.rvGoals));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
