/*
 * Suspends the calling coroutine for five seconds each time it is invoked.
 */
package app.data.repository

import kotlinx.coroutines.delay

class RateUsFlowDelay {
    suspend operator fun invoke(shouldOpen: Boolean) {
        delay(5000L)
    }
}
