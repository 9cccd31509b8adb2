/*
 * Collects a Boolean flow for the activity: true starts its call receiver and forwards each
 * reported call state to the auth view model, false unregisters the receiver.
 */
package com.quasarix.monimopay.presentation.register

import kotlinx.coroutines.flow.FlowCollector

class CallStateCollector(private val activity: QuasarixPayOneStopActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.arsCallReceiver.initCallReceiver { his ->
                activity.quasarixPayAuthArsViewModel.setCallState(his)
            }
        } else {
            activity.arsCallReceiver.unRegistration()
        }
    }
}
