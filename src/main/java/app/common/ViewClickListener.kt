/*
 * Offers each clicked view to a coroutine producer's channel without suspending, using trySend.
 */
package app.common

import android.view.View

import kotlinx.coroutines.channels.ProducerScope

internal class ViewClickListener(
    private val producer: ProducerScope<View>
) : View.OnClickListener {

    override fun onClick(v: View) {
        producer.trySend(v)
    }
}
