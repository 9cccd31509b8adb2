/*
 * Keeps at most one mission popup per lifecycle owner: observeEvent ties a MissionPopupWindow to
 * the owner's lifecycle and shows it on resume, and removeObservers detaches the observer and
 * dismisses the popup. Events go out on a shared flow through emitEvent.
 */
package net.ib.android.smcard.refac.common.mission

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import unnamed.ActivityEventBridge
import unnamed.MissionData
import unnamed.MissionPopupWindow

class MissionManager : ActivityEventBridge {

    override val loadingFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    private val _events = MutableSharedFlow<MissionData>()
    override val events: SharedFlow<MissionData> = _events.asSharedFlow()

    private val observers = mutableMapOf<LifecycleOwner, Pair<MissionPopupWindow, DefaultLifecycleObserver>>()

    override fun observeEvent(activity: Activity?, viewLifecycleOwner: LifecycleOwner, event: MissionData) {
        if (activity == null || !event.isValid()) return
        // Clears any earlier popup for this owner first, so a second event replaces it rather than
        // stacking.
        removeObservers(viewLifecycleOwner)
        // The mission-complete popup (BaseActivity.showMissionCompletePopupWindow) shows while the screen is resumed.
        val popup = MissionPopupWindow(activity, event, { removeObservers(viewLifecycleOwner) }) { removeObservers(viewLifecycleOwner) }
        // When this observer is added to a lifecycle that is already resumed, it gets onResume at
        // once and the popup shows right away.
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!popup.isShowing) popup.show()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                removeObservers(owner)
            }
        }
        observers[viewLifecycleOwner] = popup to observer
        viewLifecycleOwner.lifecycle.addObserver(observer)
    }

    override fun removeObservers(lifecycleOwner: LifecycleOwner) {
        // A missing owner has no effect, so the popup callbacks and onDestroy may each call this
        // after the first removal.
        observers.remove(lifecycleOwner)?.let { (popup, observer) ->
            lifecycleOwner.lifecycle.removeObserver(observer)
            popup.dismiss()
        }
    }

    override suspend fun emitEvent(event: MissionData) {
        // With no buffer, emit waits until every current collector takes the event; when there are
        // no collectors, the event is dropped.
        _events.emit(event)
    }
}
