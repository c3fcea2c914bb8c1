@file:JvmName("EffectConfigCalls")

package torravel.tech.beatmaker.presentation.pad.effects

import kotlinx.coroutines.channels.SendChannel

/** Hands a touch-pad action to the view's buffered channel without suspending (its send from the view). */
fun <E> offerAction(channel: SendChannel<E>, action: E) {
    channel.trySend(action)
}

/** The view's action channel (Channel(capacity); -2 is Channel.BUFFERED). */
fun <E> actionChannel(capacity: Int): kotlinx.coroutines.channels.Channel<E> = kotlinx.coroutines.channels.Channel(capacity)
