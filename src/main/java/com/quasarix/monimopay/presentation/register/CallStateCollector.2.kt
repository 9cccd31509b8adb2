/*
 * Watches a boolean flow to switch call listening on the activity's call receiver: true
 * re-registers it and forwards each call state to the auth view model, false only unregisters.
 */
package com.quasarix.monimopay.presentation.register

import kotlinx.coroutines.flow.FlowCollector

private class CallStateCollector(
    val activity: QuasarixPayRegisterActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> {
                activity.arsCallReceiver.unRegistration()
                activity.arsCallReceiver.initCallReceiver { callState ->
                    (activity).authArsViewModel.setCallState(callState)
                }
            }

            false -> {
                activity.arsCallReceiver.unRegistration()
            }
        }
    }
}
