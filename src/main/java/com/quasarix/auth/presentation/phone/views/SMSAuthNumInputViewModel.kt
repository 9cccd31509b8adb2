package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.apc.SsCard
import com.quasarix.util.compose.component.PopupData

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthRepository
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.QuasarixAuthUseCase
import unnamed.QuasarixCertManager
import unnamed.QuasarixRepository
import unnamed.SessionStore
import unnamed.StringDecoder

class SMSAuthNumInputViewModel @Inject constructor(
    private val application: Application,
    private val appOptionManager: AppDataStore,
    private val jobInfoManager: AuthStateStore2,
    private val dataStoreManager: SessionStore,
    private val authCommonUseCase: AuthInteractor,
    private val commonUseCase: QuasarixRepository,
    private val authPhoneUseCase: AuthRepository,
    private val appCardManager: ApcPreferences,
    private val paymentCardManager: ApcCardStore,
    private val privateXSignManager: QuasarixCertManager,
    private val authQuasarixUseCase: QuasarixAuthUseCase
) : BaseViewModel() {

    companion object {
        private const val FINISH_TIME = 180
        private const val INTERVAL_TIME = 1000L
        private val FINISH_TIME_STR = StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false)
    }

    private var isUnregisterReceiver = false

    private var sesInfCn = StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false)
    private lateinit var job: Job
    private var remainSec = 0

    private val _smsNo = MutableStateFlow(StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false))
    private val _remainTime = MutableStateFlow(StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false))
    private val _isRetry = MutableStateFlow(false)
    private var _isTimeOver = MutableStateFlow(false)
    private val _showTerms = MutableStateFlow(false)
    private val _checkCardPwAuth = MutableStateFlow(emptyList<SsCard>())
    private val _result = MutableSharedFlow<Boolean>()
    val result = _result.asSharedFlow()

    private val _nextStep = MutableSharedFlow<SMSAuthNumInputNextStepData>()
    val nextStep = _nextStep.asSharedFlow()

    private val _moveToOneStop = MutableStateFlow<((isOneStopJoined : Boolean, isOneStopQuasarixAccount : Boolean) -> Unit)?>(null)


    private var _showKeyBoard = MutableStateFlow(false)

    private suspend fun delayHideProgress(delayValue: Long) {
        hideProgressDialog()
        delay(delayValue)
        _isRetry.value = false
    }

    private fun errorHideProgress() {
        hideProgressDialog()
        _isRetry.value = false
    }

    private fun cancelSmsTimer() {
        if (::job.isInitialized) {
            job.cancel()
        }
        setIsTimeOver(true)

        showPopup(
            PopupData(
                visible = true,
                message = application.getString(R.string.auth_sms_num_input_time_over),
                rightButtonText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
            )
        )
    }

    fun setIsTimeOver(isTimeOver: Boolean) {
        _isTimeOver.update {
            isTimeOver
        }
    }

    private fun clearData() {
        _smsNo.update { StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false) }
        _remainTime.update { FINISH_TIME_STR }
    }

    // 문자인증번호수신 브로드 캐스트 리시버
    private var smsBroadcastReceiver: SMSAuthNumberBroadcastReceiver? = null

    inner class SMSAuthNumberBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bundle = intent?.extras ?: return
            val status = bundle.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val intent = bundle.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    _result.tryEmit(true)
                    onBackgroundTask {
                        when (val result = authPhoneUseCase.decryptionSmsMessage(status = status, intent = intent)) {
                            is TransactionResult.Success -> {
                                _smsNo.update { result.data.first }
                                getCardInfo(result.data.second)
                            }
                            is TransactionResult.Error -> {
                                errorHideProgress()
                                errorHandler(
                                    message = result.msg,
                                    okTask = {
                                        _result.tryEmit(false)
                                    }
                                )
                            }
                        }
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    errorHideProgress()
                    errorHandler(
                        message = "본인인증문자발송실패했습니다.\n고객센터로문의해주시길바랍니다.",
                        okTask = {
                            _result.tryEmit(false)
                        }
                    )
                } // Waiting for SMS timed out
            }
        }
    }

}
