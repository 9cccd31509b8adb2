/*
 * Keeps one payment-code countdown for every screen injected from the same component. startTimer
 * cancels any running BarcodeValidTimer, resets validTime to the full period and starts a new
 * timer with its own counter. clearTimer cancels and drops the timer, then launches
 * ClearTimerCoroutine on the main dispatcher with the finish and hide flags. The mutable flows are
 * internal so that those helper classes can push values, while screens collect only the read-only
 * views.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.manager

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Counts down the validity of the issued payment code (BarcodeValidTimer ticks it), shared by the code screens.
@Singleton
class BarcodeValidManager @Inject constructor() {

    companion object {
        @JvmField
        val TAG: String = BarcodeValidManager::class.java.simpleName
        /**
         * 180000 ms is 180 seconds, or three minutes.
         */
        const val VALID_TIME_MILLIS = 180000L
    }

    enum class ScreenType { Main, Expansion }

    var isPause: Boolean = false
        private set

    internal val _validTime = MutableStateFlow(0L)
    val validTime: StateFlow<Long> = _validTime

    internal val _checkPayment = MutableSharedFlow<Unit>()
    val checkPayment: SharedFlow<Unit> = _checkPayment

    internal val _finished = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finished: SharedFlow<Unit> = _finished

    private var timer: BarcodeValidTimer? = null

    fun startTimer() {
        // Cancelling first means only one timer ticks at a time.
        timer?.cancel()
        isPause = false
        _validTime.value = VALID_TIME_MILLIS
        timer = BarcodeValidTimer(this, Ref.LongRef().apply { element = VALID_TIME_MILLIS }).also { it.start() }
    }

    fun clearTimer(isFinish: Boolean, isHideValidTime: Boolean = false) {
        timer?.cancel()
        timer = null
        CoroutineScope(Dispatchers.Main).launch(block = ClearTimerCoroutine(this, isHideValidTime, isFinish))
    }

    fun setPauseTimer(isPause: Boolean, screenType: ScreenType) {
        this.isPause = isPause
    }
}
