/*
 * A process-wide event bus with two paths: a shared flow that broadcasts each event to every
 * current collector, and a channel whose events each go to one collector. send and sendChannel
 * launch their delivery on the main dispatcher. receive and receiveChannel subscribe for a
 * LifecycleOwner and pass on only events of type T while the owner is at least in the given state.
 */
package com.quasarix.util.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object EventFlow {

    /**
     * With no replay or buffer, an event emitted while no one is collecting is lost.
     */
    @JvmField
    @PublishedApi
    internal val _eventFlow = MutableSharedFlow<Any>()

    /**
     * This is a rendezvous channel, so each send waits until some collector takes the event.
     */
    @JvmField
    @PublishedApi
    internal val _channelEventFlow = Channel<Any>()

    inline fun <reified T> receive(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
        crossinline block: suspend CoroutineScope.(T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the owner drops below lifecycleState and restarted when
            // it returns, so shared-flow events sent in between are missed.
            lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                // Only events of type T reach the block
                eventFlowValue
                    .filter { it is T }
                    .map { it as T }
                    .collect {
                        block(it)
                    }
            }
        }
    }

    /**
     * A collector whose T does not match still takes the channel event and then drops it.
     */
    inline fun <reified T> receiveChannel(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State = Lifecycle.State.CREATED,
        crossinline block: suspend CoroutineScope.(T) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(lifecycleState) {
                // Only events of type T reach the block
                channelEventFlow
                    .filter { it is T }
                    .map { it as T }
                    .collect {
                        block(it)
                    }
            }
        }
    }

    fun <T : Any> send(event: T) {
        // Each call starts its own coroutine, so the caller never suspends.
        CoroutineScope(Dispatchers.Main).launch {
            _eventFlow.emit(event)
        }
    }

    fun <T : Any> sendChannel(event: T) {
        CoroutineScope(Dispatchers.Main).launch {
            _channelEventFlow.send(event)
        }
    }

    @PublishedApi
    internal val eventFlowValue: SharedFlow<Any>
        get() = _eventFlow.asSharedFlow()

    @PublishedApi
    internal val channelEventFlow: Flow<Any>
        get() = _channelEventFlow.receiveAsFlow()
}
