package app.domain.interactor

import app.elbenia.model.UserProfile
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * Maps the user profile flow to the paid flag, treating a missing profile or flag as not paid.
 */
class UserPremiumFlow(private val upstream: Flow<UserProfile?>): Flow<Boolean> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one value per upstream profile, so repeated equal flags are not filtered out.
        upstream.collect {
            collector.emit(it?.isPaid ?: false)
        }
    }
}
