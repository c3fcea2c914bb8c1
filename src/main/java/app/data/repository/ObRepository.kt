/*
 * Supplies the onboarding flow and keeps the chosen one in memory. The first call asks the remote
 * source for a flow and keeps it only if it passes the screen and product checks, or else uses a
 * built-in default. Choosing a flow stores its name as the locale in prefs; for a remote flow, the
 * first screen with products is saved too.
 */
package app.data.repository

import torravel.tech.beatmaker.domain.model.ObScreen
import torravel.tech.beatmaker.domain.model.ScreenData
import app.billing.products.ProductId
import app.data.prefs.PrefsDataSource
import app.data.source.RemoteDataSource
import app.elbenia.model.OnboardingFlow

class ObRepository(
    private val networkDataSource: RemoteDataSource,
    @JvmField val prefsDataSource: PrefsDataSource
) {

    /**
     * Set by cacheOb; once non-null, getObFlow returns it with no network call.
     */
    private var cachedObData: OnboardingFlow? = null

    suspend fun getObFlow(): OnboardingFlow {
        cachedObData?.let {
            return it
        } ?:run {
            // Fallback order: genres, content, then a payment screen offering the weekly trial,
            // yearly and monthly products.
            val defaultOb = OnboardingFlow(
                listOf(
                    ScreenData(
                        ObScreen.GENRES_SCREEN
                    ),  ScreenData(
                        ObScreen.ENJOY_CONTENT_SCREEN
                    ),  ScreenData(
                        ObScreen.PAYMENTS_GL1, isPayment = true, products = setOf(
                            ProductId.PRODUCT_WEEK_7_DAYS_TRIAL.productId,
                            ProductId.PRODUCT_YEAR.productId,
                            ProductId.PRODUCT_MONTH.productId
                        )
                    )
                ), "beatmaker__Default"
            )
            val obFlow = networkDataSource.getTestaniaFlow()
            // The remote flow is used only if every screen is supported and every payment screen lists products
            val isObAvail = obFlow?.let {
                it.data?.let { data ->
                    data.isNotEmpty() && data.all {
                    ObScreen.AVAILABLE_SCREENS.contains(it.screen?.identifier) && (it.isPayment == false || it.products.isNullOrEmpty().not())
                    }
                }
            } ?: run { false }

            return obFlow.let {
                if (obFlow != null && isObAvail) {
                    cacheOb(obFlow)
                    // The flow was just cached, so this searches the remote flow itself.
                    val offerCode = cachedObData?.data?.find { it.products.isNullOrEmpty().not() }
                    offerCode?.let { offer ->  prefsDataSource.setScreenData(offer) }
                    obFlow
                } else {
                    cacheOb(defaultOb)
                    defaultOb
                }
            }
        }
    }

    fun cacheOb(ob: OnboardingFlow?) {
        // A null flow leaves the stored locale unchanged but still clears the cache.
        ob?.flowName?.let { prefsDataSource.setLocale(it) }
        cachedObData = ob
    }
}
