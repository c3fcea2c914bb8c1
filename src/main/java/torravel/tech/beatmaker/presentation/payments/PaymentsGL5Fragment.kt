/*
 * Shows a paywall that cannot be skipped, selling one year-with-trial subscription over a
 * background image and above a sideways-scrolling grid of sixteen drawables. The grid is set up
 * first. The shared adapter gets the companion icon list, and a two-row horizontal
 * GridLayoutManager routes smooth scrolls through one reused CustomSmoothScroller. A one-shot
 * pre-draw hook then starts ScrollToPositionRunnable. Billing follows the same path as the GL4
 * screen: observers are registered, the connection is opened, and the loaded list fills the texts
 * and the continue button.
 */
package torravel.tech.beatmaker.presentation.payments

import torravel.tech.beatmaker.billing.format.BillingTextFormatter.Companion.getBillingPeriodLabel
import torravel.tech.beatmaker.billing.format.BillingTextFormatter.Companion.linkifyAnnotations
import app.billing.products.ProductId
import torravel.tech.beatmaker.databinding.FragmentObPaymentsGl5Binding
import torravel.tech.beatmaker.domain.model.ObScreen
import torravel.tech.beatmaker.domain.model.ScreenData
import app.presentation.soundpacks.ElbeNiaImagesAdapter
import app.presentation.payments.base.BasePaymentFragment
import app.ui.recycler.decoration.UniformSpacingDecoration
import app.billing.analytics.CustomSmoothScroller
import app.billing.analytics.ScrollToPositionRunnable
import app.billing.analytics.Gl5LinkHandler
import app.billing.analytics.Gl5ProductClickListener
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.model.SubscriptionData
import app.billing.model.SubscriptionPeriod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import app.common.updateMargins
import tech.torravel.groovyloops.R

class PaymentsGL5Fragment : BasePaymentFragment(R.layout.fragment_ob_payments_gl5) {

    private val binding by viewBinding(FragmentObPaymentsGl5Binding::bind)

    override fun getDefaultScreenData(): ScreenData = ScreenData(
        ObScreen.PAYMENTS_GL5,
        isPayment = true,
        isSkippable = false,
        products = setOf(ProductId.PRODUCT_YEAR_TRIAL.productId),
    )

    override fun getLoadingViewId(): Int? = R.id.viewProgress

    override fun getCloseButtonId(): Int? = null

    /**
     * Held by the fragment rather than the view, so the same adapter instance is attached again
     * whenever the view is recreated.
     */
    private val adapter = ElbeNiaImagesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvSoundpacks) {
            this@PaymentsGL5Fragment.adapter.setItems(elbeniaIcons)
            // One scroller instance serves every smooth scroll; each call only updates its target
            // position before starting it again.
            val typedValues = CustomSmoothScroller(requireContext())
            // Span count 2 with HORIZONTAL orientation lays the items out in two rows that scroll
            // sideways, so the sixteen icons fill eight columns.
            val layoutManagerAction = object : GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false) {
                // Scrolls with the custom smooth scroller instead of the default one
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView,
                    state: RecyclerView.State?,
                    position: Int,
                ) {
                    typedValues.targetPosition = position
                    startSmoothScroll(typedValues)
                }
            }

            this.adapter = this@PaymentsGL5Fragment.adapter
            this.layoutManager = layoutManagerAction

            // The check keeps a single spacing decoration on the list, so the spacing does not add
            // up if this block runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    UniformSpacingDecoration(
                        resources.getDimensionPixelSize(R.dimen.inner_space_small),
                    ),
                )
            }

            // OneShotPreDrawListener runs the runnable once, just before the next draw, after the
            // list has been measured and laid out, and then removes itself.
            OneShotPreDrawListener.add(this, ScrollToPositionRunnable(this, layoutManagerAction, this))
        }

        Glide.with(binding.ivBackground)
            .load(R.drawable.bg_payments_gl_5)
            .centerCrop()
            .into(binding.ivBackground)

        paymentViewModel.billingConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                val products = screenData.products
                // The !! relies on screenData holding a product set, which the default screen data
                // supplies.
                paymentViewModel.loadProducts(products!!)
            }
        }

        paymentViewModel.productsState.observe(viewLifecycleOwner) { products ->
            // The offer is built from the second loaded product
            val defaultProduct = products.toList().getOrNull(1)
            // With fewer than two loaded products, or a second one without a trial, the views keep
            // their current content.
            if (defaultProduct?.hasFreeTrial() == true) {
                val product = defaultProduct as SubscriptionData

                with(binding) {
                    tvSubtitle.text =
                        getString(R.string.gl4_subtitle, product.trialDaysCount)

                    tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
                    tvDisclaimer.text =
                        resources.getText(R.string.gl4_disclaimer).linkifyAnnotations(
                            Gl5LinkHandler(this@PaymentsGL5Fragment),
                        )

                    // Only yearly plans get the short period label, lowercased to fit inside the
                    // price sentence.
                    tvPrice.text = getString(
                        R.string.gl4_price_text,
                        defaultProduct.localPricing,
                        product.billingPeriod.getBillingPeriodLabel(
                            resources,
                            isShort = product.billingPeriod == SubscriptionPeriod.YEARLY,
                        ).lowercase(),
                    )

                    btnContinue.setOnClickListener(
                        Gl5ProductClickListener(this@PaymentsGL5Fragment, product),
                    )
                }
            }
        }

        // Called after both observers exist, so the connect, load and bind chain is ready for the
        // first result.
        paymentViewModel.openBillingConnection()
    }

    /**
     * The disclaimer's bottom margin grows by the bottom inset and the list's top margin by the
     * top inset, e.g. a 24 px top inset plus a 32 px vertical_space_large gives a 56 px top
     * margin.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.tvDisclaimer.updateMargins(
            bottom = resources.getDimensionPixelSize(R.dimen.vertical_space) + bottom,
        )
        binding.rvSoundpacks.updateMargins(
            top = resources.getDimensionPixelSize(R.dimen.vertical_space_large) + top,
        )
    }

    /**
     * Locking the button stops a further purchase attempt once one has finished.
     */
    override fun onPaymentFinished() {
        binding.btnContinue.isEnabled = false
    }

    companion object {
        /**
         * The adapter shows the icons in this order; with two rows, each pair of consecutive
         * entries fills one column, top then bottom.
         */
        private val elbeniaIcons = listOf(
            R.drawable.gl_5_elbenia_1,
            R.drawable.gl_5_elbenia_2,
            R.drawable.gl_5_elbenia_3,
            R.drawable.gl_5_elbenia_4,
            R.drawable.gl_5_elbenia_5,
            R.drawable.gl_5_elbenia_6,
            R.drawable.gl_5_elbenia_7,
            R.drawable.gl_5_elbenia_8,
            R.drawable.gl_5_elbenia_9,
            R.drawable.gl_5_elbenia_10,
            R.drawable.gl_5_elbenia_11,
            R.drawable.gl_5_elbenia_12,
            R.drawable.gl_5_elbenia_13,
            R.drawable.gl_5_elbenia_14,
            R.drawable.gl_5_elbenia_15,
            R.drawable.gl_5_elbenia_16,
        )
    }
}
