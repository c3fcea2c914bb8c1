package torravel.tech.beatmaker.presentation.common.dialogs.loading.state

import androidx.annotation.StringRes

/** A load shown in a LoadingDialog (PadFragment.handleLoadingState): failed with a message, or done. */
sealed class LoadingState {
    class Error(@StringRes val errorMessage: Int) : LoadingState()
    object Completed : LoadingState()
}
