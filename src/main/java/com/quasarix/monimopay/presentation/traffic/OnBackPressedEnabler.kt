package com.quasarix.monimopay.presentation.traffic

import unnamed.CallDispatcher3
import unnamed.StringDecoder

class OnBackPressedEnabler(private val activity: TrafficMainActivity) {
    suspend operator fun invoke(unused: Unit) {
        // Indirect call on the back-press callback; the argument count is computed at run time
        CallDispatcher3.dispatch(
            activity.onBackPressedCallback,
            CallDispatcher3.ENABLED_STATE,
            arrayOfNulls<Any>(
                if (StringDecoder.decryptFourKeys(byteArrayOf(-60), -68406052, -1504658190, -1673739840, -260534545, false).toInt() <= 1) 0 else 1
            )
        )
    }
}
