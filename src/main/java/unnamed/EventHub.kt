/*
 * Broadcasts string messages through one shared flow; emit never suspends and ignores whether
 * tryEmit accepted the message.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object EventHub {
    private val _events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events: Flow<String>
        get() = _events

    fun emit(msg: String) {
        _events.tryEmit(msg)
    }
}
