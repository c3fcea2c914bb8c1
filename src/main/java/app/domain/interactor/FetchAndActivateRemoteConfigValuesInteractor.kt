/*
 * Refreshes remote config values, then reports two of them to analytics as user properties, all on
 * the default dispatcher.
 */
package app.domain.interactor

import app.analytics.AnalyticsManager
import app.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class FetchAndActivateRemoteConfigValuesInteractor(private val remoteConfig: RemoteConfig, private val analyticsManager: AnalyticsManager) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            try {
                // A fetch that takes longer than 5000 ms is cancelled, and that timeout, like any
                // other exception, is only logged, so the properties below are still read from
                // whatever values the config holds.
                withTimeout(5000) { remoteConfig.fetchAndActivate() }
            } catch (e: Exception) {
                logError("REMOTE", e)
            }

            val userProperties = mapOf(
                "ab_test_lessons_launch" to remoteConfig.getBoolean("ab_test_lessons_launch"),
                "ab_test_more_ads" to if (remoteConfig.getBoolean("ab_test_more_ads")) {
                    "test_group"
                } else {
                    "control_group"
                }
            )

            analyticsManager.setUserProperties(userProperties)
        }
    }
}
