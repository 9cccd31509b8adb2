/*
 * Drives the SMS verification-code screen of a phone authentication flow: it requests the code
 * SMS, counts down the time left to enter it, fills in a code that arrives by broadcast, submits a
 * complete six-digit entry, and can then issue or upgrade a certificate. Screen state lives in
 * MutableStateFlow fields that the UI reads through read-only getters, while one-off outcomes go
 * out through the result and nextStep shared flows. A typical order is registerSmsReceiver and
 * initData to start the countdown, then setInputSmsNo for each edit (typed or auto-filled),
 * retrySMS to ask for a new code, and unregisterSmsReceiver at the end. When jobInfoManager
 * reports the emergency-login origin, both the code request and its confirmation go through
 * commonUseCase instead of the phone-auth use cases.
 */
package com.quasarix.auth.presentation.phone.views

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.phone.model.SMSAuthNumInputNextStepData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.domain.model.emergency.EmgcMphHsVdCfmRequestData
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.SMSUtils
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ApcCardStore
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthRepository
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.CheckCallDispatcher
import unnamed.ContextCallDispatcher
import unnamed.DataStoreManager
import unnamed.IntentCallDispatcher
import unnamed.Logger
import unnamed.PrivateXSignManager
import unnamed.QuasarixCertManager
import unnamed.QuasarixRepository
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.StringDecoder

/**
 * View model for the code-entry screen; the injected stores supply member verification data,
 * action data and stored values, and the use cases perform the network calls whose flows are
 * collected in viewModelScope.
 */
@HiltViewModel
class SMSAuthNumInputViewModel @Inject constructor(
    val application: Application,
    val appOptionManager: AppDataStore,
    val jobInfoManager: AuthStateStore2,
    val dataStoreManager: SessionStore,
    private val authCommonUseCase: AuthInteractor,
    private val commonUseCase: QuasarixRepository,
    private val authPhoneUseCase: AuthRepository,
    val appCardManager: ApcPreferences,
    val paymentCardManager: ApcCardStore,
    val privateXSignManager: QuasarixCertManager,
    private val authQuasarixUseCase: AuthQuasarixUseCase
) : BaseViewModel() {
    companion object {
        private const val FINISH_TIME = 180

        private const val INTERVAL_TIME = 1000L

        /**
         * Reset text for the remaining-time display, written back by clearData.
         */
        private val FINISH_TIME_STR = StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false)

    }

    /**
     * Guard for unregisterSmsReceiver: once it holds true, later calls return at once without
     * touching the receiver.
     */
    var isUnregisterReceiver = false

    internal var sesInfCn = StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false)

    /**
     * Countdown coroutine; lateinit, so startSmsTimer and cancelSmsTimer check isInitialized
     * before cancelling it.
     */
    private lateinit var job: Job

    /**
     * Seconds left in the current countdown, written only by the timer coroutine.
     */
    private var remainSec = 0

    /**
     * Current code entry; setInputSmsNo and the broadcast receiver both write it, and a length of
     * six triggers submission.
     */
    val _smsNo = MutableStateFlow(StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false))

    /**
     * Starts with the same decoded text as FINISH_TIME_STR, and the timer then overwrites it once
     * per second.
     */
    private val _remainTime = MutableStateFlow(StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false))

    /**
     * Set when a code request starts; delayHideProgress and errorHideProgress clear it again.
     */
    val _isRetry = MutableStateFlow(false)

    /**
     * When true, setInputSmsNo refuses a six-digit entry and shows the time-over popup instead of
     * submitting.
     */
    private var _isTimeOver = MutableStateFlow(false)

    val _showTerms = MutableStateFlow(false)

    val _checkCardPwAuth = MutableStateFlow(emptyList<SsCard>())

    /**
     * Shared flow with no replay, so a value emitted while nothing is collecting is dropped;
     * setRequestResult is the only writer.
     */
    private val _result = MutableSharedFlow<Boolean>()

    val result = _result.asSharedFlow()

    /**
     * One-off navigation events; like _result, an event emitted while no collector is active is
     * lost.
     */
    private val _nextStep = MutableSharedFlow<SMSAuthNumInputNextStepData>()

    val nextStep = _nextStep.asSharedFlow()

    /**
     * Nullable callback taking two flags, null at start and exposed read-only through
     * moveToOneStop.
     */
    private val _moveToOneStop = MutableStateFlow<((isOneStopJoined : Boolean, isOneStopQuasarixAccount : Boolean) -> Unit)?>(null)

    var _showKeyBoard = MutableStateFlow(false)

    /**
     * Hides the progress dialog right away but clears the retry flag only after delayValue
     * milliseconds; being suspend, it must be called from a coroutine.
     */
    suspend fun delayHideProgress(delayValue: Long) {
        hideProgressDialog()
        delay(delayValue)
        _isRetry.value = false
    }

    fun errorHideProgress() {
        hideProgressDialog()
        _isRetry.value = false
    }

    /**
     * Runs when the countdown reaches zero: it stops the timer, marks the time as over so that
     * setInputSmsNo rejects further codes, and tells the user.
     */
    private fun cancelSmsTimer() {
        if (::job.isInitialized) {
            // When called from inside the timer coroutine, cancellation takes effect at that
            // coroutine's next delay, which ends its loop.
            job.cancel()
        }
        setIsTimeOver(true)

        showPopup(
            PopupData(
                isVisible = true,
                message = application.getString(R.string.auth_sms_num_input_time_over),
                positiveText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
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
    lateinit var smsBroadcastReceiver: SMSAuthNumberBroadcastReceiver

    /**
     * Inner class, so it can reach the view model's flows and setInputSmsNo; registerSmsReceiver
     * creates a new instance on every call.
     */
    inner class SMSAuthNumberBroadcastReceiver :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored and nothing changes.
            if (intent == null) return
            val model = this@SMSAuthNumInputViewModel
            StringDecoder.decode(byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false).toInt()
            // Reads the status string from the intent through IntentCallDispatcher; the size of
            // the argument array passed with it depends on a comparison on a decoded value.
            val status = IntentCallDispatcher.dispatch(
                intent, IntentCallDispatcher.STATUS_STRING,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(
                            byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as String?
            val expected = StringDecoder.decode(-909218348, -1671940741, byteArrayOf(), -520808166, false)
            val flag = StringDecoder.decode(
                byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
            ).toInt() > 1
            val mask = if (StringDecoder.decode(
                    -1200991225, byteArrayOf(92), 1814702394, -1030303487, -1499488573, false
                ).toInt() > 1
            ) 2 else 1
            // Argument array for the STRING_EQUALS check below; its size and each slot index come
            // from comparisons on decoded values, so a later write can land on the same slot as an
            // earlier one.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-37), 1527486097, 566191168, -453521730, false).toInt() > 4) 5 else 4
            )
            args[if (StringDecoder.decode(
                    byteArrayOf(2), 1212941466, -270161627, -1062819774, 567885383, false
                ).toInt() > 1
            ) 1 else 0] = status
            args[if (StringDecoder.decode(1306861871, -802568927, byteArrayOf(99), false).toInt() > 0) 1 else 0] =
                expected
            args[if (StringDecoder.decode(
                    -1200991225, byteArrayOf(92), 1814702394, -1030303487, -1499488573, false
                ).toInt() > 3
            ) 3 else 2] = flag
            args[if (StringDecoder.decode(
                    399252689, 1551303392, -1820865750, byteArrayOf(), -972653544, false
                ).toInt() > 2
            ) 3 else 2] = mask
            args[if (StringDecoder.decode(
                    -1965857446, -1012890735, 1090901582, -1376854236, byteArrayOf(18), false
                ).toInt() <= 3
            ) 3 else 4] = null
            // Only when that check passes is the message read; otherwise the broadcast leaves the
            // screen unchanged.
            if (CheckCallDispatcher.dispatch(null, CheckCallDispatcher.STRING_EQUALS, args) as Boolean) {
                Logger.info(
                    message = StringDecoder.decode(-2146528017, 915961242, 455696065, byteArrayOf(), -616117445, false)
                )
                if (CheckCallDispatcher.dispatch(intent, CheckCallDispatcher.INTENT_CHECK, arrayOf<Any?>()) as Boolean) {
                    // The message text is passed to EXTRACT_AUTH_NUMBER, whose returned string is
                    // treated as the code.
                    val message =
                        IntentCallDispatcher.dispatch(intent, IntentCallDispatcher.MESSAGE_STRING, arrayOf<Any?>()) as String?
                    val code =
                        CallDispatcher.dispatch(null, CallDispatcher.EXTRACT_AUTH_NUMBER, arrayOf<Any?>(message)) as String
                    val inputSmsNo = CallDispatcher.dispatch(model._smsNo, CallDispatcher.FLOW_VALUE, arrayOf<Any?>())
                    val inputLength =
                        CallDispatcher.dispatch(inputSmsNo as String, CallDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int
                    // An extracted code is applied only if it is non-empty and the user has typed
                    // fewer than six characters; for example, an entry of "123" is replaced by the
                    // received code, but a full six-digit entry is kept.
                    if (CallDispatcher.dispatch(code, CallDispatcher.CHAR_SEQUENCE_LENGTH, arrayOf<Any?>()) as Int > 0 &&
                        inputLength < 6
                    ) {
                        CallDispatcher.dispatch(model._smsNo, CallDispatcher.FLOW_SET_VALUE, arrayOf<Any?>(code))
                        // Going through setInputSmsNo means an auto-filled six-digit code is
                        // submitted at once, unless the time is already over.
                        model.setInputSmsNo(code)
                    }
                }
            }
        }
    }

    val smsNo: StateFlow<String> get() = _smsNo

    val remainTime: StateFlow<String> get() = _remainTime

    val isRetry: StateFlow<Boolean> get() = _isRetry

    val isTimeOver: StateFlow<Boolean> get() = _isTimeOver

    val showTerms: StateFlow<Boolean> get() = _showTerms

    val checkCardPwAuth: StateFlow<List<SsCard?>?> get() = _checkCardPwAuth

    val moveToOneStop: StateFlow<((Boolean, Boolean) -> Unit)?> get() = _moveToOneStop

    /**
     * Each call cancels any running countdown and starts again from 180 seconds.
     */
    private fun startSmsTimer() {
        if (::job.isInitialized) {
            job.cancel()
        }
        remainSec = 180
        // Counts down once per second and publishes the remaining time until it reaches zero
        job = viewModelScope.launch {
            // Worked example: the first tick after one second gives remainSec 179, so min = 2 and
            // sec = 59; the tick that reaches 0 formats 0 and 0 and then calls cancelSmsTimer.
            while (remainSec >= 0) {
                delay(1000)
                remainSec--
                val min = remainSec / 60
                val sec = remainSec % 60
                // Minutes and seconds are formatted with a decoded pattern string, so the
                // displayed layout depends on that pattern.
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

    /**
     * Restarts the countdown from the full 180 seconds.
     */
    fun clearTime() {
        stopSmsTimer()
        startSmsTimer()
    }

    val showKeyBoard: StateFlow<Boolean> get() = _showKeyBoard

    /**
     * Each call replaces smsBroadcastReceiver with a new receiver, so only the most recently
     * registered instance can later be unregistered through this field.
     */
    fun registerSmsReceiver() {
        smsBroadcastReceiver = SMSAuthNumberBroadcastReceiver()
        val smsFilter = IntentFilter(
            StringDecoder.decodeFourKeys(1884631348, 23573864, -159721701, -78363182, byteArrayOf(), false)
        )

        // From Android 13 (TIRAMISU) onward, registerReceiver needs an explicit exported or
        // not-exported flag; older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(smsBroadcastReceiver, smsFilter, Context.RECEIVER_EXPORTED)
        } else {
            @Suppress("DEPRECATION")
            application.registerReceiver(smsBroadcastReceiver, smsFilter)
        }
    }

    /**
     * Starts the countdown; the receiver is registered separately through registerSmsReceiver.
     */
    fun initData(){
        startSmsTimer()
    }

    override fun initialize() {}

    // 핸드폰 인증번호 검증
    private fun reqPhoneAuthResult(smsNo: String) {
        viewModelScope.launch {

            showProgressDialog()

            authPhoneUseCase.requestPhoneAuthResult(
                dlngSn = jobInfoManager.getMemberVerification().dlngSn,
                smsCi = smsNo,
                plusInfo =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoq(-1172759301, -1381266352, -1347798156, byteArrayOf(), 1754597225, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo1 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcol(-181754402, 1651205847, byteArrayOf(), 223813805, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo2 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoj(byteArrayOf(), -1018804125, 1850894154, -860651708, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false),
                plusInfo3 =
                jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                    STLcnt.STLcoq(-1020730352, -1456147847, 1426869791, byteArrayOf(), -761344287, false)
                )
                    ?: STLcnt.STLcog(ByteArray(0), 535781435, 1626873669, false)
            ).collectLatest { result ->
                hideProgressDialog()
                // collectLatest cancels an unfinished handler when a newer result arrives, and the
                // dialog is hidden before each result is handled.
                handlePhoneAuthResult(result)
            }

        }
    }

    // 인증번호 SMS 요청
    private fun reqPhoneAuthSMSNum() {
        // The retry flag is set before the coroutine starts, so the screen reflects it
        // immediately; its value is the result of a comparison on a decoded number.
        _isRetry.value =
            STLcnt.STLcoo(-1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false).toInt() > 0

        val authFrom = jobInfoManager.getAuthFrom()
        Logger.log(message = "[AuthFrom] reqPhoneAuthSMSNum AuthFrom: ${authFrom}")
        viewModelScope.launch {
            val memberVerification = jobInfoManager.getMemberVerification()
            showProgressDialog()
            // For a junior, a decoded default is sent in place of the encrypted registration
            // number; each optional action-data field uses the same default when absent.
            val flow: Flow<RequestResult<PhoneAuthSMSNumData>> = authCommonUseCase.requestPhoneAuthSms(
                PhoneAuthSMSRequestData(
                    mpno = memberVerification.phoneNum,
                    frnm = memberVerification.name,
                    bird = memberVerification.birthDay,
                    sexC = memberVerification.genderCd,
                    bkpsnRrnoe = if (isJunior()) STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                    else memberVerification.encRegNo,
                    mtcmcoDvC = memberVerification.mobileAgencyCd,
                    ctfChar = SMSUtils.getAppSignature(application),
                    sappHsCtfTskDvC = authFrom.code,
                    mblDvcDrmNo = dataStoreManager.getValue(
                        STLcnt.STLcon(byteArrayOf(), -834498279, 73826208, -257663314, 611932862, false),
                        STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                    ),
                    prvAgList = getTermsList(),
                    mktPrvAgList = emptyList(),
                    mnmSrnId =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcoh(729038813, byteArrayOf(), -654273661, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    mnmAflcmpC =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcol(515860051, 1814101305, byteArrayOf(), 242719405, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    mnmCstSvDvC =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId(
                        STLcnt.STLcoq(1574970363, -343845058, 937228674, byteArrayOf(), -275310906, false)
                    ) ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false),
                    mnmCstSvDtlPgmNm =
                    jobInfoManager.getActionInfo().actionData.getAsStringWithCodeId()
                        ?: STLcnt.STLcoi(-1770407261, 299738986, ByteArray(0), false)
                )
            )
            flow.collectLatest { result ->
                hideProgressDialog()
                // Handling of each request result is delegated to PhoneAuthSmsNumCallback, bound
                // to this view model.
                PhoneAuthSmsNumCallback(this@SMSAuthNumInputViewModel).invokeSuspend(result)
            }
        }
    }

    /**
     * Entry point for the resend button, which either blocks at the daily limit or clears the
     * state and requests again.
     */
    fun retrySMS(context: Context) {

        // Daily SMS request count, limited to 5
        if (dataStoreManager.getValue(STLcnt.STLcog(byteArrayOf(), 1752503541, 1339508822, false), 0).toInt() >= 5) {

            // At the limit nothing is requested; confirming the popup navigates away, to
            // SELECT_AUTH_WAY during a member join and to BEFORE otherwise.
            showPopup(
                PopupData(
                    true,
                    PopupType.TEXT,
                    message = context.getString(com.quasarix.base.R.string.member_info_verify_5time_day_title),
                    positiveBtnText = context.getString(com.quasarix.util.compose.R.string.common_confirm),
                    onPositiveButtonClick = {
                        setNextStep(
                            if (jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
                                SMSAuthNumInputNextStepData.SELECT_AUTH_WAY
                            } else {
                                SMSAuthNumInputNextStepData.BEFORE
                            }
                        )
                    },
                ),
            )

        } else {
            // Time-over is cleared first, so a code from the new SMS can be submitted.
            setIsTimeOver(false)
            // The entry is reset through setInputSmsNo rather than directly, so its length-six
            // check runs on the new value.
            setInputSmsNo(STLcnt.STLcoi(174725528, -2083765228, ByteArray(0), false))
            // Emergency login uses its own request endpoint; every other origin uses the regular
            // phone-auth request.
            if (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN) {
                fetchEmergencyPhoneAuth()
            } else {
                reqPhoneAuthSMSNum()
            }
        }
    }

    /**
     * Single path for every entry change; nothing happens until the entry is exactly six
     * characters, so a five- or seven-character value is only stored.
     */
    fun setInputSmsNo(smsNum: String) {

        _smsNo.value = smsNum

        if (_smsNo.value.length == 6) {
            // An expired countdown wipes the completed entry and returns, so no verification call
            // is made.
            if (isTimeOver.value) {
                _smsNo.value = STLcnt.STLcoi(174725528, -2083765228, ByteArray(0), false)

                showPopup(
                    PopupData(
                        true,
                        message = application.getString(R.string.auth_sms_num_input_time_over),
                        positiveBtnText = application.getString(com.quasarix.util.compose.R.string.common_confirm)
                    )
                )
                return
            }
            // The origin chooses the confirmation call: emergency login confirms through
            // commonUseCase, and all other origins go through reqPhoneAuthResult.
            if (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN) {
                fetchEmergencyCfmAuthNum(smsNum)
            } else {
                reqPhoneAuthResult(smsNum)
            }
        }
    }

    fun setSesInfCn(sesInfCn: String) {
        this.sesInfCn = sesInfCn
    }

    /**
     * emit suspends, so it runs in a coroutine and the caller does not wait for delivery.
     */
    fun setNextStep(data: SMSAuthNumInputNextStepData) {
        viewModelScope.launch {
            _nextStep.emit(data)
        }
    }

    fun showKeyBoard(isVisible: Boolean) {
        _showKeyBoard.value = isVisible
    }

    /**
     * Confirms an emergency-login code with the dealing serial from member verification.
     */
    private fun fetchEmergencyCfmAuthNum(smsNo: String) {
        viewModelScope.launch {
            showProgressDialog()

            commonUseCase.confirmEmergencyPhoneAuth(
                EmgcMphHsVdCfmRequestData(
                    jobInfoManager.getMemberVerification().dlngSn, smsNo
                )
            ).collectLatest {
                // Each emission is passed to a fetchEmergencyCfmAuthNum call with the emitted
                // value.
                fetchEmergencyCfmAuthNum(it)
            }
        }
    }

    /**
     * Emergency counterpart of reqPhoneAuthSMSNum: it sends the member's name, carrier, phone,
     * birth date, gender and app signature.
     */
    private fun fetchEmergencyPhoneAuth() {
        _isRetry.value = StringDecoder.decode(
            -1181868952, byteArrayOf(), -255551300, 1393851794, -693533121, false
        ).toInt() > 0
        viewModelScope.launch {
            val verificationData = jobInfoManager.getMemberVerification()
            showProgressDialog()

            commonUseCase.requestEmergencyPhoneAuth(
                EmgcMphHsRequestData(
                    verificationData.name,
                    verificationData.mobileAgencyCd,
                    verificationData.phoneNum,
                    verificationData.birthDay,
                    verificationData.genderCd,
                    SMSUtils.getAppSignature(application)
                )
            ).collectLatest {
                // Emissions are used only to hide the progress dialog; their content is not read
                // here.
                hideProgressDialog()
            }

        }
    }

    /**
     * 약관 이용 데이터 반환
     */
    private fun getTermsList(): List<SubTermData> {
        val termsList = mutableListOf<SubTermData>()
        jobInfoManager.getPrivacyGroups().forEach { prvGrpData ->
            prvGrpData.prvList.forEach { prvData ->
                if (prvData.mnmPrvId != StringDecoder.decode(byteArrayOf(), 1588602706, 1792919791, false) &&
                    !(CallDispatcher.dispatch(null, CallDispatcher.EQUALS_CALL, arrayOf<Any?>()) as Boolean)
                ) {
                    termsList.add(
                        SubTermData(
                            StringDecoder.decode(1505840306, byteArrayOf(), -863893754, 1005683384, 288713205, false),
                            prvData.mnmPrvId,
                            prvData.prvAgYn ?: StringDecoder.decode(
                                -287371692, -538251265, -293330921, byteArrayOf(118), false
                            ),
                            prvData.wconAtntGdC,
                            prvData.wconFomDvC
                        )
                    )
                }
            }
        }
        Logger.i(message = "getTermsList : $termsList")
        return termsList
    }

    /**
     * Marks identity as checked (the flag's value comes from a decoded comparison), then goes to
     * email input if a guardian check was done and to simple-password input otherwise.
     */
    internal fun goNextStep() {
        jobInfoManager.setIdentityChecked(
            StringDecoder.decode(108103299, -250407744, 407618238, byteArrayOf(82), -805529255, false).toInt() > 1
        )
        setNextStep(
            if (jobInfoManager.isGuardianChecked()) SMSAuthNumInputNextStepData.EMAIL_INPUT
            else SMSAuthNumInputNextStepData.SIMPLE_PASSWORD_INPUT
        )
    }

    /**
     * ----------------------------------------------------------------------------
     * 약관 보기
     * ----------------------------------------------------------------------------
     */
    internal fun goTerms() {
        _showTerms.value = true
    }

    // ---------------------------------------------------------------
    // 생년월일과 주민번호 뒷자리 첫 숫자로 미성년자 여부 확인
    // ---------------------------------------------------------------
    private fun isJunior(): Boolean {
        val birthDay = jobInfoManager.getMemberVerification().birthDay
        val regNo = jobInfoManager.getMemberVerification().bgNumber
        return DateUtil.isJunior(birthDay, regNo.substring(0, 1))
    }

    /**
     * Builds the subject DN from the account's login cstNm and a stored value, then takes only the
     * first emission of the issue call.
     */
    private fun reqIssueQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        val key = appOptionManager.getAccountInfo().loginInfo.cstNm
        val value = dataStoreManager.getValue(
            StringDecoder.decode(968778223, -971894013, byteArrayOf(), false),
            StringDecoder.decode(174725528, -2083765228, ByteArray(0), false)
        )
        val subjectDn = privateXSignManager.buildSubjectDn(key, value)
        viewModelScope.launch {
            authQuasarixUseCase.issueQuasarixCert(subjectDn, base64Csr)
                .first()
                .onSuccess {
                    // On success the returned certificates are stored with the encrypted private
                    // key, the registration state is cleared, and true is emitted; any error emits
                    // false.
                    privateXSignManager.issueQuasarixCert(it.mnmCerts, encPriKey)
                    jobInfoManager.clearRegistration()
                    setRequestResult(true)
                }
                .onError { _, _ ->
                    setRequestResult(false)
                }
        }
    }

    // ---------------------------------------------------------------
    // [서버] 회원 상태 조회
    // ---------------------------------------------------------------
    internal fun reqMemberState() {
        viewModelScope.launch {
            showProgressDialog()
            authCommonUseCase.getMemberState()
                .collectLatest {
                    SMSAuthNumInputViewModelReqMemberState(this@SMSAuthNumInputViewModel).invoke(it)
                }
        }
    }

    /**
     * Looks up the pay authentication result for the phone auth code in mPayData.
     */
    fun requestAuthResultForPay(mPayData: MPayData) {
        viewModelScope.launch {
            showProgressDialog()
            authPhoneUseCase.fetchPayAuthResult(
                mPayData.phoneAuthCode
            ).collect {
                requestAuthResultForPay(it)
            }
        }
    }

    /**
     * Upgrade counterpart of the private reqIssueQuasarixCert: it also sends the member's mnmCtfSn
     * and takes only the first emission.
     */
    private fun reqUpgradeQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        val ctiInfo = appOptionManager.getAccountInfo().loginInfo.cstNm
        val dn = dataStoreManager.getValue(
            STLcnt.STLcoi(968778223, -971894013, byteArrayOf(), false),
            STLcnt.STLcoi(174725528, -2083765228, byteArrayOf(), false)
        )
        val subDn = privateXSignManager.buildSubjectDn(ctiInfo, dn)

        viewModelScope.launch {
            authQuasarixUseCase.fetchUpgradeQuasarixCert(
                UpgradeQuasarixCertReqData(
                    subDn,
                    base64Csr,
                    jobInfoManager.getMemberVerification().mnmCtfSn
                )
            ).first().onSuccess { data ->
                viewModelScope.launch {
                    // The successful result is processed by UpgradeQuasarixCertWorker in a
                    // separate coroutine, which is given the encrypted key; on error, the value
                    // emitted comes from a comparison on a decoded number.
                    UpgradeQuasarixCertWorker(this@SMSAuthNumInputViewModel, data, encPriKey).invokeSuspend(this)
                }
            }.onError { _, _ ->
                setRequestResult(STLcnt.STLcog(byteArrayOf(), -793784066, -1547811008, false).toInt() > 1)
            }
        }
    }

    /**
     * Reports the outcome of certificate work through the result flow, emitting from a coroutine
     * because emit suspends.
     */
    fun setRequestResult(result: Boolean) {
        viewModelScope.launch {
            _result.emit(result)
        }
    }

    fun reqIssueQuasarixCert() {
        // The progress dialog is shown before the coroutine starts and is hidden inside the CSR
        // callback, or not at all on the stored-flag path.
        showProgressDialog()
        viewModelScope.launch {
            // A stored flag means no new certificate has to be generated
            if (dataStoreManager.getValue(
                    StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                    false
                )
            ) {
                jobInfoManager.clearRegistration()
                setRequestResult(true)
            } else {
                // Before generating a new CSR, the existing pass key and all stored certificates
                // are removed, so a failure after this point leaves no certificate stored.
                privateXSignManager.resetPassKey()
                privateXSignManager.deleteAllCerts()
                val name = jobInfoManager.getMemberVerification().name
                val value = dataStoreManager.getValue(
                    StringDecoder.revealString(byteArrayOf(), -728914646, 444551293, -1829330959, false),
                    StringDecoder.loadString(ByteArray(0), 866538919, 1220143932, false)
                )
                // Unlike the private overload, this subject DN uses the member's name from
                // verification data instead of the account's cstNm.
                val subjectDn = privateXSignManager.buildSubjectDn(name, value)
                privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                    hideProgressDialog()
                    // An empty CSR or a null or empty private key counts as failure: the user sees
                    // a snackbar, the stored flag is set to false, and false is emitted.
                    if (csr.isEmpty() || privateKey == null || privateKey.isEmpty()) {
                        val message = application.getString(R.string.quasarix_cert_issue_fail)
                        showSnackbar(QuasarixSnackbarData(message))
                        viewModelScope.launch {
                            dataStoreManager.putValue(
                                StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                                false
                            )
                        }
                        setRequestResult(false)
                    } else {
                        // A valid CSR and key go on to the network issue call.
                        reqIssueQuasarixCert(csr, privateKey)
                    }
                }
            }
        }
    }

    /**
     * Generates a new CSR for an upgrade, without the stored-flag shortcut and without clearing
     * existing certificates first.
     */
    fun requestUpgradeImportantQuasarixCert() {
        showProgressDialog()
        viewModelScope.launch {
            val cstNm = appOptionManager.getAccountInfo().loginInfo.cstNm
            val value = dataStoreManager.getValue(
                StringDecoder.restoreString(-1550258084, 912044635, byteArrayOf(), 634126732, false),
                StringDecoder.restoreString(1552853474, -1645828952, ByteArray(0), 1818884312, false)
            )
            val subjectDn = privateXSignManager.buildSubjectDn(cstNm, value)
            privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                hideProgressDialog()
                // Uses the same failure test as issuing, but leaves the stored flag untouched.
                if (csr.isEmpty() || privateKey == null || privateKey.isEmpty()) {
                    val message = application.getString(R.string.quasarix_cert_upgrade_fail)
                    showSnackbar(QuasarixSnackbarData(message))
                    setRequestResult(false)
                } else {
                    reqUpgradeQuasarixCert(csr, privateKey)
                }
            }
        }
    }

    /**
     * May be called more than once; the flag check and the isInitialized check keep it from acting
     * when there is nothing to unregister.
     */
    fun unregisterSmsReceiver() {
        if (isUnregisterReceiver) return
        // The guard flag takes the result of a comparison on a decoded number.
        isUnregisterReceiver = StringDecoder.decode(
            -1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false
        ).toInt() > 0
        if (::smsBroadcastReceiver.isInitialized) {
            // The argument array's size and the receiver's slot come from decoded comparisons
            // before the receiver is passed to UNREGISTER_RECEIVER.
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        -1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false
                    ).toInt() > 0
                ) 1 else 0
            )
            args[if (StringDecoder.decode(
                    108103299, -250407744, 407618238, byteArrayOf(), -805529255, false
                ).toInt() <= 1
            ) 0 else 1] = smsBroadcastReceiver
            ContextCallDispatcher.dispatch(application, ContextCallDispatcher.UNREGISTER_RECEIVER, args)
        }
    }

}

