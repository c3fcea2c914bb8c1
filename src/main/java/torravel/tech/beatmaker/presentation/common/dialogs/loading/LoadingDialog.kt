package torravel.tech.beatmaker.presentation.common.dialogs.loading

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A dialog shown while something loads; it can turn into an error message (PadFragment). */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage("").setView(android.widget.ProgressBar(requireContext())).create()

    fun showError(message: String) {
        (dialog as? AlertDialog)?.setMessage(message)
    }
}
