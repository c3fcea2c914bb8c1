/*
 * Emits the ten-second interval every ten seconds, after an initial wait.
 */
package app.home.library

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

val timerFlow = flow {
    val interval = 10000L
    delay(interval)
    while (true) {
        emit(interval)
        delay(interval)
    }
}
