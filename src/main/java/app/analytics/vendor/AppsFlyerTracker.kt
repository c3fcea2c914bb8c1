package app.analytics.vendor

import android.app.Application
import com.appsflyer.AppsFlyerLib

/** Delivers events and the user id to AppsFlyer, which starts once the licence is accepted. */
class AppsFlyerTracker(private val application: Application, devKey: String) : AnalyticsTracker {

    private val appsFlyer = AppsFlyerLib.getInstance().init(devKey, null, application)

    override fun start() {
        appsFlyer.start(application)
    }

    override fun trackEvent(name: String, params: Map<String, Any?>) {
        appsFlyer.logEvent(application, name, params)
    }

    override fun setUserId(userId: String) {
        appsFlyer.setCustomerUserId(userId)
    }

    fun getAppsFlyerId(): String = appsFlyer.getAppsFlyerUID(application)
}
