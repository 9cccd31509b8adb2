/*
 * Keeps a single countdown for the shown payment code and publishes it through flows. validTime
 * holds the remaining milliseconds, and finished receives true only from clearTimer(true).
 * startTimer creates the BarcodeValidCountDownTimer, handing it this manager and a LongRef set to
 * the full time. stopTimer is clearTimer(false), which drops the timer and zeroes validTime
 * without emitting. Pausing only flips the isPause flag here.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.Logger

// Counts down the validity of the issued payment code, shared by the main and the full-screen code screens.
@Singleton
class BarcodeValidManager @Inject constructor() {

    companion object {
        @JvmField
        val TAG: String = BarcodeValidManager::class.java.simpleName
        /**
         * 180000 ms is 180 s. startTimer uses this constant whatever CodeType it receives and only
         * logs the type.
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

    /**
     * One buffer slot lets the non-suspending tryEmit in clearTimer hand its value to subscribers
     * that are not ready to take it yet.
     */
    private val _finished = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val finished: SharedFlow<Boolean> = _finished

    private var timer: BarcodeValidCountDownTimer? = null

    fun startTimer(codeType: CodeType) {
        Logger.d(TAG, "startTimer: $codeType")
        // The old timer is cancelled first, so a repeated startTimer leaves only one timer running
        // and resets the count to the full 180000 ms.
        timer?.cancel()
        isPause = false
        _validTime.value = VALID_TIME_MILLIS
        timer = BarcodeValidCountDownTimer(VALID_TIME_MILLIS, this, Ref.LongRef().apply { element = VALID_TIME_MILLIS })
            .also { it.start() }
    }

    fun stopTimer() {
        clearTimer(false)
    }

    fun clearTimer(isFinish: Boolean) {
        timer?.cancel()
        timer = null
        _validTime.value = 0L
        if (isFinish) {
            _finished.tryEmit(true)
        }
    }

    /**
     * screenType is only logged. Both the main and the expansion screen set the same shared flag.
     */
    fun setPauseTimer(isPause: Boolean, screenType: ScreenType) {
        Logger.d(TAG, "setPauseTimer: $isPause / $screenType")
        this.isPause = isPause
    }

    // Holds the count while a new code is requested; startTimer resumes it.
    fun setPauseTimerForTemp() {
        isPause = true
    }
}
