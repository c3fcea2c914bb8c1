package app.home

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import torravel.tech.beatmaker.presentation.home.HomeFragment

suspend fun HomeFragment.inAppReviewDialog() {
    val reviewInfo = reviewManager.value.requestReview()
    val activity = activity ?: return
    // The fragment may have detached while the review request was suspended, so the review is
    // launched only if an activity is still attached.
    reviewManager.value.launchReview(activity, reviewInfo)
}
