package app.payments.inapp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.data.storage.StorageDataSource.StorageHelpers.bindViewModelErrors
import app.offers.source.OfferSource
import app.ui.BaseSlideFragment
import app.ui.launch
import com.app.beatmaker.presentation.payments.BillingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.domain.model.ScreenData
import torravel.tech.beatmaker.presentation.payments.model.InAppPaymentType

/**
 * The in-app paywall (R.id.inAppPayments) that Home and More open with [InAppPaymentsRootFragmentArgs]:
 * by its type it shows the special offer, the inner paywall, or (GL1) the paywall of the onboarding
 * flow that [InAppPaymentsViewModel.screenData] keeps, GL1 when there is none. The screen sits in a
 * nav host of this fragment's own, so that BasePaymentFragment's view model (its grandparent's) is
 * the [BillingViewModel] of this fragment. Closing the paywall closes this fragment.
 */
class InAppPaymentsRootFragment : BaseSlideFragment(R.layout.fragment_inapp_payments_root) {

    private val args by lazy { InAppPaymentsRootFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: InAppPaymentsViewModel by viewModel()
    private val paymentViewModel: BillingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModelErrors(this, viewModel, null)
        paymentViewModel.source = OfferSource.InApp
        paymentViewModel.closeEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        paymentViewModel.newPurchases.observe(viewLifecycleOwner) { viewModel.purchase(it.toSet()) }
        paymentViewModel.ownedPurchases.observe(viewLifecycleOwner) {
            viewModel.launch(block = RestorePurchasesContinuation(it.toSet(), viewModel, paymentViewModel.screenName))
        }
        if (savedInstanceState != null) return
        when (args.inappPaymentType) {
            InAppPaymentType.SPECIAL_OFFER -> {
                showScreen(R.id.ob_special_offer, null)
                viewModel.specialOfferWasShown(args.isFromPush)
            }
            InAppPaymentType.PAYMENT_INNER -> showScreen(R.id.inapp_inner_payment, null)
            InAppPaymentType.PAYMENT_GL_1 -> viewModel.screenData.observe(viewLifecycleOwner) { data ->
                showScreen(data?.screen?.screenId ?: R.id.ob_payments_gl1, data)
            }
        }
    }

    private fun showScreen(destination: Int, screenData: ScreenData?) {
        val navController = (childFragmentManager.findFragmentById(R.id.navHostFragmentInApp) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.graph_inapp_payments)
        graph.setStartDestination(destination)
        navController.setGraph(graph, bundleOf("ARG_SCREEN_DATA" to screenData))
    }
}
