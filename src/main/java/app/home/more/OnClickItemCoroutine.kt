/*
 * Handles taps on More items. Support looks up the user on the IO dispatcher, emits it as a
 * navigation event, then tracks an analytics event. Each legal item emits a fixed URL on urlEvent.
 */
package app.home.more

import app.more.model.MoreItem
import app.ui.launch
import app.domain.interactor.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun MoreViewModel.onClickItem(item: MoreItem) = launch {
    when (item) {
        MoreItem.SUPPORT -> {
            // If the lookup returns null, the !! throws, so neither the navigation event nor the
            // analytics event happens.
            navigationEvent.value = withContext(Dispatchers.IO) { getUserUseCase() }!!
            analytics.trackEvent("support")
        }
        MoreItem.PRIVACY_POLICY -> {
            urlEvent.value = "https://legal.example/privacy-policy.html"
        }
        MoreItem.TERMS_OF_USE -> {
            urlEvent.value = "https://legal.example/terms-of-use-app.html"
        }
        MoreItem.SUBSCRIPTION_TERMS -> {
            urlEvent.value = "https://legal.example/subscription-terms-android.html"
        }
    }
}
