/*
 * Tracks user inactivity and token age with once-per-second coroutine loops, and reports expiry
 * through a channel of TokenEventData. pauseSession starts the inactivity loop, which calls
 * loadToken on each tick; loadToken compares the seconds since interactionTime with the 1740- and
 * 1800-second limits and emits a countdown-dialog event or an expiry event. resetToken starts the
 * auto-refresh loop, which calls awaitToken on each tick; after more than 540 seconds since the
 * last stopped refresh, awaitToken calls requestToken, which runs under a mutex. When
 * appOptionManager.isServiceInspected() is false, neither loop starts, and loadToken instead
 * checks the session timer that clearListener starts. The flags and start times are plain mutable
 * fields that all these paths read and write.
 */
package com.quasarix.token.presentation.manager

import com.quasarix.common.model.token.TokenEventData
import com.quasarix.common.model.token.TokenShowEvent
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.AppDataStore
import unnamed.TokenLoadResult
import unnamed.Logger
import unnamed.SessionStorage
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.TokenUseCase

/**
 * Every timer loop and event send is launched in coroutineScope, so that scope's lifetime bounds
 * them all.
 */
class TokenManagerImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    internal val appOptionManager: AppDataStore,
    internal val tokenUseCase: TokenUseCase,
    internal val networkManager: SessionStorage,
) : TokenManager {

    /**
     * All values are seconds, compared with millisecond differences divided by
     * ONE_SECOND_TIME_MILLS. TOKEN_TIMER_START_TIME is 60 seconds below TOKEN_EXPIRED_TIME, so the
     * countdown dialog covers the final minute.
     */
    companion object {
        const val ONE_SECOND_TIME_MILLS = 1000L
        const val TOKEN_EXPIRED_TIME = 1800
        const val TOKEN_AUTO_REFRESH_TIME = 540
        const val TOKEN_TIMER_START_TIME = 1740
        const val QUASARIX_E2E_SESSION_EXPIRED_TIME = 1800
    }

    /**
     * Keeping each job lets the start methods cancel a running loop before launching a new one,
     * and lets the stop methods end it.
     */
    private var tokenTimerJob: Job? = null                 //점검 미확인 30분 타이머 잡
    private var autoRefreshTimerJob: Job? = null           //점검 미확인 9분 자동 토큰 갱신 타이머 잡
    private var quasarixE2ESessionTimerJob: Job? = null      //모니모 타이머 잡

    /**
     * Read in milliseconds, since cancelRefresh subtracts it directly from currentTimeMillis.
     */
    internal var tokenExpiredDuration = 0L                  // 토큰 만료시간
    internal var quasarixE2ESessionExpiredDuration = 0L       // 모니모 만료시간
    internal var autoRefreshTokenDuration = 0L              // 토큰 자동갱신시간

    /**
     * These hold epoch milliseconds, and 0 means that timer is not running. loadToken returns
     * early when interactionTime is 0, and the session check requires a nonzero start.
     */
    internal var interactionTime = 0L                       //점검 미확인 30분 타이머 기준시간
    internal var autoRefreshTime = 0L                       //점검 미확인 자동 갱신 기준시간
    internal var quasarixE2ESessionStartTime = 0L             //모니모 타이머 기준시간

    /**
     * Starting at 0 makes the first awaitToken see a huge gap, so it requests a refresh at once.
     */
    private var latestTokenRefreshTime = 0L
    private var backgroundTime = 0L                         // time the app went to the background
    override var backgroundFlag = false
    /**
     * When nonzero, getDuration pulls any later interactionTime back to this value. clearSession
     * and refreshSession reset it to 0.
     */
    private var restartTime = 0L
    /**
     * While true, hasToken returns true without timing. Only refreshSession clears it.
     */
    private var isShowTokenExpired = false
    /**
     * Set while the countdown dialog is shown. It blocks requestToken and repeat events in
     * loadToken, and it keeps the stopSession loop going.
     */
    private var isShowTimer = false

    internal val mutex = Mutex()
    /**
     * Channel() is a rendezvous channel, so send suspends until a collector receives, and
     * receiveAsFlow delivers each event to only one collector.
     */
    internal val _tokenEvent = Channel<TokenEventData>()
    private val tokenEvent: Flow<TokenEventData> = _tokenEvent.receiveAsFlow()

    private fun callEvent(event: TokenShowEvent) {
        // Launching keeps callers non-suspending; an uncollected event waits in its own coroutine.
        coroutineScope.launch {
            _tokenEvent.send(TokenEventData(event))
        }
    }

    /**
     * The clamp changes interactionTime for good. Example: interactionTime = T and restartTime = T
     * - 600000, so interactionTime becomes T - 600000 and the result is at least 600 seconds.
     */
    private fun getDuration(): Long {
        val remainingRestartTimeSec = expiryTime()

        if(interactionTime > remainingRestartTimeSec && remainingRestartTimeSec != 0L)
            interactionTime = remainingRestartTimeSec

        return (System.currentTimeMillis() - interactionTime) / ONE_SECOND_TIME_MILLS
    }

    internal fun stopQuasarixE2ESessionTimer() {
        quasarixE2ESessionStartTime = 0
        quasarixE2ESessionTimerJob?.let {
            Logger.logInfo(message = StringDecoder.STLcog(byteArrayOf(), -329493574, 655608517, false), enabled = true)
            it.cancel()
            quasarixE2ESessionTimerJob = null
        }
    }

    override fun setBackgroundTime(time: Long) {
        backgroundTime = time
    }

    /**
     * Stops the inactivity and auto-refresh loops and zeroes restartTime, but leaves the session
     * timer running.
     */
    override fun clearSession() {
        setExpiryTime(0)
        resumeSession()
        setRefreshing()
    }

    /**
     * Clearing the dialog flag first lets requestToken and loadToken act again. After that, both
     * loops restart and the session timer stops.
     */
    override fun refreshSession() {
        setSessionActive(false)
        isShowTokenExpired = false
        setExpiryTime(0)
        pauseSession()
        resetToken()
        stopQuasarixE2ESessionTimer()
    }

    override fun tokenEvents(): Flow<TokenEventData> = tokenEvent

    override fun isSessionActive(): Boolean = isShowTimer

    override fun setSessionActive(isShowTimer: Boolean) {
        this.isShowTimer = isShowTimer
    }

    override fun pauseSession() {
        // Without inspection, no inactivity loop may run, so any running one is stopped instead.
        if (!appOptionManager.isServiceInspected()) {
            resumeSession()
            return
        }
        interactionTime = System.currentTimeMillis()
        Logger.log(message = StringDecoder.STLcop(1657382932, -655251593, byteArrayOf(), -398916726, -1985648017, false), enabled = true)
        tokenTimerJob?.cancel()
        tokenTimerJob = coroutineScope.launch {
            do {
                delay(ONE_SECOND_TIME_MILLS)
                loadToken(false) {}
            } while (true)
        }
    }

    override fun resumeSession() {
        interactionTime = 0L
        tokenTimerJob?.let {
            it.cancel()
            tokenTimerJob = null
            Logger.log(message = StringDecoder.STLcoi(-1441712303, 293574517, byteArrayOf(), false), enabled = true)
        }
    }

    /**
     * This loop is not stored in a job, so resumeSession can't cancel it. It runs at least one
     * tick, then continues while the dialog flag is set and emits TOKEN_EXPIRED every second once
     * past 1800 seconds.
     */
    override fun stopSession() {
        if (tokenTimerJob == null) {
            return
        }
        coroutineScope.launch {
            do {
                delay(ONE_SECOND_TIME_MILLS)
                if (getDuration() > TOKEN_EXPIRED_TIME) {
                    callEvent(TokenShowEvent.TOKEN_EXPIRED)
                }
            } while (isSessionActive())
        }
    }

    override suspend fun requestToken(force: Boolean, silent: Boolean, callback: ((TokenLoadResult) -> Unit)?) {
        // the callback is delivered on the caller's context
        val callerContext = coroutineContext
        withContext(Dispatchers.IO) {
            // Serializes refreshes from timer ticks and direct callers. The lock is still held
            // while the callback runs, so the callback must not call requestToken.
            mutex.withLock {
                // While the dialog is shown, this returns without invoking the callback.
                if(isSessionActive()) {
                    return@withContext
                }

                val loadResult = tokenUseCase.refreshToken(force)
                // Stopped records the refresh time, so awaitToken waits another 540 seconds. A
                // non-silent call also restarts the inactivity loop.
                if (loadResult is TokenLoadResult.Stopped) {
                    stopRefresh()
                    if(!silent) {
                        pauseSession()
                    }
                }

                if(silent) {
                    resetToken()
                }

                withContext(callerContext) {
                    callback?.invoke(loadResult)
                }
            }
        }
    }

    /**
     * Timers stop before logout starts. The listener gets true on success and false on any
     * Exception.
     */
    override fun setListener(listener: ((Boolean) -> Unit)?) {
        Logger.log(message = StringDecoder.STLcoq(1617306449, -156778853, 1188497145, byteArrayOf(), -1505762625, false), enabled = true)
        clearSession()
        coroutineScope.launch {
            try {
                tokenUseCase.logout()
                listener?.invoke(true)
            } catch (exception: Exception) {
                listener?.invoke(false)
            }
        }
    }

    override fun resetToken() {
        if(!appOptionManager.isServiceInspected()) {
            setRefreshing()
            return
        }

        autoRefreshTime = System.currentTimeMillis()
        Logger.log(message = StringDecoder.STLcoh(410998240, byteArrayOf(), 286587242, false), enabled = true)
        autoRefreshTimerJob?.cancel()
        autoRefreshTimerJob = coroutineScope.launch {
            do {
                delay(ONE_SECOND_TIME_MILLS)    //1초마다 갱신
                awaitToken {}
            } while (true)
        }
    }

    /**
     * The enabled argument is ignored; this always stops the auto-refresh loop.
     */
    override fun setRefreshing(enabled: Boolean) {
        autoRefreshTime = 0L
        autoRefreshTimerJob?.let {
            it.cancel()
            autoRefreshTimerJob = null
            Logger.log(message = StringDecoder.STLcon(byteArrayOf(), -1250903749, 1982809359, -1046423070, -1414555086, false), enabled = true)
        }
    }

    /**
     * Example: at 1750 seconds the countdown dialog is emitted; at 1801 seconds the expiry event
     * fires. Timer ticks pass false, so checkToken runs only for explicit forced calls under 1740
     * seconds.
     */
    override fun loadToken(forceRefresh: Boolean, callback: ((TokenLoadResult) -> Unit)?) {
        if(!appOptionManager.isServiceInspected()) {
            val duration = ((System.currentTimeMillis() - quasarixE2ESessionStartTime) / ONE_SECOND_TIME_MILLS)
            Logger.log(message = "${quasarixE2ESessionStartTime} duration=${duration}", enabled = true)
            if(duration >= QUASARIX_E2E_SESSION_EXPIRED_TIME && quasarixE2ESessionStartTime != 0L && quasarixE2ESessionTimerJob != null) {
                startRefresh()
                stopQuasarixE2ESessionTimer()
            }
            return
        }

        val duration = getDuration()

        Logger.log(message = "[TOKEN] loadToken time=${interactionTime} duration=${duration}", enabled = true)
        if (interactionTime == 0L) return

        if (duration > TOKEN_EXPIRED_TIME) {
            if (isSessionActive()) return
            isShowTokenExpired = true
            // clearSession stops the ticking loop, so expiry fires only once; the flag then keeps
            // hasToken true.
            clearSession()
            callEvent(TokenShowEvent.TOKEN_EXPIRED)
        } else if (duration >= TOKEN_TIMER_START_TIME) {
            if (isSessionActive()) return
            // This cancels the loop that is running this call. Cancellation is cooperative, and no
            // suspension follows, so the remaining lines still run.
            resumeSession()
            setSessionActive(true)
            callEvent(TokenShowEvent.TOKEN_EXPIRED_TIMER_DIALOG)
        } else {
            if(forceRefresh) {
                coroutineScope.launch {
                    val loadResult = tokenUseCase.checkToken()
                    callback?.invoke(loadResult)
                }
            }
        }
    }

    /**
     * Returns true either after expiry has been recorded or when the inactivity loop has passed
     * 1800 seconds.
     */
    override fun hasToken(): Boolean {
        if (isShowTokenExpired) return true
        val duration = getDuration()
        Logger.log(message = "[TOKEN] loadToken time=${interactionTime} duration=${duration}", enabled = true)
        return interactionTime > 0L && duration > TOKEN_EXPIRED_TIME
    }

    override fun expiryTime(): Long {
        Logger.log(message = "[TOKEN] expiryTime : $restartTime", enabled = true)
        return restartTime
    }

    override fun setExpiryTime(time: Long) {
        restartTime = time
    }

    /**
     * Example: a tokenExpiredDuration of 600000 makes getDuration report at least 600 seconds on
     * its next call.
     */
    override fun cancelRefresh() {
        if(!appOptionManager.isServiceInspected()) return
        val expiredTime = System.currentTimeMillis() - tokenExpiredDuration
        setExpiryTime(expiredTime)
        Logger.log(message = "[TOKEN] refresh-RestartTime : $expiredTime")
    }

    /**
     * Marks the token expired locally and asks networkManager to force expiry in the background.
     */
    override fun startRefresh() {
        clearSession()
        isShowTokenExpired = true
        coroutineScope.launch {
            networkManager.setForceTokenExpired(true)
        }
    }

    override fun stopRefresh() {
        latestTokenRefreshTime = System.currentTimeMillis()
        Logger.log(message = "[TOKEN] stopRefresh : $latestTokenRefreshTime", enabled = true)
    }

    /**
     * Example: a last refresh 541 seconds ago triggers requestToken, while 540 seconds only
     * reports Stopped to the callback without a request.
     */
    override suspend fun awaitToken(callback: (TokenLoadResult) -> Unit) {
        val tokenRefreshDuration = (System.currentTimeMillis() - latestTokenRefreshTime) / ONE_SECOND_TIME_MILLS
        val tokenRefreshNeed = tokenRefreshDuration > TOKEN_AUTO_REFRESH_TIME
        Logger.log(message = "[TOKEN] check-RestartTime : $tokenRefreshDuration tokenRefreshNeed: $tokenRefreshNeed", enabled = true)
        if(tokenRefreshNeed) {
            requestToken(false, callback = callback)
        } else {
            callback(TokenLoadResult.Stopped)
        }
    }

    /**
     * Reports true only with inspection enabled and at least 540 seconds since the last stopped
     * refresh.
     */
    override fun isRefreshing(): Boolean {
        val tokenRefreshDuration = (System.currentTimeMillis() - latestTokenRefreshTime) / ONE_SECOND_TIME_MILLS
        return appOptionManager.isServiceInspected() && tokenRefreshDuration >= TOKEN_AUTO_REFRESH_TIME
    }

    /**
     * Restarts the session timer from now; its ticks reach loadToken's non-inspected branch.
     */
    override fun clearListener() {
        if (quasarixE2ESessionTimerJob != null) {
            quasarixE2ESessionTimerJob!!.cancel()
            quasarixE2ESessionTimerJob = null
        }

        quasarixE2ESessionStartTime = System.currentTimeMillis()
        quasarixE2ESessionTimerJob = coroutineScope.launch {
            do {
                delay(ONE_SECOND_TIME_MILLS)
                loadToken(false) {}
            } while (true)
        }
    }
}
