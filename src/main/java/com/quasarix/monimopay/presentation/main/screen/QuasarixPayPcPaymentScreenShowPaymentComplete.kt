/*
 * Logs whether payment completion should be shown. Only when it should, the shared state is set
 * from a decoded comparison; when isShowPaymentComplete is false, the state is left unchanged.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.runtime.MutableState
import java.lang.Integer
import unnamed.StringDecoder
import unnamed.Logger

internal suspend fun showPaymentComplete(
    isShowPaymentComplete: Boolean,
    state: MutableState<Boolean>,
) {
    // The message logs one of two decoded comparisons chosen by isShowPaymentComplete, not the
    // parameter itself.
    Logger.i(
        Logger.instance,
        null,
        "viewModel.showPaymentComplete isShow: ${
            if (isShowPaymentComplete)
                Integer.parseInt(StringDecoder.decode(-873171343, 1766901313, 677149252, byteArrayOf(103), 886000115, false)) > 0
            else
                Integer.parseInt(StringDecoder.decode(-1555317249, byteArrayOf(55), -1497536509, 177324840, false)) > 1
        }",
        Integer.parseInt(StringDecoder.decode(-1555317249, byteArrayOf(55), -1497536509, 177324840, false)) > 1,
        if (Integer.parseInt(StringDecoder.decode(-318511108, 352376481, byteArrayOf(), 121267277, -1489517926, false)) > 4) 5 else 4,
        null
    )
    if (isShowPaymentComplete) {
        // This uses the same decoded comparison that the log shows for the true case.
        state.value = Integer.parseInt(StringDecoder.decode(-873171343, 1766901313, 677149252, byteArrayOf(103), 886000115, false)) > 0
    }
}
