/*
 * Drives a rate-us dialog, where a star rating is either saved at once or opens a feedback survey,
 * and each step is reported to analytics with the user's days since install. setAppRating stores
 * the chosen rating in a field, and submitSelectedFeedbackOptions saves it later, so submit must
 * follow a rating call. Progress goes out through the state event, which closeDialog also reads to
 * pick which close event to track.
 */
package torravel.tech.ratedialog

import app.domain.interactor.GetUsersInAppDaysAmountInteractor
import app.domain.interactor.RateUsHolder
import app.domain.interactor.SetAppRatingInteractor
import ratedialog.model.RateFeedbackOption
import ratedialog.model.RateFeedbackState
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.ui.BaseViewModel
import app.ui.launch

class RateUsDialogViewModel(
    val analyticsManager: AnalyticsManager,
    val setAppRatingInteractor: SetAppRatingInteractor,
    private val setRateUsShowTime: RateUsHolder,
    val getUsersInAppDaysAmountInteractor: GetUsersInAppDaysAmountInteractor
) : BaseViewModel() {

    /**
     * Stays minus one until a positive rating arrives, so submitting before that passes minus one
     * to the rating interactor.
     */
    private var rating = -1

    /**
     * This class only reads it, as the survey answer keys; nothing here adds to it.
     */
    @JvmField val selectedFeedbackOptions = mutableSetOf<RateFeedbackOption>()
    val state = LiveEvent<RateFeedbackState>()
    @JvmField val closeEvent = MutableLiveData<Boolean>()

    init {
        launch {
            analyticsManager.trackEvent(
                "rate_us_load",
                mapOf("days_after_install" to getUsersInAppDaysAmountInteractor())
            )
        }
    }

    fun closeDialog() {
        launch {
            setRateUsShowTime.rateUsRepository.saveRateUsShowTime()
            // A null state means no rating was picked yet, so the close counts as a rating click;
            // a Loaded state means the survey was open; Empty or Hidden close with no extra
            // tracking.
            if (state.value == null) {
                trackRateClick("close")
            } else if (state.value is RateFeedbackState.Loaded) {
                trackSurveyClick(close = true)
            }
            state.value = RateFeedbackState.Hidden.Instance
        }
    }

    fun setAppRating(rating: Int) {
        launch {
            // Zero or negative ratings are dropped with no tracking and no state change.
            if (rating <= 0)
                return@launch
            trackRateClick(rating.toString())
            this@RateUsDialogViewModel.rating = rating
            // High ratings are saved right away; lower ones open the feedback survey
            if (rating > 4) {
                setAppRatingInteractor(rating)
                state.value = RateFeedbackState.Empty.Instance
            } else {
                trackSurveyShown()
                state.value = RateFeedbackState.Loaded(RateFeedbackOption.values().asList())
            }
        }
    }

    fun submitSelectedFeedbackOptions() {
        launch {
            trackSurveyClick(false)
            // This is the only place a rating of four or less is saved, after the survey.
            setAppRatingInteractor(rating)
            state.value = RateFeedbackState.Hidden.Instance
        }
    }

    private suspend fun trackSurveyClick(close: Boolean) {
        analyticsManager.trackEvent(
            "rate_us_survey_click",
            mapOf(
                "days_after_install" to getUsersInAppDaysAmountInteractor(),
                "answer" to selectedFeedbackOptions.map { it.key },
                "close" to close
            )
        )
    }

    private suspend fun trackSurveyShown() {
        analyticsManager.trackEvent(
            "rate_us_survey_showed",
            mapOf("days_after_install" to getUsersInAppDaysAmountInteractor())
        )
    }

    private suspend fun trackRateClick(rate: String) {
        analyticsManager.trackEvent(
            "rate_us_click",
            mapOf(
                "days_after_install" to getUsersInAppDaysAmountInteractor(),
                "rating" to rate
            )
        )
    }
}
