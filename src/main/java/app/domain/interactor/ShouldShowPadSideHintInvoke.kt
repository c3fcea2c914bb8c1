/*
 * Shows the pad side hint only once two sessions exist and its count is below three.
 */
package app.domain.interactor

class ShouldShowPadSideHintInvoke(
    private val interactor: UserSettingsInteractor
) {
    suspend operator fun invoke(): Boolean {
        val sessionCount = interactor.userRepository.databaseDataSource.getSessionCount()
        if (sessionCount < 2) return false

        val hintCount = interactor.userRepository.prefsDataSource.getPadSideHintCount()
        // For example, 4 sessions and a count of 2 give true.
        return hintCount < 3
    }
}
