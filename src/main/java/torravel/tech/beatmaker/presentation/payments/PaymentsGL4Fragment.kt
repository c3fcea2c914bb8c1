/*
 * Shows a paywall that cannot be skipped. It sells one year-with-trial subscription over a fixed
 * background image. Once the view exists, two observers are registered on the payment view model
 * and the billing connection is opened. The connected signal loads the screen's product ids, and
 * the loaded list fills the subtitle, the linked disclaimer, the price line and the continue
 * button.
 */
package torravel.tech.beatmaker.presentation.payments

import torravel.tech.beatmaker.billing.format.BillingTextFormatter.Companion.getBillingPeriodLabel
import torravel.tech.beatmaker.billing.format.BillingTextFormatter.Companion.linkifyAnnotations
import app.billing.products.ProductId
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl4Binding
import torravel.tech.beatmaker.domain.model.ObScreen
import torravel.tech.beatmaker.domain.model.ScreenData
import app.presentation.payments.base.BasePaymentFragment
import app.billing.analytics.Gl4LinkHandler
import app.billing.analytics.Gl4ProductClickListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import app.billing.model.SubscriptionData
import app.billing.model.SubscriptionPeriod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import app.common.updateMargins
import tech.torravel.groovyloops.R

class PaymentsGL4Fragment : BasePaymentFragment(R.layout.fragment_ob_payments_gl4) {

    private val binding by viewBinding(FragmentObPaymentsGl4Binding::bind)

    /**
     * Marks the screen as a payment step the user cannot skip, asking only for the
     * PRODUCT_YEAR_TRIAL id.
     */
    override fun getDefaultScreenData(): ScreenData = ScreenData(
        ObScreen.PAYMENTS_GL4,
        isPayment = true,
        isSkippable = false,
        products = setOf(ProductId.PRODUCT_YEAR_TRIAL.productId),
    )

    override fun getLoadingViewId(): Int? = R.id.viewProgress

    override fun getCloseButtonId(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Glide.with(binding.ivBackground)
            .load(R.drawable.bg_payment_gl_4)
            .centerCrop()
            .into(binding.ivBackground)

        paymentViewModel.billingConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                val products = screenData.products
                // The !! relies on screenData holding a product set, which the default screen data
                // above supplies.
                paymentViewModel.loadProducts(products!!)
            }
        }

        paymentViewModel.productsState.observe(viewLifecycleOwner) { products ->
            // The offer is built from the second loaded product
            val defaultProduct = products.toList().getOrNull(1)
            // Nothing is bound unless a second product exists and offers a free trial; with fewer
            // than two products getOrNull returns null and the views keep their current content.
            if (defaultProduct?.hasFreeTrial() == true) {
                val product = defaultProduct as SubscriptionData

                with(binding) {
                    tvSubtitle.text =
                        getString(R.string.gl4_subtitle, product.trialDaysCount)

                    // LinkMovementMethod makes the spans produced by linkifyAnnotations respond to
                    // taps.
                    tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
                    tvDisclaimer.text =
                        resources.getText(R.string.gl4_disclaimer).linkifyAnnotations(
                            Gl4LinkHandler(this@PaymentsGL4Fragment),
                        )

                    // Only yearly plans get the short period label, which is lowercased to sit
                    // inside the price sentence.
                    tvPrice.text = getString(
                        R.string.gl4_price_text,
                        defaultProduct.localPricing,
                        product.billingPeriod.getBillingPeriodLabel(
                            resources,
                            isShort = product.billingPeriod == SubscriptionPeriod.YEARLY,
                        ).lowercase(),
                    )

                    btnContinue.setOnClickListener(
                        Gl4ProductClickListener(
                            this@PaymentsGL4Fragment,
                            product,
                        ),
                    )
                }
            }
        }

        // Opened last, after both observers are attached, so the connect, load and bind chain is
        // wired before the first result arrives.
        paymentViewModel.openBillingConnection()
    }

    /**
     * Only the bottom inset is used: the disclaimer's bottom margin is vertical_space plus the
     * inset, e.g. 16 px + 48 px = 64 px.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.tvDisclaimer.updateMargins(
            bottom = resources.getDimensionPixelSize(R.dimen.vertical_space) + bottom,
        )
    }

    /**
     * Disabling the button stops a second tap from starting another purchase once one has
     * finished.
     */
    override fun onPaymentFinished() {
        binding.btnContinue.isEnabled = false
    }
}
