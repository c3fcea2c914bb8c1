/*
 * Shows a rating dialog that can switch to a list of feedback checkboxes, driven by the view
 * model's state. Taps on the close, rate and submit buttons are merged into one throttled flow and
 * handed to RateUsClickCoroutine within the view lifecycle scope. The rating bar itself only shows
 * or hides the rate button. A Loaded state rebuilds the options and swaps the visible groups,
 * Empty and Hidden dismiss the dialog, and closeEvent shows or hides the submit button.
 */
package torravel.tech.ratedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import app.ui.binding.RatingScreenBinding as DialogRateUsBinding
import app.ui.binding.btnRateUs
import app.ui.binding.btnSubmit
import app.ui.binding.crbRating
import app.ui.binding.flRateRoot
import app.ui.binding.groupFeedback
import app.ui.binding.groupRateUs
import app.ui.binding.ivClose
import app.ui.binding.llFeedbackOptions
import ratedialog.model.RateFeedbackState
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.BaseDialogFragment
import app.common.clicks
import app.util.ViewUtils
import app.common.runTransition
import app.common.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.groovyloops.R

class RateUsDialog : BaseDialogFragment(R.layout.dialog_rate_us) {

    /**
     * Binds to the fragment's existing view, so it is usable only while that view exists.
     */
    private val binding by viewBinding<Fragment, DialogRateUsBinding> { fragment: Fragment -> DialogRateUsBinding.bind(fragment.requireView()) }
    val viewModel: RateUsDialogViewModel by viewModel()

    /**
     * Invoked only for the Empty state, just before dismissing; Hidden dismisses without calling
     * it.
     */
    var onDismiss: (() -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RateFeedbackState.Loaded -> {
                    val from = LayoutInflater.from(requireContext())
                    // Clearing first keeps a repeated Loaded state from adding the options twice.
                    binding.llFeedbackOptions.removeAllViews()
                    for (option in state.options) {
                        val optionView = from.inflate(R.layout.item_feedback_option, binding.llFeedbackOptions, false) as AppCompatCheckBox
                        optionView.setText(option.titleRes)
                        optionView.setOnCheckedChangeListener(OptionCheckListener(this, option))
                        // Each inflated checkbox would otherwise share the layout's id, and
                        // sibling views with equal ids collide when their checked state is saved
                        // and restored.
                        optionView.id = View.generateViewId()
                        binding.llFeedbackOptions.addView(optionView)
                    }
                    binding.flRateRoot.runTransition()
                    binding.groupRateUs.visibility = View.GONE
                    binding.btnRateUs.visibility = View.GONE
                    binding.groupFeedback.visibility = View.VISIBLE
                }
                RateFeedbackState.Empty.Instance -> {
                    onDismiss?.invoke()
                    dismiss()
                }
                RateFeedbackState.Hidden.Instance -> {
                    dismiss()
                }
            }
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            binding.flRateRoot.runTransition()
            // true shows the submit button, false hides it.
            binding.btnSubmit.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throttling after the merge puts all three buttons under one shared window, not one
        // window per button.
        listOf(binding.ivClose, binding.btnRateUs, binding.btnSubmit)
            .map { it.clicks() }
            .merge()
            .throttleFirst(500)
            .onEach { RateUsClickCoroutine(this@RateUsDialog, binding, null).invoke(it, null) }
            .launchIn(ViewUtils.viewLifecycleScope(this))

        // Отзыв на стадии показа рейт диалога
        binding.crbRating.setRatingChangeListener { rate ->
            // Показываем основную кнопку только если на диалоге поставили ненулевой рейтинг
            binding.flRateRoot.runTransition()
            // A rating of 0 hides the rate button; any higher rating, such as 3, shows it.
            binding.btnRateUs.visibility = if (rate > 0) View.VISIBLE else View.GONE
        }
    }

    companion object

}
