/*
 * Holds the genre poll's state: every MusicGenre in a shuffled order, the user's picked genres,
 * and LiveData for the selectable items, premium flag and completion event. Creating the view
 * model publishes the list and starts loading the premium flag.
 */
package app.home.library.genrepoll

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.common.livedata.SelectableItem
import app.common.livedata.SelectionMapper
import app.domain.interactor.GenrePollCompetedInteractor
import app.domain.interactor.IsUserPremiumInteractor
import app.elbenia.model.MusicGenre
import app.ui.BaseViewModel
import app.ui.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class GenrePollViewModel(
    val genrePollCompeted: GenrePollCompetedInteractor,
    private val selectionMapper: SelectionMapper,
    @JvmField
    val analyticsManager: AnalyticsManager,
    isUserPremium: IsUserPremiumInteractor,
) : BaseViewModel() {

    /**
     * Shuffled once per view model, so the order stays fixed across updates.
     */
    private val shuffledGenres = MusicGenre.values().toList().toMutableList().apply { shuffle() }
    /**
     * The picks show in genresLiveData only after the next updateGenresList call.
     */
    @JvmField
    val selectedGenres: MutableSet<MusicGenre> = mutableSetOf()

    @JvmField
    val genresLiveData = MutableLiveData<List<SelectableItem<MusicGenre>>>()

    @JvmField
    val premiumState: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val pollCompletionEvent: LiveEvent<Unit> = LiveEvent()

    init {
        updateGenresList()
        // Stays null until the interactor returns.
        launch { premiumState.value = isUserPremium() }
    }

    /**
     * Lets a new update cancel the previous one before it posts older selections.
     */
    private var updateJob: Job? = null

    // Builds the selectable genre items off the main thread, marking the already selected ones.
    fun updateGenresList(): Job = launch {
        // Snapshot taken before switching to IO, so the mapping never reads the set while it
        // changes.
        val selected = selectedGenres.toSet()
        val genres = withContext(Dispatchers.IO) {
            selectionMapper.map(shuffledGenres) { it in selected }
        }
        genresLiveData.value = genres
    }.also { updateJob?.cancel(); updateJob = it }

}
