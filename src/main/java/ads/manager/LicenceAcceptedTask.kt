/*
 * Saves the licence acceptance, then initializes AdMob three seconds later.
 */
package ads.manager

import kotlinx.coroutines.delay

internal class LicenceAcceptedTask(private val manager: AdManager) {
    suspend fun run() {
        // Markera att licensen har accepterats
        val editor = manager.prefs.edit()
        editor.putBoolean("pref_licence_accepted", true)
        // The saved flag makes later AdManager instances initialize ads in their init block.
        editor.apply()
        delay(3000)
        manager.initializeAds()
    }
}
