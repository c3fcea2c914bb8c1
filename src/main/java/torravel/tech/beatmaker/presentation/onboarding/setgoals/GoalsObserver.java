/*
 * Lets ObSetGoalsFragment observe two LiveData streams with one class by dispatching on the index
 * fixed at construction.
 */
package torravel.tech.beatmaker.presentation.onboarding.setgoals;

import androidx.lifecycle.Observer;

import java.util.List;

public final class GoalsObserver<T> implements Observer<T> {
    public final int index;
    /**
     * Stored as Object and cast on every change, so anything other than an ObSetGoalsFragment
     * fails with ClassCastException on the first update.
     */
    public final Object fragment;

    public GoalsObserver(int i, Object obj) {
        this.index = i;
        this.fragment = obj;
    }

    // 0: goals list to show, 1: goals that were saved
    @Override
    public final void onChanged(T t) {
        switch (this.index) {
            case 0:
                List list = (List) t;
                ObSetGoalsFragment.updateGoals((ObSetGoalsFragment) this.fragment, list);
                return;
            case 1:
                List list2 = (List) t;
                ObSetGoalsFragment.onGoalsSaved((ObSetGoalsFragment) this.fragment, list2);
                return;
            default:
                // throw null throws NullPointerException, so any index other than 0 or 1 fails
                // here.
                throw null;
        }
    }
}
