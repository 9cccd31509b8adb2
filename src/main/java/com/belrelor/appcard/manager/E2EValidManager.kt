/*
 * Keeps a countdown that renews the E2E session held by AppCardManager. startTimer picks a
 * 9-minute timer for the operation target or a 2-minute one otherwise. When the timer runs out,
 * refreshSession checks the server, restarts the countdown and asks for a new E2E on the main
 * thread. A dead server or a failed E2E request stops the cycle through cancelTimer, and
 * onActivityResume restarts it only when it is stopped and the card is registered.
 */
package com.belrelor.appcard.manager

import android.os.CountDownTimer

import com.quasarix.util.log.MLog
import com.belrelor.appcard.AppCardManager
import com.belrelor.appcard.domain.model.ApcResponseType

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class E2EValidManager @Inject constructor(val appCardManager: AppCardManager) {
    companion object {
        private val TAG = E2EValidManager::class.simpleName
    }

    private var _validTime: Long = 9 * 60 * 1000L //9분
    val validTime: Long
        get() = _validTime

    private var _isRunning: Boolean = false
    val isRunning: Boolean
        get() = _isRunning

    // A CountDownTimer can only be built on a thread with a Looper, and startTimer also runs on
    // OkHttp threads, so a timer for each valid time is built here and startTimer picks one.
    private val sessionTimers = listOf(9 * 60 * 1000L, 2 * 60 * 1000L).associateWith { createSessionTimer(it) }
    /**
     * Starts as the 9-minute timer because _validTime is set to 9 minutes above; getValue would
     * throw if validTime ever held a duration not in sessionTimers.
     */
    private var sessionTimer: CountDownTimer = sessionTimers.getValue(validTime)

    private fun createSessionTimer(millis: Long): CountDownTimer {
        return object: CountDownTimer(millis, 1000){
            override fun onFinish() {
                MLog.d(TAG, "onFinish")
                refreshSession()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
    }

    private fun refreshSession(){
        val isAlive = appCardManager.isAppCardServerAlive()
        MLog.i(TAG, "refreshSession isAlive: $isAlive")
        if(isAlive) {
            // The next countdown starts before the E2E request, so a failed request in refreshE2E
            // cancels this new timer.
            startTimer()
            CoroutineScope(Dispatchers.Main).launch {
                refreshE2E()
            }
        } else {
            cancelTimer()
        }
    }

    private suspend fun refreshE2E(){
        MLog.i(TAG, "refreshE2E")
        appCardManager.getE2E().let { result: ApcResponseType<*>? ->
            MLog.i(TAG, "Request E2E Result: $result")
            if(result?.success != true) {
                cancelTimer()
            }
        }
    }

    fun startTimer(){
        MLog.i(TAG, "startTimer")
        _validTime = if(appCardManager.isTargetToOperation()){ //운영 버전
            9 * 60 * 1000L //9분
        } else { //개발서버 버전
            2 * 60 * 1000L //2분
        }
        // The old timer is cancelled before the swap, otherwise it could still finish and trigger
        // a second refresh.
        sessionTimer.cancel()
        sessionTimer = sessionTimers.getValue(validTime)
        _isRunning = true
        sessionTimer.start()
    }

    fun cancelTimer(){
        MLog.i(TAG, "cancelTimer")
        sessionTimer.cancel()
        _isRunning = false
    }

    fun onActivityResume(){
        MLog.i(TAG, "onActivityResume isRunning: $isRunning")
        if(!isRunning &&appCardManager.isAppCardServerAlive() && appCardManager.isAppCardRegistered(true) ){
            startTimer()
        }
    }

}
