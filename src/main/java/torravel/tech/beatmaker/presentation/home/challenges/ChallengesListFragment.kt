/*
 * Shows a list of challenges inside a parent fragment. When the view is created, it logs a
 * screen-load event. It then collects the library view model's challenge resource while the view
 * is started, toggling the loading and error views and passing successful data to the adapter.
 * Items emitted by the adapter pass through a 500L throttle and go to the home view model that is
 * shared with the parent. The retry button gets a listener built from this fragment.
 */
package torravel.tech.beatmaker.presentation.home.challenges

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import torravel.tech.beatmaker.databinding.FragmentChallengesListBinding
import app.home.HomeViewModel
import app.home.library.ChallengeAdapter
import torravel.tech.beatmaker.presentation.home.library.LibraryViewModel
import app.ui.recycler.decoration.EdgeSpacingDecoration
import app.analytics.AnalyticsManager
import app.common.throttleFirst
import app.ui.BaseSlideFragment
import app.core.common.lifecycle.viewLifecycleScope
import app.common.Resource
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tech.torravel.groovyloops.R
import app.home.challenges.click.ChallengesClickListener
import app.home.challenges.click.ChallengesListFragmentArgs

class ChallengesListFragment : BaseSlideFragment(R.layout.fragment_challenges_list, true) {

    // Resolved from the parent fragment's view model store so the parent's instance is shared
    private val homeViewModel by lazy {
        getViewModel<HomeViewModel>(ownerProducer = { requireParentFragment() })
    }

    /**
     * Initialised without synchronisation, so the first access is expected to happen on a single
     * thread.
     */
    private val libraryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<LibraryViewModel>()
    }

    private val binding by viewBinding(FragmentChallengesListBinding::bind)

    private val analyticsManager: AnalyticsManager by lazy { getKoin().get() }

    /**
     * Read from the arguments the first time it is used; requireArguments throws if the fragment
     * was created without a bundle.
     */
    private val isFromTab: Boolean by lazy {
        ChallengesListFragmentArgs.fromBundle(requireArguments()).isFromTab
    }

    /**
     * Created once per fragment instance, so it outlives each view and is attached again to the
     * new RecyclerView in onViewCreated.
     */
    private val adapter: ChallengeAdapter = ChallengeAdapter()

    /**
     * The top inset pads the root view, while the bottom inset is added to the list's base
     * spacing; for example, a vertical_space of 16px plus a bottom inset of 48 gives 64px.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        view?.updatePadding(top = top)

        binding.rvChallenges.updatePadding(
            bottom = resources.getDimensionPixelSize(R.dimen.vertical_space) + bottom
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The source parameter tells the two entry routes apart by isFromTab.
        analyticsManager.trackWithSource("challenges_screen_load") {
            if (isFromTab) {
                param("source", "library_tab")
            } else {
                param("source", "see_all")
            }
        }

        adapter.itemsFlow
            .throttleFirst(500L)
            .onEach { challenge ->
                homeViewModel.onChallengeClick(
                    id = challenge.id,
                    source = "challenges_screen"
                )
            }.launchIn(viewLifecycleScope)

        val flow = libraryViewModel.challengesFlow
        val lifecycleOwner = viewLifecycleOwner
        // Collection stops when the view falls below STARTED and begins again on the next start,
        // so the binding is only touched while the view exists.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { res ->
                    binding.progressBar.isVisible = res is Resource.Loading
                    binding.clErrorContainer.isVisible = res is Resource.Error
                    if (res is Resource.Success) {
                        adapter.submitList(res.data)
                    }
                }
            }
        }

        binding.btnRetry.setOnClickListener(ChallengesClickListener(this))

        binding.rvChallenges.apply{
            // The qualifier is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ChallengesListFragment.adapter

            val verticalSpace = resources.getDimensionPixelSize(R.dimen.vertical_space)
            addItemDecoration(EdgeSpacingDecoration(verticalSpace))
        }
    }

    /** The view model as the retry listener (Java) reads it. */
    @JvmField
    val viewModel: Lazy<LibraryViewModel> = lazy(LazyThreadSafetyMode.NONE) { libraryViewModel }

    companion object {
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
