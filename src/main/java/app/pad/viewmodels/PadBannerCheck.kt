/*
 * For non-premium users, emits a close event when the tutorial should not show.
 */
package app.pad.viewmodels

class PadBannerCheck(
    private val viewModel: PadViewModel,
) {
    operator suspend fun invoke() {
        if (viewModel.isUserPremium()) return
        if (!viewModel.shouldShowTutorial()) viewModel.closeEvents.value = Unit
    }
}
