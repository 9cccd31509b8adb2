/*
 * Waits one second, then polls the data store's "jobInfo" value every half second, up to intValue
 * times. When the value reads "success_phone_auth", it resets "phoneAuthTime" to -1, cancels the
 * polling coroutine and calls the registered success callback on the main dispatcher.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemberInfoInputViewModelPhoneAuthJob(private val model: MemberInfoInputViewModel, private val intValue:Int) {
    fun run() {
        model.viewModelScope.launch {
            delay(500L * 2)

            // Polls the stored job state every half second, up to intValue times.
            repeat(intValue) {
                val jobInfo =
                    model.dataStoreManager.getValue("jobInfo", "")
                // If intValue is zero or negative, repeat runs no times, so the flag is never
                // checked.
                if (jobInfo == "success_phone_auth") {
                    model.dataStoreManager.putValue(
                        "phoneAuthTime",
                        -1
                    )
                    this.cancel()
                    // This is a new coroutine on viewModelScope, not a child of the cancelled job,
                    // so the cancel on the line above does not stop the callback.
                    model.viewModelScope
                        .launch(Dispatchers.Main) {
                            CallBackManager.getCallBackSettings()?.success?.invoke()
                        }
                } else {
                    delay(500L)
                }
            }
        }

    }
}
