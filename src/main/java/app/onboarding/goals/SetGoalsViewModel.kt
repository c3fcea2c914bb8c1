/*
 * Holds the onboarding goal choices: three fixed goals, a mutable selection set, and LiveData of
 * selection items built from both. updateGoalsList maps the goals on Dispatchers.Default and
 * publishes the result, and init starts it once so the list gets filled.
 */
package app.onboarding.goals

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.common.selection.SelectionItem
import app.common.selection.SelectionMapper
import app.domain.interactor.OnboardingWrapper
import app.elbenia.model.Goal
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * AAC ViewModel of the screen in which the user can select goals
 */
class SetGoalsViewModel(
        private val getAllGoals: OnboardingWrapper,
        private val selectionMapper: SelectionMapper,
        @JvmField val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    private val goals = listOf(
            Goal.RecordTracks,
            Goal.PlayForFun,
            Goal.DjSkills)
    /**
     * Changes to this set reach goalsList only when updateGoalsList runs again.
     */
    @JvmField val selectedGoals = mutableSetOf<Goal>()

    val goalsList = MutableLiveData<List<SelectionItem<Goal>>>()

    val goalsEvents = LiveEvent<List<Goal>>()

    init {
        updateGoalsList()
    }

    fun updateGoalsList(): Job = launch {
        // goalsList is assigned only after withContext returns the mapped list.
        goalsList.value = withContext(Dispatchers.Default) {
            selectionMapper.map(goals) { it in selectedGoals }
        }
    }
}
