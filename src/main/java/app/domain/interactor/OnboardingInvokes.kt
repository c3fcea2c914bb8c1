package app.domain.interactor

import app.billing.model.Purchase
import app.domain.interactor.FavoriteGenresInteractor.FavoriteGenresParams
import app.elbenia.model.Genre

/** The onboarding's holders called as RootObViewModel calls them; the logic is in the named files. */
suspend operator fun ObStateInteractor.invoke() = GetObFlowInvoke(this)()

/** Sign-up (SignUpCoroutine.kt). */
suspend operator fun FavoriteGenresInteractor.invoke(params: FavoriteGenresParams) = SignUpCoroutine(params, this)()

/** Restore (RestorePurchaseCoroutine.kt). */
suspend fun UserCacheInteractor.restorePurchases(purchases: Set<Purchase>) = restorePurchases(userRepository, purchases)

/** The data-class copy of the params, which RootObViewModel uses. */
fun FavoriteGenresParams.copy(
    favoriteGenres: List<Genre>? = this.favoriteGenres,
    advertisingId: String? = this.advertisingId,
    appsflyerId: String? = this.appsflyerId,
    purchases: Set<Purchase>? = this.purchases,
) = FavoriteGenresParams(favoriteGenres, advertisingId, appsflyerId, purchases)

/** The payment screen of the onboarding flow, for the in-app paywall (GetInappPaymentScreenDataContinuation). */
operator fun OnboardingInteractor.invoke() =
    GetInappPaymentScreenDataContinuation(this, null).invokeSuspend(Unit) as torravel.tech.beatmaker.domain.model.ScreenData?

/** Restore as the in-app paywall calls it (RestorePurchasesContinuation). */
suspend operator fun UserCacheInteractor.invoke(purchases: Set<Purchase>) = restorePurchases(purchases)
