/*
 * Contract for exchanging MissionData events with lifecycle-bound observers: observers register
 * and are removed per LifecycleOwner, events are read as a SharedFlow, and emitEvent suspends.
 */
package unnamed

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface ActivityEventBridge {
    val loadingFlow: MutableSharedFlow<Boolean>
    val events: SharedFlow<MissionData>

    fun observeEvent(activity: Activity?, viewLifecycleOwner: LifecycleOwner, event: MissionData)
    fun removeObservers(lifecycleOwner: LifecycleOwner)
    suspend fun emitEvent(event: MissionData)
}
