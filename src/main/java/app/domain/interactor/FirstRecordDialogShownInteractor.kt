/*
 * Records in the user preferences that the first-record dialog has been shown, with the write done
 * on the IO dispatcher.
 */
package app.domain.interactor

import app.data.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstRecordDialogShownInteractor(private val userRepository: UserRepository) {

    suspend fun markFirstRecordDialogShown() = withContext(Dispatchers.IO) {
        userRepository.prefsDataSource.setFirstRecordDialogShown()
    }

}
