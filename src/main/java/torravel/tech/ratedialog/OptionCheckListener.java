/*
 * Keeps the view model's set of selected feedback options in step with checkboxes, one listener
 * per option. Each listener holds one dialog and one option. Every check or uncheck adds or
 * removes that option, then publishes whether anything is still selected.
 */
package torravel.tech.ratedialog;

import android.widget.CompoundButton;

import java.util.Objects;
import java.util.Set;

import ratedialog.model.RateFeedbackOption;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RateUsDialog dialog;
    public final RateFeedbackOption option;

    public OptionCheckListener(RateUsDialog dialog, RateFeedbackOption option) {
        this.dialog = dialog;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        RateUsDialog dialog = this.dialog;
        RateFeedbackOption option = this.option;
        RateUsDialog.Companion companion = RateUsDialog.Companion;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(option, "$option");
        RateUsDialogViewModel vm = dialog.getViewModel();
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(option, "option");
        // Keep the selection in sync with the checkbox state
        Set<RateFeedbackOption> selectedOptions = vm.selectedFeedbackOptions;
        if (isChecked) {
            // Adding an option already in the set leaves the set unchanged, so repeated callbacks
            // create no duplicates.
            selectedOptions.add(option);
        } else {
            selectedOptions.remove(option);
        }
        // Publishes true while at least one option is checked. For example, checking Design gives
        // {Design} and true; unchecking it empties the set and publishes false.
        vm.closeEvent.setValue(!vm.selectedFeedbackOptions.isEmpty());
    }
}
