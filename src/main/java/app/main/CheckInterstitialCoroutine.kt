/*
 * Publishes on adAllowed whether ads may show: true only for non-premium users.
 */
package app.main

internal suspend fun MainActivityViewModel.checkIfShouldShowInterstitial() {
    adAllowed.setValue(
        !isUserPremiumInteractor.invoke()
    )
}
