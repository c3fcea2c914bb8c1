/*
 * Shows the support and legal lists, each fed by MoreViewModel LiveData, and an upgrade button
 * that stays hidden for premium users. Item clicks go back to the view model. It answers through
 * urlEvent, which opens a page with openUrl, or through navigationEvent, which starts a support
 * e-mail carrying the user's profile. HomeViewModel is built lazily through
 * ViewModelLazyInitializer. The companion keeps references to both delegated properties in
 * declaration order.
 */
package torravel.tech.beatmaker.presentation.home.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.canResolve
import app.common.openUrl
import app.elbenia.model.UserProfile
import app.home.HomeViewModel
import app.home.ViewModelLazyInitializer
import app.home.more.MoreAdapter
import app.home.more.MoreViewModel
import app.home.more.SupportEmailDialogFragment
import app.home.more.UpgradeClickListener
import app.home.more.onClickItem
import app.more.model.MoreItem
import app.ui.BaseSlideFragment
import kotlin.reflect.KProperty
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.groovyloops.R

/**
 * The More tab: support, the legal pages and the upgrade to PRO. Its view model is its own; the
 * shared one is Home's, kept in the tab host's store, which opens the paywall.
 */
class MoreFragment : BaseSlideFragment(R.layout.fragment_more, false) {

    val viewModel: MoreViewModel by viewModel()

    /**
     * The cast lets the initializer object act as the lazy's function. The shared view model is
     * made only when first read.
     */
    @Suppress("UNCHECKED_CAST")
    val sharedViewModel: HomeViewModel by lazy(ViewModelLazyInitializer(this, null, null) as () -> HomeViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindItems(view.requireViewById(R.id.rvSupport), viewModel.supportItems)
        bindItems(view.requireViewById(R.id.rvLegal), viewModel.legalItems)

        val upgrade = view.requireViewById<View>(R.id.btnUpgrade)
        upgrade.setOnClickListener(UpgradeClickListener(this))
        // Every isPremium change updates the button: true hides it, false shows it.
        viewModel.isPremium.observe(viewLifecycleOwner) { upgrade.isVisible = !it }

        viewModel.urlEvent.observe(viewLifecycleOwner) { requireContext().openUrl(it) }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { sendSupportEmail(it) }
    }

    /**
     * The adapter holds this backing list by reference. Each update clears and refills that same
     * list and redraws every row, so the adapter is never replaced. An empty update leaves the
     * list blank.
     */
    private fun bindItems(list: RecyclerView, items: androidx.lifecycle.LiveData<List<MoreItem>>) {
        val shown = ArrayList<MoreItem>()
        val adapter = MoreAdapter(shown, 0)
        adapter.onItemClick = { viewModel.onClickItem(it) }
        list.adapter = adapter
        items.observe(viewLifecycleOwner) {
            shown.clear()
            shown.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /** The user's details go to a mail app; with none there, a notice names the address. */
    private fun sendSupportEmail(user: UserProfile) {
        // A bare mailto: URI keeps the match to mail apps, and the address travels in EXTRA_EMAIL.
        // The body's format arguments are id, paid flag, trial flag and creation date, in that
        // order.
        val email = getString(R.string.support_email)
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support_email_subject))
            .putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.support_email_body, user.id, user.isPaid, user.isTrial, user.createdAt)
            )
        // startActivity throws when nothing can handle the intent, so resolution is checked first.
        if (intent.canResolve(requireContext())) {
            startActivity(intent)
        } else {
            // With no mail app available, the address goes to the dialog under key_support_email.
            SupportEmailDialogFragment().apply { arguments = bundleOf("key_support_email" to email) }
                .show(childFragmentManager, SupportEmailDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Holds references to both delegated properties, viewModel first and sharedViewModel second.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(
            MoreFragment::viewModel as KProperty<Any>,
            MoreFragment::sharedViewModel as KProperty<Any>
        )
    }
}
