package com.quasarix.token.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.LoadResult
import unnamed.Logger
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.TokenManager

class TokenExpiredTimerViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val dataStoreManager: SessionStore
) : BaseViewModel() {

    private val _restart: MutableSharedFlow<Unit> = MutableSharedFlow()
    val restart = _restart.asSharedFlow()

    private val _dismiss: MutableSharedFlow<Unit> = MutableSharedFlow()
    val dismiss = _dismiss.asSharedFlow()

    private val _remainTime = MutableStateFlow(ONE_MINUTE_SECOND)
    val remainTime: StateFlow<Long> = _remainTime

    private var oldTimeMills: Long = 0L
    private val oneMinuteTimer = Timer()
    /**
     * Despite its name, this holds an absolute deadline in epoch milliseconds, fixed when the view
     * model is built: construction time plus 60 × 1000 ms.
     */
    private val oneMinuteTimerDuration = System.currentTimeMillis() + ONE_MINUTE_SECOND * TIME_MILLS

    /**
     * Runs on the timer thread, and a value of zero or below starts logout.
     */
    private fun setRemainTime(value: Long) {
        _remainTime.value = value
        if (value <= 0) {
            requestLogout()
        }
    }

    /**
     * The first tick fires after 1000 ms and then every 1000 ms on the Timer's own thread. Each
     * tick recomputes the seconds left from the deadline with integer division, so 59,400 ms
     * becomes 59, and anything under 1000 ms becomes 0, which logs out.
     */
    private fun startCountDownTimer() {
        oneMinuteTimer.schedule(object : TimerTask() {
            override fun run() {
                if (oneMinuteTimerDuration > 0) {
                    oldTimeMills = System.currentTimeMillis()
                    setRemainTime((oneMinuteTimerDuration - System.currentTimeMillis()) / 1000)
                    Logger.d(TAG, "RemainTime : " + remainTime.value)
                }
            }
        }, TIME_MILLS, TIME_MILLS)
    }

    /**
     * A java.util.Timer cannot schedule again once cancelled, so this must run once, before any
     * call that cancels the timer.
     */
    override fun initialize() {
        startCountDownTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the token manager's popup-shown state when this view model goes away.
        tokenManager.setExpirePopupIsShow(false)
        cancelTimer()
    }

    private fun cancelTimer() {
        oneMinuteTimer.cancel()
    }

    private fun dismissPopup() {
        // The flow has no replay, so if nothing is collecting when this emits, the event is lost.
        viewModelScope.launch {
            _dismiss.emit(Unit)
        }
    }

    /**
     * Only a user-initiated logout stores the flag first. Either way, the countdown stops before
     * logout, and a finished logout leads to callRestart.
     */
    fun requestLogout(isClickLogout: Boolean = false) {
        Logger.d(message = "requestLogout: isClickLogout? $isClickLogout")
        viewModelScope.launch {
            if (isClickLogout) {
                dataStoreManager.putValue(
                    StringDecoder.decode(-1284490194, -1472419826, byteArrayOf(), -1766812960, 297559408, false),
                    true
                )
            }
            cancelTimer()
            tokenManager.logout { callRestart() }
        }
    }

    /**
     * Stores a flag in the session store before emitting restart, so the flag is written before
     * collectors react.
     */
    private fun callRestart() {
        viewModelScope.launch {
            dataStoreManager.putValue(
                StringDecoder.decode(1314409383, 1472296034, byteArrayOf(), -852608483, 1936161639, false),
                true
            )
            _restart.emit(Unit)
        }
    }

    fun requestTokenRefresh() {
        Logger.d(message = StringDecoder.decode(-1220018107, byteArrayOf(), -1599290770, -280275995, false))
        // Stopping the countdown first keeps a tick from starting a logout while the refresh runs.
        cancelTimer()
        viewModelScope.launch {
            tokenManager.refresh(false, true) { result ->
                // A failed refresh restarts the app; otherwise the popup is closed
                when (result) {
                    is LoadResult.Failure<*> -> callRestart()
                    // Only Failure and Stopped are handled, so any other result leaves the popup
                    // open and the timer stopped.
                    LoadResult.Stopped -> {
                        tokenManager.getToken()
                        dismissPopup()
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = this::class.java.simpleName
        private const val ONE_MINUTE_SECOND = 60L
        private const val TIME_MILLS = 1000L
    }
}
