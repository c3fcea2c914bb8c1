package app.pad.viewmodels

class PadElbeniaLoader(
    private val recordingViewModel: PadRecordingViewModel,
) {
    operator suspend fun invoke() {
        // A null elbenia keeps whatever elbenia was already set.
        val elbenia = recordingViewModel.getElbenia(recordingViewModel.padId) ?: return
        recordingViewModel.elbenia = elbenia
    }
}
