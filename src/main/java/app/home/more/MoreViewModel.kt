/*
 * Holds state for the More screen: the fixed support and legal item lists, a premium flag, and
 * one-shot navigation and URL events that onClickItem emits.
 */
package app.home.more

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.common.livedata.LiveEvent
import app.domain.interactor.IsUserPremiumInteractor
import app.domain.interactor.UserLookupInteractor
import app.more.model.MoreItem
import app.elbenia.model.UserProfile
import app.ui.BaseViewModel
import app.ui.launch

class MoreViewModel(
    @JvmField val analytics: AnalyticsManager,
    val getUserUseCase: UserLookupInteractor,
    isUserPremium: IsUserPremiumInteractor
) : BaseViewModel() {

    val supportItems = MutableLiveData<List<MoreItem>>()
    val legalItems = MutableLiveData<List<MoreItem>>()
    val navigationEvent = LiveEvent<UserProfile>()
    val urlEvent = LiveEvent<String>()
    val isPremium = MutableLiveData<Boolean>()

    /**
     * Both item lists are set directly during construction. isPremium gets a value only when the
     * launched isUserPremium call returns.
     */
    init {
        launch {
            isPremium.value = isUserPremium()
        }
        supportItems.value = listOf(MoreItem.SUPPORT)
        legalItems.value = listOf(MoreItem.PRIVACY_POLICY, MoreItem.TERMS_OF_USE, MoreItem.SUBSCRIPTION_TERMS)
    }
}
