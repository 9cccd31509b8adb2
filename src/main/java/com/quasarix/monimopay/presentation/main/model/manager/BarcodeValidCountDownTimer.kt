/*
 * Counts down a barcode's validity in 500 ms ticks, publishing each remaining time to the
 * manager's _validTime flow and emitting on _checkPayment about every three seconds. checkTime is
 * a mutable holder shared with the caller that keeps the remaining time at the last check. Ticks
 * are ignored while manager.isPause is set, and finishing hands control back to the manager
 * through clearTimer(true).
 */
package com.quasarix.monimopay.presentation.main.model.manager

import android.os.CountDownTimer
import com.quasarix.util.compose.util.convertValidTime
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

class BarcodeValidCountDownTimer(
    timeMillis: Long,
    private val manager: BarcodeValidManager,
    private val checkTime: Ref.LongRef
) : CountDownTimer(timeMillis, 500) {

    override fun onTick(remainTime: Long) {
        // While paused, the underlying timer keeps running, so the paused span still counts
        // against the validity time.
        if(manager.isPause) {
            return
        }
        // Each tick launches its own main-thread coroutine, because the flow emits are suspending
        // calls.
        CoroutineScope(Dispatchers.Main).launch {
            manager._validTime.emit(remainTime)
            // request a payment check once at least 3 seconds have passed since the last one
            if(checkTime.element - 3000 >= remainTime) {
                // For example, with checkTime at 30000, a tick at 26900 passes the test and moves
                // the next check to 23900 or below.
                checkTime.element = remainTime
                Logger.d(BarcodeValidManager.TAG, "onTick_CHECK : ${checkTime.element} / ${checkTime.element.convertValidTime()}")
                manager._checkPayment.emit(Unit)
            }
        }
    }

    override fun onFinish() {
        Logger.d(BarcodeValidManager.TAG, StringDecoder.decode(262936144, 442048206, byteArrayOf(), 57395133, false))
        manager.clearTimer(true)
    }

}
