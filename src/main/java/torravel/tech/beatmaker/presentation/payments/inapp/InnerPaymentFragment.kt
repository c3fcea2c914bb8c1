package torravel.tech.beatmaker.presentation.payments.inapp

import torravel.tech.beatmaker.config.ads.AdUnits
import torravel.tech.beatmaker.data.billing.BillingProduct
import torravel.tech.beatmaker.data.subscription.ext.periodStrId
import torravel.tech.beatmaker.databinding.FragmentInnerPaymentBinding
import torravel.tech.beatmaker.domain.model.ScreenData
import torravel.tech.beatmaker.presentation.main.MainViewModel
import torravel.tech.beatmaker.presentation.payments.base.BasePaymentFragment
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import common.android.analytics.AnalyticsTracker
import common.android.utils.format.roundToDecimalCurrency
import common.android.utils.view.setHtmlText
import common.android.utils.view.setPaddingsRelative
import core.billing.client.data.model.SkuInfo
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.admanager.AdManager
import tech.torravel.groovyloops.R

class InnerPaymentFragment : BasePaymentFragment(R.layout.fragment_inner_payment) {

    private val binding by viewBinding(FragmentInnerPaymentBinding::bind)
    private val navigator: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    private val adManager: AdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    /** Реклама за вознаграждение для продления сессии */
    private val rewardedAd by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createRewardedAd() }

    /** Общая ViewModel активности */
    private val mainViewModel: MainViewModel by sharedViewModel()

    /** Реклама, которая показывается, когда доступ к рекламе открыт */
    private val videoCallbacks by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        adManager.createInterstitial(requireContext(), AdUnits.interstitial.id, false)
    }

    override val screenKey: String
        get() = "inner_payment"

    override val closeBtnId: Int
        get() = R.id.ivClose

    override val product: ScreenData
        get() = ScreenData(
            null,
            showAllProductsIfNotEligible = true,
            showSubscriptionErrMessage = true,
            products = listOf(BillingProduct.PRODUCT_WEEK_TRIAL.productId)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Фоновое изображение экрана
        Glide.with(this)
            .load(2131165311)
            .d()
            .into(binding.ivBackground)

        binding.clWatchVideo.setOnClickListener {
            viewModel.onWatchVideoClick()
            navigator.logEvent("inner_payment_click", mapOf("action_type" to "rewarded"))
            startRewardedVideo()
        }
    }

    override fun setProductLoading() {
        binding.apply {
            clBuySubscription.isEnabled = false
            btnRestore.isEnabled = false
            // Passing null resets the disclaimer to the rules text without trial details.
            updateDisclaimer(null)
        }
    }

    override fun setSystemBarsPaddings(topPadding: Int, topMargin: Int, bottomPadding: Int, bottomMargin: Int) {
        binding.apply {
            ivClose.setPaddingsRelative(top = topMargin)
            svContent.setPadding(
                svContent.paddingLeft, topMargin, svContent.paddingRight, bottomMargin
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Предзагрузка рекламного видеоролика для продления сессии
        rewardedAd.preload()

        viewModel.subscriptionLoadingState.observe(viewLifecycleOwner) {
            if (it) {
                // Throws if screenData has no product list; loading starts only when the state is
                // true.
                val ids = screenData.products!!
                viewModel.loadProducts(ids)
            }
        }

        // Следим за загрузкой продуктов
        // Когда продукты были загружены берем самую дорогую доступную подписку и отображаем ее данные
        viewModel.subscriptions.observe(viewLifecycleOwner) { products -> onProductsLoaded(products) }

        mainViewModel.showAdEvents.observe(viewLifecycleOwner) { onAdStateChanged(it) }
        viewModel.onScreenReady()
    }

    /**
     * Метод обновления дисклеймера подписки. Отображает в текстовом поле
     * данные выбранной подписки
     *
     * @param product продукт для отображения цен
     */
    private fun updateDisclaimer(product: SkuInfo?) {
        var trialInfo = ""
        // For null or non-subscription products, trialInfo stays empty and the rules text gets an
        // empty trial part.
        if (product != null && product is SkuInfo.Subscription) {
            trialInfo = getString(
                R.string.paywall_purchase_info_trial,
                getString(R.string.paywall_day_trial, product.trialDays),
                getString(
                    R.string.paywall_price,
                    product.currency,
                    product.price.roundToDecimalCurrency(2),
                ),
                getString(product.period.periodStrId)
            )
        }
        binding.tvDisclaimer.setHtmlText(getString(R.string.paywall_rules, trialInfo))
    }

    /**
     * Метод, который отрабатывает, когда продукты для покупки загружены.
     * Исходные данные - список с продуктами. Нам нужно выбрать только те которые доступны для покупки
     *
     * @param products список продуктов, которые нужно обработать
     */
    private fun onProductsLoaded(products: List<SkuInfo>) {
        // An empty list also takes this branch and requests only the week trial; the subscriptions
        // observer then runs again with the result.
        if (products.none { it.isEligible }) {
            // Если нет доступных подписок, загружаем недельный trial
            viewModel.loadProducts(listOf(BillingProduct.PRODUCT_WEEK_TRIAL.productId))
        } else {
            // Обработка продуктов для отображения в UI
            val filteredProducts = products.filter { it.isEligible }.maxByOrNull { it.price }

            filteredProducts?.apply {
                // Non-subscription products get empty product text but still get the disclaimer
                // and click handlers.
                binding.tvProductInfo.text = if (this is SkuInfo.Subscription) {
                    val trialPeriod = trialDays
                    // A duration of 3 gives "3 " plus the period string. A duration of 1 gives
                    // only a space before the period string.
                    val periodText = (if (period.periodDuration > 1) period.periodDuration.toString() else "") +
                            " " + getString(period.periodStrId)
                    val priceText =
                        getString(R.string.paywall_period_per, currency, price, periodText)

                    getString(R.string.inner_payment_product_template, trialPeriod.toString(), priceText)
                } else ""
                updateDisclaimer(this)

                // Обработка кнопок: кнопка восстановления покупки, кнопка покупки товара
                binding.btnRestore.setOnClickListener { onRestoreClick(this) }
                binding.clBuySubscription.setOnClickListener { onPurchaseClick(this) }
            }
        }
    }

    /**
     * Метод вызывается когда состояние рекламы меняется
     *
     * @param isEligible true, если доступ к рекламе открыт
     */
    private fun onAdStateChanged(isEligible: Boolean) {
        if (!isEligible) {
            skipPayment()
        } else {
            // All three outcomes lead to skipPayment, so the screen completes however the
            // interstitial ends.
            videoCallbacks.show(
                { skipPayment() },
                { skipPayment() },
                { skipPayment() }
            )
        }
    }

    /** Сбрасывает карточку видео и продолжает без покупки */
    private fun skipPayment() {
        updateWatchVideoState(false)
        viewModel.completeWithoutPurchase()
        mainViewModel.updateLimits()
    }

    /** Метод создания рекламы для продления сессии */
    private fun createRewardedAd() = adManager.createRewarded(
        requireActivity() as AppCompatActivity,
        AdUnits.rewarded.id,
        false,
    )

    /** Метод запуска загрузки и показа рекламы для продления */
    private fun startRewardedVideo() {
        with(binding) {
            // A pending interstitial show is cancelled before the rewarded flow starts.
            videoCallbacks.cancel()

            tvWatchVideoErrMsg.isInvisible = true
            groupWatchVideoContent.isInvisible = true
            progressRewardedLoading.isVisible = true

            // The card stays disabled until updateWatchVideoState runs, which blocks repeated taps
            // while loading.
            clWatchVideo.isEnabled = false

            rewardedAd.show(
                {
                    // On this outcome the card is not reset and stays in its loading state while
                    // the screen completes without purchase.
                    viewModel.completeWithoutPurchase()
                    mainViewModel.updateLimits()
                },
                {
                    // This order matters: updateWatchVideoState hides the error text, so it must
                    // run before the error is made visible.
                    updateWatchVideoState(false)
                    tvWatchVideoErrMsg.isVisible = true
                },
                {
                    // Only this outcome preloads the next rewarded ad.
                    updateWatchVideoState(true)
                },
                5000L,
            )
        }
    }

    /**
     * Метод изменяет внешний вид / состояние "карточки", в которой отображаются данные рекламы продления сессии
     *
     * @param success true - заново предзагрузить рекламу
     */
    private fun updateWatchVideoState(success: Boolean) {
        // Ad callbacks can arrive after the view is destroyed; returning early keeps binding from
        // being touched then.
        if (view == null) return

        with(binding) {
            clWatchVideo.isEnabled = true
            groupWatchVideoContent.isVisible = true
            progressRewardedLoading.isInvisible = true
            // The error text is hidden here, so any caller that wants it shown must set it after
            // this call.
            tvWatchVideoErrMsg.isInvisible = true

            if (success) {
                rewardedAd.preload()
            }
        }
    }
}
