/*
 * Passes app events from any emitter to whoever is collecting at that moment, without replaying
 * past events.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

object EventRelay {
    private val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)
    
    fun emitEvent(event: AppEvent) {
        events.tryEmit(event)
    }
    
    fun observeEvents(): Flow<AppEvent> = events
}
