package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.SsCard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class SMSAuthNumInputViewModel(private val application: Application) : BaseViewModel() {
    private var remainSec = 0
    private val _smsNo = MutableStateFlow("")
    val smsNo: StateFlow<String> get() = _smsNo
    private val _remainTime = MutableStateFlow("")
    val remainTime: StateFlow<String> get() = _remainTime
    private val _isRetry = MutableStateFlow(false)
    val isRetry: StateFlow<Boolean> get() = _isRetry
    private var _isTimeOver = MutableStateFlow(false)
    val isTimeOver: StateFlow<Boolean> get() = _isTimeOver

    private val _showTerms = MutableStateFlow(false)
    val showTerms: StateFlow<Boolean> get() = _showTerms
    val _checkCardPwAuth = MutableStateFlow<List<SsCard?>?>(null)
    val checkCardPwAuth: StateFlow<List<SsCard?>?> get() = _checkCardPwAuth

    private val _moveToOneStop = MutableStateFlow<(Boolean, Boolean) -> Unit>({ _, _ -> })
    val moveToOneStop: StateFlow<(Boolean, Boolean) -> Unit> get() = _moveToOneStop

    private fun startSmsTimer() {
        job?.cancel()
        remainSec = 180
        // Counts down once per second and publishes the remaining time until it reaches zero
        job = viewModelScope.launch {
            while (remainSec >= 0) {
                delay(1000)
                remainSec--
                val min = remainSec / 60
                val sec = remainSec % 60
                _remainTime.value = String.format(
                    StringDecoder.decodeThreeKeys(932543171, 41921230, byteArrayOf(), -141864013, false),
                    min,
                    sec
                )
                if (remainSec <= 0) {
                    cancelSmsTimer()
                }
            }
        }
    }

    internal fun stopSmsTimer() {
        job?.cancel()
    }


    fun clearTime() {
        stopSmsTimer()
        startSmsTimer()
    }

    private val _result = MutableSharedFlow<Boolean>()
    val result = _result.asSharedFlow()

    private val _nextStep = MutableSharedFlow<SMSAuthNumInputNextStepData>()
    val nextStep = _nextStep.asSharedFlow()

    var _showKeyBoard = MutableStateFlow(false)
    val showKeyBoard: StateFlow<Boolean> get() = _showKeyBoard

    var sesInfCn: String? = null

    private var job: Job? = null

    var smsBroadcastReceiver: SMSAuthNumberBroadcastReceiver? = null

    fun registerSmsReceiver() {
        smsBroadcastReceiver = SMSAuthNumberBroadcastReceiver()
        val smsFilter = IntentFilter(
            StringDecoder.decodeFourKeys(1884631348, 23573864, -159721701, -78363182, byteArrayOf(), false)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(smsBroadcastReceiver, smsFilter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            application.registerReceiver(smsBroadcastReceiver, smsFilter)
        }
    }
    fun initData(){
        startSmsTimer()
    }

    override fun initialize() {}


}
