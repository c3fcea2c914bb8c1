package torravel.tech.beatmaker.presentation.home

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.download.dialog.ElbeniaOpenDialog
import app.home.HomeViewModel
import app.home.MenuClickListener
import app.home.MoneyPopupAction
import app.payments.PaymentAction
import com.google.android.material.bottomnavigation.BottomNavigationView
import tech.torravel.groovyloops.R
import torravel.tech.beatmaker.presentation.pad.model.PadOpenArgs

/**
 * Home's side of HomeViewModel: the current-pack button, the unread-records badge, the open
 * decisions (pad, paywall, download dialog), challenge clicks, and the pack a
 * notification names.
 */
class HomeEventsObserver(
    private val fragment: HomeFragment,
    private val viewModel: HomeViewModel
) {

    fun observe(view: View) {
        val owner = fragment.viewLifecycleOwner

        val currentElbenia = view.requireViewById<ImageView>(R.id.ivCurrentElbenia)
        currentElbenia.setOnClickListener(MenuClickListener(fragment))
        viewModel.currentElbenia.observe(owner, Observer { elbenia ->
            currentElbenia.isVisible = elbenia != null
        })

        val bottomNavigation = view.requireViewById<BottomNavigationView>(R.id.bottomNavigation)
        viewModel.unreadCount.observe(owner, Observer { count ->
            bottomNavigation.getOrCreateBadge(R.id.music).apply {
                isVisible = count > 0
                number = count
            }
        })

        viewModel.uiEvents.observe(owner, Observer { action ->
            handlePaymentAction(action)
        })

        // A rewarded video watched on the inner paywall marks Home's entry (ad_watched_key): the
        // pack that led there opens without ads.
        val savedState = fragment.findNavController().getBackStackEntry(R.id.home).savedStateHandle
        savedState.getLiveData<Boolean>("ad_watched_key").observe(owner, Observer { watched ->
            val elbenia = viewModel.paywallElbenia
            if (watched == true && elbenia != null) {
                savedState.remove<Boolean>("ad_watched_key")
                viewModel.paywallElbenia = null
                handlePaymentAction(PaymentAction.DownloadPack(elbenia, true, false))
            }
        })

        // Challenge clicks: HomeFragment observes them.

        // A notification that names a pack opens it once; the id is then cleared so that a
        // recreated view does not open it again.
        val arguments = fragment.arguments
        val elbeniaId = arguments?.getInt(HomeFragment.ARG_ELBENIA_ID, -1) ?: -1
        if (elbeniaId != -1) {
            arguments?.remove(HomeFragment.ARG_ELBENIA_ID)
            viewModel.openElbenia(elbeniaId, arguments?.getString("arg_push_type") ?: "push")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handlePaymentAction(action: PaymentAction) {
        when (action) {
            is PaymentAction.OpenPad -> fragment.findNavController().navigate(
                R.id.pad,
                bundleOf(
                    "openArgs" to PadOpenArgs(
                        elbeniaId = action.elbenia.id,
                        elbeniaTitle = action.elbenia.title,
                        elbeniaCover = action.elbenia.imageUrl,
                        isFromTutorial = action.isFromTutorial,
                        withSharedTransition = false,
                        restoreState = action.restoreState
                    )
                )
            )
            is PaymentAction.OpenInnerPayment -> fragment.openPayment(action.type, false)
            // Once the pack is downloaded, the callback selects it again, and then it opens.
            is PaymentAction.DownloadPack -> ElbeniaOpenDialog.factory.newInstance(
                action.elbenia.id,
                action.noAds,
                action.isFromTutorial,
                MoneyPopupAction(fragment, action.elbenia) as (Boolean) -> Unit
            ).show(fragment.childFragmentManager, ElbeniaOpenDialog::class.java.simpleName)
            // Offline, and the pack needs the paywall: nothing opens.
            else -> Unit
        }
    }
}
