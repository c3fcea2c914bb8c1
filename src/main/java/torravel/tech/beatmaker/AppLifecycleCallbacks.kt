/*
 * Chains work launched from activity resume and pause callbacks so that each piece runs only after
 * the one before it, and logs a "push_click" analytics event when a newly created activity carries
 * a deep-link bundle with both a push type and a push title. sessionJob is the tail of that chain:
 * every resume or pause replaces it with a new GlobalScope job that first joins the previous one,
 * which gives a serial queue.
 */
package torravel.tech.beatmaker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.common.getDeepLinkBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Class that starts a user session when an Activity is resumed, stops it when an Activity is paused and tracks push clicks
 */
class AppLifecycleCallbacks(private val app: App) : Application.ActivityLifecycleCallbacks {

    /**
     * Read and replaced only inside activity lifecycle callbacks, which run on the main thread, so
     * the swap itself is never raced.
     */
    private var sessionJob: Job? = null

    override fun onActivityResumed(activity: Activity) {
        // Runs on the default dispatcher, after the previously launched start or stop has finished.
        val previous = sessionJob
        sessionJob = GlobalScope.launch {
            previous?.join()
            // With no deep-link bundle or no push type, "none" is passed; a plain launcher start
            // gives "none".
            val pushType = activity.getDeepLinkBundle()?.getString("arg_push_type")
                ?: "none"
            app.sampleRepoLazy.value(pushType)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val previous = sessionJob
        // Pause work runs on the IO dispatcher but still waits for any pending resume job, so a
        // quick resume then pause keeps its order.
        sessionJob = GlobalScope.launch(Dispatchers.IO) {
            previous?.join()
            app.databaseLazy.value()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityCreated(activity: Activity, instance: Bundle?) {
        val bundle = activity.getDeepLinkBundle()
        if (bundle != null) {
            val pushType = bundle.getString("arg_push_type")
            val pushTitle = bundle.getString("arg_push_title")
            // Both extras are required; a bundle holding only one of them logs nothing.
            if (pushTitle != null && pushType != null) {
                val params = mapOf<String, Any>(
                    "push_title" to pushTitle,
                    "push_type" to pushType
                )
                (app.storageLazy.value as AnalyticsManager).trackEvent("push_click", params)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}


}
