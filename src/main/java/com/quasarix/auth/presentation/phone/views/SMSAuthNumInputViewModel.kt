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
import unnamed.AppOptionManager
import unnamed.AuthInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthRepository
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.CheckCallDispatcher
import unnamed.CommonUseCase
import unnamed.ContextCallDispatcher
import unnamed.DataStoreManager
import unnamed.IntentCallDispatcher
import unnamed.JobInfoManager
import unnamed.Logger
import unnamed.PrivateXSignManager
import unnamed.QuasarixAuthUseCase
import unnamed.QuasarixCertManager
import unnamed.QuasarixCertUseCase
import unnamed.QuasarixRepository
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.StringDecoder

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
    private val authQuasarixUseCase: QuasarixAuthUseCase
) : BaseViewModel() {
    companion object {
        private const val FINISH_TIME = 180

        private const val INTERVAL_TIME = 1000L

        private val FINISH_TIME_STR = StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false)

    }

    var isUnregisterReceiver = false

    var sesInfCn = StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false)

    private lateinit var job: Job

    private var remainSec = 0

    val _smsNo = MutableStateFlow(StringDecoder.decodeLabel(174725528, -2083765228, ByteArray(0), false))

    private val _remainTime = MutableStateFlow(StringDecoder.decodeText(-1597241807, 640150447, 638978469, byteArrayOf(), false))

    val _isRetry = MutableStateFlow(false)

    private var _isTimeOver = MutableStateFlow(false)

    val _showTerms = MutableStateFlow(false)

    val _checkCardPwAuth = MutableStateFlow(emptyList<SsCard>())

    private val _result = MutableSharedFlow<Boolean>()

    val result = _result.asSharedFlow()

    private val _nextStep = MutableSharedFlow<SMSAuthNumInputNextStepData>()

    val nextStep = _nextStep.asSharedFlow()

    private val _moveToOneStop = MutableStateFlow<((isOneStopJoined : Boolean, isOneStopQuasarixAccount : Boolean) -> Unit)?>(null)

    var _showKeyBoard = MutableStateFlow(false)

    suspend fun delayHideProgress(delayValue: Long) {
        hideProgressDialog()
        delay(delayValue)
        _isRetry.value = false
    }

    fun errorHideProgress() {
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
    var smsBroadcastReceiver: SMSAuthNumberBroadcastReceiver? = null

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

    val smsNo: StateFlow<String> get() = _smsNo

    val remainTime: StateFlow<String> get() = _remainTime

    val isRetry: StateFlow<Boolean> get() = _isRetry

    val isTimeOver: StateFlow<Boolean> get() = _isTimeOver

    val showTerms: StateFlow<Boolean> get() = _showTerms

    val checkCardPwAuth: StateFlow<List<SsCard?>?> get() = _checkCardPwAuth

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

    val showKeyBoard: StateFlow<Boolean> get() = _showKeyBoard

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

    private fun reqPhoneAuthSMSNum() {
        viewModelLaunch {
            setIsTimeOver(false)

            try {
                repository.reqPhoneAuthSMSNum(
                    phNo = jobInfoManager.getPhoneNumber(),
                    amyPhTelCd = jobInfoManager.getTelecomAgency()?.code ?: "",
                    authLocalCd = jobInfoManager.getAuthLocalCd() ?: "",
                    authGbCd = jobInfoManager.getAuthGbCd() ?: "",
                    fnNm = jobInfoManager.getName(),
                    rrno = jobInfoManager.getRrno(),
                    phChgCd = jobInfoManager.getPhChgCd() ?: "",
                    lrauthCapaFlag = jobInfoManager.getLraUthCapaFlag() ?: "",
                    cityDocuSmsSvcClCd = jobInfoManager.getCityDocuSmsSvcClCd() ?: ""
                ).doIfSuccess {
                    setInputSmsNo("")
                    sesInfCn = it.sesInfCn
                    showKeyBoard(true)

                }

            } catch(e: Exception) {
                showPopup(
                    PopupData(
                        message = e.message.toString()
                    )
                )
            }
        }
    }

    private fun reqPhoneAuthResult(smsNo: String) {
        viewModelLaunch {

            try {
                repository.reqPhoneAuthResult(
                    phNo = jobInfoManager.getPhoneNumber(),
                    fnNm = jobInfoManager.getName(),
                    popupShow = false,
                    rrno = jobInfoManager.getRrno(),
                    phChgCd = jobInfoManager.getPhChgCd(),
                    sesInfCn = sesInfCn,
                    cfmCd = smsNo,
                    authGbCd = jobInfoManager.getAuthGbCd(),
                    authLocalCd = jobInfoManager.getAuthLocalCd(),
                    indCd = jobInfoManager.getIndCd(),
                    authNo = "",
                    memNo = jobInfoManager.getMemNo(),
                    lraStl = jobInfoManager.getLraStl(),
                    lrauthCapaFlag = jobInfoManager.getLraUthCapaFlag(),
                    cityDocuSmsSvcClCd = jobInfoManager.getCityDocuSmsSvcClCd(),
                    authClCd = jobInfoManager.getAuthClCd(),
                    jobOrdEccrCrrCd = jobInfoManager.getJobOrdEccrCrrCd(),
                    retvPapEllgYn = jobInfoManager.getRetvPapEllgYn(),
                    emgJobOrdYn = "",
                    emgPwd = "",
                    emgRltCd = "",
                    spotJobCnctDivCd = "",
                    spotOrgCtcTxt = "",
                    spotSignYn = "",
                    spotInpnFnNm = "",
                    spotRrno = "",
                    spotReltCd = "",
                ).doIfSuccess {

                    setIsTimeOver(false)

                    jobInfoManager.setRc1(it.encryptData)
                    jobInfoManager.setPapJobOrdTxt(it.papJobOrdTxt ?: "")
                    jobInfoManager.setSesInfCn(it.sesInfCn ?: "")

                    //추가서류 요청시 필요한 값 저장
                    jobInfoManager.setJobOrdSeq(it.outJobOrdSeq)
                    jobInfoManager.setFileNo(it.outFileNo)

                    val popupData = PopupData(
                        message = "${application.getString(
                            R.string.common_s_guide_msg_00355105,
                            jobInfoManager.getName()
                        )}\n${application.getString(R.string.common_s_guide_msg_00355104)}",
                        positiveBtnText = application.getString(R.string.common_move)
                    ) {
                        Extensions.log(
                            """
                    jobInfoManager.getJobGbCd() = ${jobInfoManager.getJobGbCd()}
                    jobInfoManager.getJobClCd() = ${jobInfoManager.getJobClCd()}
                    jobInfoManager.getJobOrdEccrCrrCd() = ${jobInfoManager.getJobOrdEccrCrrCd()}
                """.trimIndent()
                        )
                        if (jobInfoManager.getAuthFrom() == AuthFrom.EASY_REGISTRATION_AUTH
                                || jobInfoManager.getAuthFrom() == AuthFrom.NATIONAL_TAX_AUTH) {
                            setNextStep(SMSAuthNumInputNextStepData.DOWNLOAD_NTSTAX)
                        }
                        else if (jobInfoManager.getAuthFrom() == AuthFrom.INSURANCE) {
                            setNextStep(SMSAuthNumInputNextStepData.EXTRA_DOCUMENT)
                        }
                        else if (jobInfoManager.getAuthFrom() == AuthFrom.NAVER_DOWNLOAD) {
                            setNextStep(SMSAuthNumInputNextStepData.NAVER_DOWNLOAD_AFTER)
                        }
                        else if (jobInfoManager.getJobGbCd() == JobGbCd.CO_JOB ||
                                (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN)
                            ) {
                            setNextStep(SMSAuthNumInputNextStepData.FULL_AUTH_DOWNLOAD)
                        } else {
                            setNextStep(SMSAuthNumInputNextStepData.DOWNLOAD)
                        }
                    }
                    showPopup(
                        PopupData(
                            message = popupData.message,
                            leftIconImgVec = ImageVector.vectorResource(
                                res = application.resources,
                                resId = R.drawable.ic_popup_alert
                            ),
                            positiveBtnText = popupData.positiveBtnText,
                            isCloseBtnVisible = false,
                            isBackKeyEnable = false,
                            onPositiveButtonClick = popupData.onPositiveButtonClick
                        )
                    )
                }
            } catch(e: WtException) {
                e.wtResponseModel?.let {
                    application.getString(R.string.auth_sms_num_input_valid_num,(5 - jobInfoManager.getFailCount()).toString())
                    showPopup(
                        PopupData(
                            message = it.errorMsg
                        ) {
                            jobInfoManager.setFailCount(Constant.REG_NO_SLASH_LENGTH)
                        }
                    )
                }

                jobInfoManager.apply { setFailCount(jobInfoManager.getFailCount() + 1) }
                setInputSmsNo(_smsNo.value.substring(0,5))
                if(7-jobInfoManager.getFailCount() <= 0) {
                    showPopup(
                        PopupData(
                            message = application.getString(R.string.auth_sms_num_input_failed)
                        ) {
                            reqAuthFailLogApi(navigateToFail = true)
                        }
                    )
                } else {
                    if(7-jobInfoManager.getFailCount() in 1..5) {
                        showPopup(
                            PopupData(
                                message = getString(R.string.auth_sms_num_input_valid_num,(7 - jobInfoManager.getFailCount()).toString()) + "\n${getString(R.string.retry_auth)}",
                                positiveBtnText = getString(R.string.close),
                                onPositiveButtonClick = {
                                    showKeyBoard(true)
                                }
                            ),
                        )
                    }
                }
            } catch (e: CommonException) {
                showPopup(
                    PopupData(
                        message = e.errMsg
                    ) {
                        jobInfoManager.setFailCount(7)
                        reqAuthFailLogApi(navigateToFail = true)
                    }
                )
            }

        }
    }

    fun retrySMS(context: Context) {

        // Daily SMS request count, limited to 5
        if (dataStoreManager.getValue(STLcnt.STLcog(byteArrayOf(), 1752503541, 1339508822, false), 0).toInt() >= 5) {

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
            setIsTimeOver(false)
            setInputSmsNo(STLcnt.STLcoi(174725528, -2083765228, ByteArray(0), false))
            if (jobInfoManager.getAuthFrom() == AuthFrom.EMERGENCY_LOGIN) {
                fetchEmergencyPhoneAuth()
            } else {
                reqPhoneAuthSMSNum()
            }
        }
    }

    fun setInputSmsNo(smsNum: String) {

        _smsNo.value = smsNum

        if (_smsNo.value.length == 6) {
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

    fun setNextStep(data: SMSAuthNumInputNextStepData) {
        val popupData = data.getPopupData()

        if (popupData != null && !(jobInfoManager.getAuthFrom() == AuthFrom.EASY_REGISTRATION_AUTH || jobInfoManager.getAuthFrom() == AuthFrom.NATIONAL_TAX_AUTH)) {
            showPopup(popupData)
        } else {
            when (data) {
                SMSAuthNumInputNextStepData.BEFORE -> {
                    moveToBefore()
                }
                SMSAuthNumInputNextStepData.BACK_TO_BEFORE_AUTH -> {
                    moveToInit(navigateToFail = true)
                }
                SMSAuthNumInputNextStepData.SELECT_AUTH_WAY -> {
                    moveToSelectAuthWay()
                }
                SMSAuthNumInputNextStepData.DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthDownloadDestinations
                            .CERTIFICATE_DOWNLOAD_ROUTE
                    )
                }
                SMSAuthNumInputNextStepData.FULL_AUTH_DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthDownloadDestinations
                            .FULL_AUTH_DOWNLOAD_ROUTE
                    )
                }
                SMSAuthNumInputNextStepData.NAVER_DOWNLOAD -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations
                            .NAVER_DOWNLOAD_ROUTE.replace(
                            "{${ActivityNavigator.Args.ADD_DOCUMENT_FULL_DATA_TO_DEL}}",
                            false.toString()
                        )
                    )
                }
                SMSAuthNumInputNextStepData.NAVER_DOWNLOAD_AFTER -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations
                            .NAVER_DOWNLOAD_ROUTE.replace(
                            "{${ActivityNavigator.Args.ADD_DOCUMENT_FULL_DATA_TO_DEL}}",
                            true.toString()
                        )
                    )
                }
                SMSAuthNumInputNextStepData.DOWNLOAD_NTSTAX -> {
                    ActivityNavigator.navigateTo(ActivityNavigator.AuthDownloadDestinations.CERTIFICATE_DOWNLOAD_NT_STAX)
                }
                SMSAuthNumInputNextStepData.EXTRA_DOCUMENT -> {
                    ActivityNavigator.navigateTo(
                        ActivityNavigator.AuthFullInfoDestinations.EXTRA_DOCUMENT_INFO_ROUTE
                    )
                }
            }
        }
    }

    fun showKeyBoard(isVisible: Boolean) {
        _showKeyBoard.value = isVisible
    }

    private fun fetchEmergencyCfmAuthNum(smsNo: String) {
        viewModelScope.launch {
            showProgressDialog()

            commonUseCase.confirmEmergencyPhoneAuth(
                EmgcMphHsVdCfmRequestData(
                    jobInfoManager.getMemberVerification().dlngSn, smsNo
                )
            ).collectLatest {
                hideProgressDialog()
            }
        }
    }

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

    internal fun goNextStep() {
        jobInfoManager.setIdentityChecked(
            StringDecoder.decode(108103299, -250407744, 407618238, byteArrayOf(82), -805529255, false).toInt() > 1
        )
        setNextStep(
            if (jobInfoManager.isGuardianAuth()) SMSAuthNumInputNextStepData.EMAIL_INPUT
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
        val birthDay = jobInfoManager.getIdentityInfo().birthDay
        val regNo = jobInfoManager.getIdentityInfo().regNo
        return DateUtil.isJunior(birthDay, regNo.substring(0, 1))
    }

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
                    hideProgressDialog()
                }
        }
    }

    fun requestAuthResultForPay(mPayData: MPayData) {
        viewModelScope.launch {
            showProgressDialog()
            authPhoneUseCase.fetchPayAuthResult(
                mPayData.phoneAuthCode
            ).collect {
                collectAuthResultForPay()
            }
        }
    }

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
                    handleUpgradeSuccess(data, encPriKey)
                }
            }.onError { _, _ ->
                setRequestResult(STLcnt.STLcog(byteArrayOf(), -793784066, -1547811008, false).toInt() > 1)
            }
        }
    }

    fun setRequestResult(result: Boolean) {
        viewModelScope.launch {
            _result.emit(result)
        }
    }

    fun reqIssueQuasarixCert() {
        showProgressDialog()
        viewModelScope.launch {
            // A stored flag means no new certificate has to be generated
            if (dataStoreManager.getBoolean(
                    StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                    false
                )
            ) {
                jobInfoManager.clearJob()
                setRequestResult(true)
            } else {
                privateXSignManager.initialize()
                privateXSignManager.generateKeyPair()
                val name = jobInfoManager.getJobInfo().name
                val value = dataStoreManager.getString(
                    StringDecoder.revealString(byteArrayOf(), -728914646, 444551293, -1829330959, false),
                    StringDecoder.loadString(ByteArray(0), 866538919, 1220143932, false)
                )
                val subjectDn = privateXSignManager.buildSubjectDn(name, value)
                privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                    hideProgressDialog()
                    if (csr.isEmpty() || privateKey == null || privateKey.isEmpty()) {
                        val message = application.getString(R.string.quasarix_cert_issue_fail)
                        showSnackbar(QuasarixSnackbarData(message))
                        viewModelScope.launch {
                            dataStoreManager.setBoolean(
                                StringDecoder.decodeString(-1924686621, 208010016, -2093893419, byteArrayOf(), 218000180, false),
                                false
                            )
                        }
                        setRequestResult(false)
                    } else {
                        reqIssueQuasarixCert(csr, privateKey)
                    }
                }
            }
        }
    }

    fun requestUpgradeImportantQuasarixCert() {
        showProgressDialog()
        viewModelScope.launch {
            val cstNm = appOptionManager.getAppOption().loginInfo.cstNm
            val value = dataStoreManager.getString(
                StringDecoder.restoreString(-1550258084, 912044635, byteArrayOf(), 634126732, false),
                StringDecoder.restoreString(1552853474, -1645828952, ByteArray(0), 1818884312, false)
            )
            val subjectDn = privateXSignManager.buildSubjectDn(cstNm, value)
            privateXSignManager.generateQuasarixCsr(subjectDn) { csr, privateKey ->
                hideProgressDialog()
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

    fun unregisterSmsReceiver() {
        if (isUnregisterReceiver) return
        isUnregisterReceiver = StringDecoder.decode(
            -1181868952, byteArrayOf(91), -255551300, 1393851794, -693533121, false
        ).toInt() > 0
        if (::smsBroadcastReceiver.isInitialized) {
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

