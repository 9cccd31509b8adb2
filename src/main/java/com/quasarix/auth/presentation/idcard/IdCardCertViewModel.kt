/*
 * Runs an ID card verification screen. Screen state lives in one StateFlow, and one-shot events
 * such as finish, terms, date picker and permission settings go out through a SharedFlow. dispatch
 * turns user actions into state updates, keypad calls, recognizer calls or use case requests.
 * Construction resets the flags, starts four collectors on the recognizer's streams and loads
 * driver license area codes. A granted permission leads either to loading terms or, once terms are
 * agreed, to starting the recognizer and switching to the capture screen. Confirming recognized
 * data uploads it through the recognizer. The certificate upgrade first generates a CSR and then
 * calls the upgrade use case.
 */
package com.quasarix.auth.presentation.idcard

import android.app.Application
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.domain.model.DriverLicenseAreaCodeDataModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.constants.IdCardCertConstants
import com.quasarix.auth.presentation.idcard.data.IdCardCertAction
import com.quasarix.auth.presentation.idcard.data.IdCardCertActionDispatcher
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.data.IdCardCertSideEffect
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.screen.IdCardCertCaptureScreenInterface
import com.quasarix.auth.presentation.idcard.util.maxLength
import com.quasarix.auth.presentation.idcard.util.messageResource
import com.quasarix.base.BaseViewModel
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.core_libs.idcard.data.IdcardCertState
import com.quasarix.util.android.DeviceUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import com.quasarix.auth.presentation.idcard.setProcessInit as applyProcessInit
import com.quasarix.auth.presentation.idcard.setScreenData as applyScreenData
import unnamed.AffiliateUseCase
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthQuasarixInteractor
import unnamed.AuthQuasarixUseCase
import unnamed.AuthStateStore2
import unnamed.CallDispatcher
import unnamed.CallTable
import unnamed.DataStoreManager
import unnamed.FaceCertRepositoryFacade
import unnamed.IdCardCertRecognizeData
import unnamed.IdCardCertRecognizer
import unnamed.IdCardCertUseCase
import unnamed.JobInfoManager
import unnamed.LogUtil
import unnamed.Logger
import unnamed.PrivateXSignManager
import unnamed.QuasarixCertManager
import unnamed.STLcnt
import unnamed.GuideConfigHolder
import unnamed.SecureKeypadController
import unnamed.ServerConfig
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StringConfig
import unnamed.StringDecoder
import unnamed.UiEventSink

/**
 * Hilt builds this view model with every collaborator injected. Through StringConfig it exposes a
 * URL in name and request headers in values. Through the capture screen interface the screen
 * reaches the recognizer's preview view, start and stop.
 */
@HiltViewModel
class IdCardCertViewModel @Inject constructor(
    @JvmField val application: Application,
    @JvmField val zenrerixManager: UiEventSink,
    @JvmField val authIdCardUseCase: IdCardCertUseCase,
    @JvmField val authFaceUseCase: FaceCertRepositoryFacade,
    @JvmField val authCommonUseCase: AuthInteractor,
    @JvmField val jobInfoManager: AuthStateStore2,
    @JvmField val dataStoreManager: SessionStore,
    @JvmField val privateXSignManager: PrivateXSignManager,
    @JvmField val affiliateUseCase: AffiliateUseCase,
    @JvmField val authQuasarixUseCase: AuthQuasarixUseCase,
    @JvmField val appOptionManager: AppDataStore,
    @JvmField val nFilterKeypad: SecureKeypadController,
    @JvmField val idCardCertManager: IdCardCertRecognizer,
    @JvmField val networkManager: SessionStorage2
) : BaseViewModel(), IdCardCertActionDispatcher, StringConfig, IdCardCertCaptureScreenInterface {
    //region 1. Init
    @JvmField
    var authType: String = StringDecoder.decodeOneThree(-1919283492, byteArrayOf(), -849240315, -679808236, -2144671875, false)

    /**
     * Area code saved when the area code bottom sheet opens. CancelDriverLicenseArea writes it
     * back into recognizedData, which undoes changes made while the sheet was open.
     */
    @JvmField
    var _fixDdlnAreaCode: String = StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)

    /**
     * Set only by initValue and not read anywhere else in this class.
     */
    @JvmField
    var isFromBridge: Boolean = false

    /**
     * Controls sendLog: when false, sendLog only writes a local log line and makes no request.
     */
    @JvmField
    var isResultLog: Boolean = false

    /**
     * The screen's only state holder. Every update copies the whole IdCardCertState, so fields not
     * named in a copy keep their current values.
     */
    @JvmField
    val _idCardCertState = MutableStateFlow(IdCardCertState())

    /**
     * Created with default arguments, so it has no replay. An event emitted while nobody is
     * collecting is not stored for a later collector.
     */
    @JvmField
    var _sideEffect: MutableSharedFlow<IdCardCertSideEffect> = MutableSharedFlow()

    /**
     * false sends requestTermsData to loading terms. true makes it initialize the recognizer
     * directly. initValue clears it and initRecognizer sets it.
     */
    @JvmField
    var isAgreeTerms = false

    /**
     * initValue runs first so the flags are set before the collectors started by observe can
     * react. The area code request runs last and may complete at any time after that.
     */
    init {
        initValue(authType, isResultLog, isFromBridge)
        observe()
        requestDriverDlnCodeInfo()
    }

    //endregion

    /**
     * n필터로 입력받은 번호 하나씩 개별저장
     */
    private fun changeNFilterFieldValue(
        field: IdCardCertNFilterField,
        value: String = StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
    ) {
        // Each branch writes one keypad field into recognizedData with a compareAndSet retry loop,
        // so a concurrent state change makes it rebuild the copy and try again. If recognizedData
        // is null, the safe-call copy gives null and the field value is not kept.
        when (field) {
            IdCardCertNFilterField.RRN_FIRST -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(rrnFirst = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.RRN_SECOND -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(rrnSecond = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_FIRST -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnFirst = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_SECOND -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnSecond = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }

            IdCardCertNFilterField.DLN_THIRD -> {
                var prev: IdCardCertState
                var next: IdCardCertState
                do {
                    prev = _idCardCertState.value
                    next = prev.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(dlnThird = value)
                    )
                } while (!_idCardCertState.compareAndSet(prev, next))
            }
        }
    }

    //region 2. Common API
    private fun getRequestHeader(): Map<String, String> {
        // Builds three header entries each time values is read, so header info and the stored
        // trace value are read fresh on every call. The second entry picks one of two decoded
        // values from xIncIndv. The third comes from getXTraceID applied to a dataStoreManager
        // value read with a decoded default.
        return hashMapOf(
            StringDecoder.decodeThreeZero(1154072026, -2013137738, 1752425555, byteArrayOf(), false) to
                networkManager.getHeaderInfo().xSrnId,
            StringDecoder.decodeTwoZero(40285339, 889514452, byteArrayOf(), false) to
                if (networkManager.getHeaderInfo().xIncIndv) {
                    StringDecoder.decodeTwoZero(-1733973692, 2137258436, byteArrayOf(), false)
                } else {
                    StringDecoder.decodeOneTwo(-1132054908, byteArrayOf(), 1605319917, 547743611, false)
                },
            StringDecoder.decodeThreeZero(2146797926, -152467170, 1054246815, byteArrayOf(), false) to
                networkManager.getHeaderInfo().getXTraceID(
                    dataStoreManager.getValue(
                        StringDecoder.decodeTwoTwo(-555882474, -1827412617, byteArrayOf(), 890399568, -615338659, false),
                        StringDecoder.decodeOneThree(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
                    )
                )
        )
    }

    //endregion

    private fun hideKeypad() {
        // Only hides the keypad. isShowNFilter is changed by the result listener registered in
        // initView, not here.
        nFilterKeypad.hideKeypad()
    }

    fun getSideEffect(): SharedFlow<IdCardCertSideEffect> = _sideEffect.asSharedFlow()

    private fun getDefaultState() =
        IdCardCertState()

    override fun getGuideView(): View {
        // The !! throws NullPointerException whenever the recognizer returns no preview view.
        return idCardCertManager.getPreviewView()!!
    }

    /**
     * isAgreeTerms becomes true before initialize runs, so it stays true even when initialize
     * returns false. The next requestTermsData then skips loading terms.
     */
    fun initRecognizer(): Boolean {
        Logger.log(null, StringDecoder.STLcoh(-324033974, byteArrayOf(), -678106374, false))
        isAgreeTerms = true
        val tip = application.getString(R.string.idcard_capture_guide_top)
        return idCardCertManager.initialize(tip)
    }

    /**
     * Pauses recognition without stopping the recognizer. showErrorPopup makes the same call
     * before showing a popup.
     */
    fun recognizerPause() {
        idCardCertManager.pause()
    }

    /**
     * Same recognizer call as startCapture. This one is the public entry for callers that use the
     * view model directly.
     */
    fun recognizerStart(): Boolean {
        return idCardCertManager.start()
    }

    /**
     * Stops the recognizer the same way recognizeFinish does, but without writing a log line.
     */
    override fun release() {
        idCardCertManager.stop()
    }

    override fun initialize() {
    }

    /**
     * Clears keypad input when the view model is destroyed, so typed numbers do not outlive the
     * screen.
     */
    public override fun onCleared() {
        super.onCleared()

        // nFilter 입력값 초기화
        nFilterKeypad.clearInput()
    }

    /**
     * Resetting isAgreeTerms here means the next permission grant goes through terms loading
     * again, even after an earlier capture.
     */
    fun initValue(authType: String, resultLog: Boolean, isFromBridge: Boolean) {
        Logger.log(null, StringDecoder.STLcon(byteArrayOf(), 886158775, 759278438, 260992945, 1335127115, false))
        isAgreeTerms = false
        this.isResultLog = resultLog
        this.authType = authType
        this.isFromBridge = isFromBridge
    }

    /**
     * Must run before any keypad is shown. Without the result listener, isShowNFilter never
     * changes, and the Finish action would never see the keypad as open.
     */
    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
        nFilterKeypad.setResultListener {
            setIsShowNFilter(it)
        }
    }

    /**
     * Called when switching to the GUIDE screen, so the camera recognizer stops before the guide
     * is shown.
     */
    fun recognizeFinish() {
        Logger.log(null, StringDecoder.STLcon(byteArrayOf(), 1995860525, -1071355329, -2128096766, -1071370165, false))
        idCardCertManager.stop()
    }

    fun requestSkipFaceCert(userId: String) {
        viewModelScope.launch {
            authFaceUseCase.skipFaceCert(authType).collectLatest { result ->
            }
        }
    }

    /**
     * 중요 자산 전용 인증서 업그레이드
     */
    fun requestUpgradeImportantQuasarixCert() {
        // The progress dialog is shown here and hidden inside the CSR callback. The subject DN
        // combines the member verification name with a stored value read with a decoded default.
        showProgressDialog()
        val subName = jobInfoManager.getMemberVerification().name
        val subSerial = dataStoreManager.getValue(
            key = StringDecoder.decode(-1325692156, byteArrayOf(), -912830721, 1208830336, -279460790, false),
            defaultValue = StringDecoder.decode(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
        )

        val subjectDn = privateXSignManager.buildSubjectDn(subName, subSerial)
        privateXSignManager.generateQuasarixCsr(subjectDn) { csrValue, priKeyValue ->
            hideProgressDialog()
            // A missing CSR or private key ends the flow: the user sees a failure snackbar and the
            // screen receives Finish.
            if (csrValue.isEmpty() || priKeyValue == null) {
                val failMessage = application.getString(R.string.quasarix_cert_upgrade_fail)
                showSnackbar(QuasarixSnackbarData(failMessage))
                viewModelScope.launch {
                    _sideEffect.emit(IdCardCertSideEffect.Finish())
                }
                return@generateQuasarixCsr
            }
            // Only a non-empty CSR together with a non-empty key goes on to the server upgrade. A
            // non-null but empty key falls through both checks and does nothing.
            if (csrValue.isNotEmpty() && priKeyValue.isNotEmpty()) {
                reqUpgradeQuasarixCert(csrValue, priKeyValue)
            }
        }
    }

    /**
     * Granting permission continues to terms or capture. Denial leaves the flow through
     * setProcessInit(false).
     */
    fun setPermissionResult(isGrant: Boolean) {
        if (isGrant) {
            requestTermsData()
        } else {
            setProcessInit(isProcess = false)
        }
    }

    /**
     * Runs the imported setProcessInit extension in viewModelScope. The returned Job lets callers
     * wait for or cancel it.
     */
    fun setProcessInit(isProcess: Boolean): Job = viewModelScope.launch { applyProcessInit(isProcess) }

    /**
     * Runs the imported setScreenData extension in viewModelScope. recognizeData defaults to null
     * when a screen change carries no recognition result.
     */
    fun setScreenData(type: IdCardCertScreenType, recognizeData: IdCardCertRecognizeData? = null): Job = viewModelScope.launch {
        applyScreenData(type, recognizeData)
    }

    /**
     * Popup text is chosen in order: the explicit message, then the code's message resource, then
     * the generic warning string. The default action launches showErrorPopupEffect for the same
     * code. Callers pass their own action to do something else, such as ending the process.
     */
    fun showErrorPopup(code: IdCardCertResponseCode, message: String = "", onAction: () -> Unit = { viewModelScope.launch { showErrorPopupEffect(code) } }) {
        val text: String = message.ifEmpty {
           code.messageResource()?.let {
               application.getString(it)
           } ?: kotlin.run {
               application.getString(R.string.idcard_warning_error)
           }
        }

        val confirmBtnText = application.getString(com.quasarix.util.compose.R.string.common_confirm)

        val popupData = PopupData(
            isShow = true,
            message = text,
            confirmText = confirmBtnText,
            onConfirm = onAction
        )

        Logger.log(
            message = "showErrorPopup.code: $code / text: $text"
        )

        // The recognizer is paused before the popup appears, so recognition stays paused while the
        // popup is shown.
        idCardCertManager.pause()
        showPopup(popupData = popupData)
    }

    override fun startCapture(): Boolean {
        return idCardCertManager.start()
    }

    fun uiTag(tagType: UITagType) {
        zenrerixManager.setTag(tagType = tagType)
    }

    /**
     * Failures from updateIssueDateEffect show a popup with an ETC code, the exception message and
     * a no-op action. A null message turns into the text "null", which is non-empty, so the
     * code-based text is not used. The failure path is itself wrapped in runCatching, so an
     * exception while showing the popup is swallowed.
     */
    fun updateIssueDate(date: String): Job = viewModelScope.launch {
        showProgressDialog()

        runCatching { updateIssueDateEffect(date) }
            .onSuccess {
                hideProgressDialog()
            }
            .onFailure {
                runCatching {
                    hideProgressDialog()
                    showErrorPopup(
                        code = IdCardCertResponseCode.etc,
                        message = it.message.toString()
                    ) {}
                }
            }
    }

    /**
     * Routes every screen action. State-only actions update _idCardCertState directly.
     * Navigation-like actions emit side effects in new coroutines. The rest call the recognizer,
     * the keypad or request methods.
     */
    override fun dispatch(action: IdCardCertAction) {
        when (action) {
            is IdCardCertAction.ShowNFilter -> {
                if (action.isShow) {
                    // Opening the keypad first clears the target field, so a field is re-entered
                    // from the start rather than appended to.
                    showNumberKeypad(action.field)
                } else {
                    hideKeypad()
                }
            }

            is IdCardCertAction.ShowError -> showErrorPopup(action.code)

            is IdCardCertAction.ChangeScreen -> {
                Logger.d(msg = "setScreenData: ${action.type}")
                // Leaving for GUIDE stops the recognizer. Entering CAPTURE applies the default
                // guide aspect as the scale before the screen data changes. Other screen types
                // only clear the snackbar and switch.
                if (action.type == IdCardCertScreenType.GUIDE) {
                    recognizeFinish()
                } else if (action.type == IdCardCertScreenType.CAPTURE) {
                    updateScale(GuideConfigHolder.defaultGuide.aspect)
                }
                hideSnackbar()
                setScreenData(action.type, action.data)
            }

            is IdCardCertAction.Finish -> {
                // Back while the keypad is open only closes the keypad. Finish is emitted only
                // when no keypad is shown.
                if (_idCardCertState.value.isShowNFilter) {
                    hideKeypad()
                } else {
                    viewModelScope.launch {
                        _sideEffect.emit(IdCardCertSideEffect.Finish())
                    }
                }
            }

            is IdCardCertAction.PermissionRationalePopup -> {
                // Rationale popup: confirm emits MoveToPermissionSetting, and the negative button
                // ends the process with setProcessInit(false).
                showPopup(
                    PopupData(
                        true,
                        subText = application.getString(R.string.camera_permission_must_need_msg),
                        confirmText = application.getString(R.string.btn_go_setting),
                        negativeText = application.getString(R.string.btn_next),
                        negativeInvoker = {
                            setProcessInit(false)
                        },
                        onConfirm = {
                            viewModelScope.launch {
                                _sideEffect.emit(IdCardCertSideEffect.MoveToPermissionSetting)
                            }
                        }
                    )
                )
            }

            is IdCardCertAction.RequestTerms -> {
                requestTermsData()
            }

            is IdCardCertAction.ProcessInit -> setProcessInit(action.flag)
            is IdCardCertAction.ShowDatePicker -> {
                viewModelScope.launch {
                    _sideEffect.emit(IdCardCertSideEffect.ShowDatePicker(action.date))
                }
            }

            is IdCardCertAction.RecognizeConfirm -> {
                requestRecognizedConfirm(
                    name = action.name,
                    rrn = action.rrn,
                    issueDate = action.issueDate,
                    dln = action.dln
                )
            }

            is IdCardCertAction.DriverLicenseAreaCodeChanged -> {
                // Writes the chosen area code only into existing recognizedData. With no
                // recognized data, the choice is dropped.
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            dlnAreaCode = action.code
                        )
                    )
                }
            }

            // Confirm only closes the sheet and keeps the area code already written by
            // DriverLicenseAreaCodeChanged.
            IdCardCertAction.ConfirmDriverLicenseArea -> {
                _idCardCertState.update {
                    it.copy(
                        isShowDriverLicenseAreaCodeBottomSheet = false,
                    )
                }
            }

            // Cancel restores the snapshot saved when the sheet opened but leaves the sheet's
            // visibility flag unchanged.
            IdCardCertAction.CancelDriverLicenseArea -> {
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            dlnAreaCode = _fixDdlnAreaCode
                        )
                    )
                }
            }

            is IdCardCertAction.NameChanged -> {
                _idCardCertState.update {
                    it.copy(
                        recognizedData = _idCardCertState.value.recognizedData?.copy(
                            name = action.name
                        )
                    )
                }
            }

            is IdCardCertAction.ShowDriverLicenseAreaCodeBottomSheet -> {
                // The snapshot is taken inside the update lambda, which may run more than once
                // under contention. If recognizedData or its area code is null, toString stores
                // the text "null", which Cancel would later write back.
                _idCardCertState.update {
                    if (action.isShow) {
                        _fixDdlnAreaCode = _idCardCertState.value.recognizedData?.dlnAreaCode.toString()
                    }
                    it.copy(
                        isShowDriverLicenseAreaCodeBottomSheet = action.isShow
                    )
                }
            }
        }
    }

    /**
     * The same MutableStateFlow object as _idCardCertState, not a read-only view, so collectors
     * see every update immediately.
     */
    val idCardCertState = _idCardCertState

    /**
     * 신분증 인증 요청
     *
     * @param id 인증 요청 값
     */
    fun requestVerifyIdentification(
        id: String
    ) {
        // The progress dialog is shown here but not hidden in this method. Each emitted result is
        // handed, together with the id, to handleVerifyIdentificationResult.
        showProgressDialog()
        viewModelScope.launch {
            authIdCardUseCase.verifyIdCardCert(id).collectLatest(
                { handleVerifyIdentificationResult(it, id) }
            )
        }
    }

    /**
     * When isResultLog is false, only a local log is written and the function returns before any
     * request. Otherwise the request's second argument is one of two decoded values picked by
     * isSuccess, and the empty collector discards the response.
     */
    fun sendLog(isSuccess: Boolean): Job =
        viewModelScope.launch {
            if (!isResultLog) {
                LogUtil.log(
                    null,
                    STLcnt.STLcon(byteArrayOf(), -1739532626, -1887048932, -693572600, 1456110560, false)
                )
                return@launch
            }

            LogUtil.log(null, "sendLog.isSuccess: $isSuccess")

            affiliateUseCase.queryStandardCountDetailed(
                STLcnt.STLcor(960021334, 1178867780, -1087651045, -488789135, byteArrayOf(-28, -11), false),
                if (isSuccess) {
                    STLcnt.STLcom(997379863, 1050060946, -1174376755, byteArrayOf(34, -5), false)
                } else {
                    STLcnt.STLcog(byteArrayOf(22, -9), 1045099923, 1653085548, false)
                },
                STLcnt.STLcog(byteArrayOf(), 1355587, -1424664013, false)
            ).collectLatest { }
        }

    /**
     * NFilter 노출 여부 설정
     *
     * @param isShow 표시 여부
     */
    private fun setIsShowNFilter(
        isShow: Boolean
    ) {
        // The only writer of isShowNFilter. It is driven by the keypad result listener set in
        // initView.
        _idCardCertState.update {
            it.copy(
                isShowNFilter = isShow
            )
        }
    }

    /**
     * The subject DN is rebuilt from the login customer name, not the member verification name the
     * caller used, plus the same stored value. Only the first emitted result is used. Success
     * starts the certificate issuer with the server data and the private key bytes. An error runs
     * UpgradeFinishEmitter with a new BooleanRef, whose element starts as false.
     */
    private fun reqUpgradeQuasarixCert(base64Csr: String, encPriKey: ByteArray){
        val cstNm = appOptionManager.getAccountInfo().loginInfo.cstNm
        val subjectDn = privateXSignManager.buildSubjectDn(
            cstNm,
            dataStoreManager.getValue(
                StringDecoder.STLcoo(-1325692156, byteArrayOf(), -912830721, 1208830336, -279460790, false),
                StringDecoder.STLcoo(1149665594, ByteArray(0), 1479946720, 525021440, -1355688264, false)
            )
        )

        viewModelScope.launch {
            authQuasarixUseCase.upgradeQuasarixCert(
                reqData = UpgradeQuasarixCertReqData(subjectDn, base64Csr, jobInfoManager.getMemberVerification().mnmCtfSn)
            ).first()
                .onSuccess { data ->
                    viewModelScope.launch {
                        ReqUpgradeQuasarixCertIssuer(this@IdCardCertViewModel, data, encPriKey).run()
                    }
                }
                .onError { _, _ ->
                    viewModelScope.launch {
                        UpgradeFinishEmitter(this@IdCardCertViewModel, kotlin.jvm.internal.Ref.BooleanRef()).run()
                    }
                }
        }
    }

    /**
     * Skips the request when area codes are already in state, so a repeated call does not reload
     * them.
     */
    private fun requestDriverDlnCodeInfo() = viewModelScope.launch {
        Logger.norLog(msg = StringDecoder.STLcok(1908867434, byteArrayOf(), -808438862, -1320441385, false))

        // Area codes are already loaded
        if (_idCardCertState.value.dlnCodeData != null) return@launch

        authCommonUseCase.getDriverLicenseAreaCode()
            .collectLatest { onDriverLicenseAreaCodeResult(it) }
    }

    /**
     * Success stores the codes. An error is only logged, so dlnCodeData stays null and the guard
     * in requestDriverDlnCodeInfo would let a later call try again.
     */
    private fun onDriverLicenseAreaCodeResult(result: RequestResult<DriverLicenseAreaCodeDataModel>) {
        result.onSuccess { data ->
            _idCardCertState.update { it.copy(dlnCodeData = data) }
        }.onError { code, e ->
            Logger.e(message = "getDriverLicenseAreaCode: $code / $e")
        }
    }

    /**
     * Any result other than Success, whatever its kind, shows the generic ERROR popup with its
     * default action.
     */
    private suspend fun requestTermsDataCollected(result: RequestResult<TermsData>) {
        hideProgressDialog()
        if (result is RequestResult.Success) {
            _sideEffect.emit(IdCardCertSideEffect.ShowTerms(result.data))
        } else {
            showErrorPopup(IdCardCertResponseCode.ERROR)
        }
    }

    /**
     * Always reports success, with the given id as the user id, through the VerifyFinish side
     * effect.
     */
    internal suspend fun sendVerifyIdentification(id: String) {
        _sideEffect.emit(IdCardCertSideEffect.VerifyFinish(isSucceed = true, userId = id))
    }

    /**
     * Before agreement, the terms are loaded and shown through ShowTerms. After agreement, the
     * terms step is skipped and the recognizer is initialized directly.
     */
    private fun requestTermsData(): Job = viewModelScope.launch {
        Logger.log(null, "requestTermsData.alreadyAgree: $isAgreeTerms")
        if(!isAgreeTerms){
            authIdCardUseCase.loadTerms().collectLatest {
                requestTermsDataCollected(it)
            }
        } else {
            // Terms already agreed: go to capture if the recognizer can be started
            if(initRecognizer()){
                setScreenData(
                    IdCardCertScreenType.CAPTURE
                )
            } else {
                // This popup overrides the default action, so confirming ends the process instead
                // of running showErrorPopupEffect.
                showErrorPopup(
                    IdCardCertResponseCode.DISABLED_FEATURE
                ){
                    setProcessInit(false)
                }
            }
        }
    }

    /**
     * Sets isUploading and shows progress, then passes this view model to upload along with the
     * four values. Neither the dialog nor isUploading is reset in this method.
     */
    private fun requestRecognizedConfirm(
        name : String,
        rrn: String,
        issueDate: String,
        dln: String
    ): Job = viewModelScope.launch {
        showProgressDialog()
        _idCardCertState.update {
            it.copy(isUploading = true)
        }
        idCardCertManager.upload(
            this@IdCardCertViewModel,
            name,
            rrn,
            issueDate,
            dln)
    }

    /**
     * Vibrates only while a screen reader is on. IDLE gives 200 ms, RECOG 300 ms and SUCCESS 1000
     * ms, so the longest pulse marks success. Any other state is only logged.
     */
    fun setStateVibrate(status: IdcardCertState) {
        LogUtil.logGTrack2(msg = "IdCardCertManager / setStateVibrate / status : ${status}")
        LogUtil.logGTrack2(msg = "IdCardCertManager / setStateVibrate / isScreenReaderOn : ${isScreenReaderOn()}")
        if (!isScreenReaderOn()) return

        when (status) {
            IdcardCertState.IDLE -> {
                LogUtil.logGTrack2(msg = STLcnt.STLcol(1243886650, 106190297, byteArrayOf(), -288825120, false))
                DeviceUtil.runVibrator(
                    context = application, duration = 200L
                )
            }
            IdcardCertState.SUCCESS -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcoq(1113182127, 1044204857, -1086358061, byteArrayOf(), 1115445449, false)
                )
                DeviceUtil.runVibrator(
                    context = application, duration = 1000L
                )
            }
            IdcardCertState.RECOG -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcon(byteArrayOf(), 1251373170, -424633611, 1867676098, 1324967499, false)
                )
                DeviceUtil.runVibrator(
                    context = application, duration = 300L
                )
            }
            else -> {
                LogUtil.logGTrack2(
                    msg = STLcnt.STLcop(-1345623836, -2146240272, byteArrayOf(), -510219617, -1902896201, false)
                )
            }
        }
    }

    /**
     * The field is first reset to the decoded default, then overwritten after every key press with
     * the keypad's current encrypted input.
     */
    private fun showNumberKeypad(field: IdCardCertNFilterField) {
        changeNFilterFieldValue(
            field,
            STLcnt.STLcoo(1149665594, byteArrayOf(), 1479946720, 525021440, -1355688264, false)
        )
        // When the encrypted input's length equals maxLength, the keypad hides before the value is
        // stored. With a maxLength of 6, for example, the sixth character both closes the keypad
        // and saves the value.
        nFilterKeypad.showKeypad(
            length = field.maxLength(),
            callback = { _, _ ->
                // 최대 길이와 같을 경우 숨긴다.
                if (nFilterKeypad.getEncryptedInput().length == field.maxLength()) {
                    hideKeypad()
                }
                changeNFilterFieldValue(field, nFilterKeypad.getEncryptedInput())
            },
        )
    }

    /**
     * Forwards the guide scale to the recognizer. dispatch calls it with the default aspect when
     * entering CAPTURE.
     */
    fun updateScale(scale: Float) {
        idCardCertManager.updateGuideScale(scale)
    }

    /**
     * Public entry for the important asset certificate upgrade, which does the same as calling
     * requestUpgradeImportantQuasarixCert.
     */
    fun upgradeImportantCertification() {
        requestUpgradeImportantQuasarixCert()
    }

    /**
     * Get Url
     */
    override val name: String get() = IdCardCertConstants.QUASARIX_SIMPLE_CERT_URL

    /**
     * Request Header
     */
    override val values: Map<String, String> get() = getRequestHeader()

    /**
     * Starts four independent collectors, one per recognizer stream, each passing values to its
     * own handler object. Since with returns its last expression, the returned Job belongs only to
     * the errors collector.
     */
    private fun observe(): Job = with(viewModelScope) {
        launch {
            idCardCertManager.getResults().collectLatest(IdCardCertRecognizeDataHandler(this@IdCardCertViewModel))
        }
        launch {
            idCardCertManager.getState().collectLatest(IdCardCertStateHandler(this@IdCardCertViewModel))
        }

        launch {
            idCardCertManager.getMessages().collectLatest(IdCardCertUploadResultHandler(this@IdCardCertViewModel))
        }
        launch {
            idCardCertManager.getErrors().collectLatest(RecognizedErrorHandler(this@IdCardCertViewModel)::handle)
        }
    }

    // The accessibility manager and its state are reached through the protected call dispatcher.
    private fun isScreenReaderOn(): Boolean {
        // Looks up a system service through CallDispatcher, using a service name from
        // StringDecoder. The argument array sizes and slot indices come from integers parsed out
        // of decoded strings.
        val fallback = false
        val serviceName = StringDecoder.decode(
            -681310852, -1581651744, -1983099502,
            byteArrayOf(-52, -86, 24, 49, -34, -70, 18, 54, -60, -91, 18, 32, -44), false
        )
        val lookupCall = CallDispatcher.SERVICE_LOOKUP
        val lookupArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0) 1 else 0
        )
        lookupArgs[if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0] =
            serviceName
        val service = CallDispatcher.dispatch(application, lookupCall, lookupArgs)
        val castMessage = StringDecoder.decodeLong(
            -199957946, -846990324,
            byteArrayOf(
                -61, -25, -122, -54, -115, -15, -117, -56, -61, -3, -98, -122, -49, -9, -54, -59, -52,
                -31, -98, -122, -39, -3, -54, -56, -62, -4, -57, -56, -40, -2, -122, -122, -39, -21, -102, -61,
                -115, -13, -124, -62, -33, -3, -125, -62, -125, -28, -125, -61, -38, -68, -117, -59, -50, -9, -103,
                -43, -60, -16, -125, -54, -60, -26, -109, -120, -20, -15, -119, -61, -34, -31, -125, -60, -60, -2,
                -125, -46, -44, -33, -117, -56, -52, -11, -113, -44
            ), -1568880051, false
        )
        // The CallTable check receives the looked-up service and a decoded message before the
        // service is cast to AccessibilityManager.
        val checkCall = CallTable.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeKeyed(-1784246295, byteArrayOf(46), -579536299, -392132736, 2091039456, false)) > 3) 3 else 2
        )
        checkArgs[if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0] =
            service
        checkArgs[if (Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0) 1 else 0] =
            castMessage
        CallTable.dispatch(null, checkCall, checkArgs)
        // Returns true only when the IS_ENABLED and IS_TOUCH_EXPLORATION_ENABLED dispatches both
        // return true and the decoded comparison on that branch holds. Otherwise it returns the
        // other branch's comparison or false. A dispatch result that is not a Boolean makes the as
        // Boolean cast throw.
        val manager = service as AccessibilityManager?
        return if (
            if ((CallDispatcher.dispatch(
                    manager, CallDispatcher.IS_ENABLED,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0)
                ) as Boolean) &&
                (CallDispatcher.dispatch(
                    manager, CallDispatcher.IS_TOUCH_EXPLORATION_ENABLED,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1) 1 else 0)
                ) as Boolean)
            ) Integer.parseInt(StringDecoder.decodeShort(975552708, 829934842, byteArrayOf(81), false)) > 0
            else Integer.parseInt(StringDecoder.decode(-890507519, -2113405219, 692523648, byteArrayOf(44), false)) > 1
        ) true else fallback
    }

}

