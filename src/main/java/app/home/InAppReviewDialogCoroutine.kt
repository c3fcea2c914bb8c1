/*
 * Requests review info from the Play in-app review API and then launches the review flow on the
 * fragment's activity. A failed request ends the attempt silently, but cancellation is rethrown so
 * the coroutine still stops.
 */
package app.home

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import torravel.tech.beatmaker.presentation.home.HomeFragment

suspend fun HomeFragment.inAppReviewDialog() {
    val reviewInfo = try {
        reviewManager.value.requestReview()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    // If the fragment is no longer attached to an activity, the review is not launched.
    val activity = activity ?: return
    reviewManager.value.launchReview(activity, reviewInfo)
}

/** Starts the review prompt in the given scope (Home passes its view's lifecycle scope). */
fun HomeFragment.launchInAppReviewDialog(scope: CoroutineScope) = scope.launch { inAppReviewDialog() }
