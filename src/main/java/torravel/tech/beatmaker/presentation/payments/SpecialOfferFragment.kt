/*
 * Shows a one-product discount offer on top of BasePaymentFragment. It wires the close and restore
 * buttons, then opens the billing connection. Once billing reports connected, it asks for the
 * products named in its screen data. The first subscription among the loaded products fills the
 * price text and arms the continue button with a click listener for that product. When a payment
 * finishes, the continue button is disabled.
 */
package torravel.tech.beatmaker.presentation.payments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.billing.analytics.SpecialOfferCloseListener
import app.billing.analytics.SpecialOfferProductClickListener
import app.billing.analytics.SpecialOfferRestoreListener
import app.billing.model.SubscriptionData
import app.billing.products.ProductId
import app.presentation.payments.base.BasePaymentFragment
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.domain.model.ScreenData

/**
 * The discount offer RootObFragment opens when a paywall of the onboarding is closed: buy the
 * offered product, restore, or close (which moves the onboarding on).
 */
class SpecialOfferFragment : BasePaymentFragment(R.layout.fragment_special_offer) {

    override fun getScreenName(): String = "special_offer"

    /**
     * The product set holds only the yearly product id, and the billing observer below reads it
     * with !!, so it has to stay non-null.
     */
    override fun getDefaultScreenData(): ScreenData = ScreenData(
        null,
        isPayment = true,
        isSkippable = true,
        products = setOf(ProductId.PRODUCT_YEAR.productId),
    )

    override fun getLoadingViewId(): Int? = R.id.viewProgress

    /**
     * No close view id is given here; btnClose is wired by hand in onViewCreated with
     * SpecialOfferCloseListener.
     */
    override fun getCloseButtonId(): Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener(SpecialOfferCloseListener(this))
        view.findViewById<View>(R.id.btnRestore)!!.setOnClickListener(SpecialOfferRestoreListener(this))
        // Products are requested only when the value is true; a false value does nothing, so
        // nothing loads until billing is connected.
        paymentViewModel.billingConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) paymentViewModel.loadProducts(screenData.products!!)
        }
        // Only the first SubscriptionData in a list is used. A list with none returns early, so
        // continue has no listener until a subscription arrives, and each later list replaces the
        // listener with one for its own product.
        paymentViewModel.productsState.observe(viewLifecycleOwner) { products ->
            val product = products.filterIsInstance<SubscriptionData>().firstOrNull() ?: return@observe
            view.findViewById<TextView>(R.id.tvPrice)!!.text = product.localPricing
            view.findViewById<View>(R.id.btnContinue)!!.setOnClickListener(SpecialOfferProductClickListener(this, product))
        }
        paymentViewModel.openBillingConnection()
    }

    override fun onPaymentFinished() {
        // If the view is already destroyed, view is null and the call does nothing.
        view?.findViewById<View>(R.id.btnContinue)?.isEnabled = false
    }
}
