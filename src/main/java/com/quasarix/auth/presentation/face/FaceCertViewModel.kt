/*
 * Runs a face-certification flow and a certificate-upgrade step on top of it. Screen state lives
 * in a single FaceCertState StateFlow, and one-off events such as finishing or opening permission
 * settings go out through a SharedFlow. The UI sends FaceCertAction values to dispatch. The main
 * path is: permission result, then terms (skipped once agreed), then faceCertManager.start() and
 * the CAPTURE screen, then per-frame process results. A live face moves to LOADING and is sent for
 * verification, while a timeout or error pauses the camera and shows a popup. The isAgreeTerms
 * flag is shared between initProcess and requestTermsData, and initValue clears it.
 */
package com.quasarix.auth.presentation.face

import android.app.Application
import android.media.Image
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.presentation.face.requestVerifyFace as requestVerifyFaceCert
import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.domain.model.UpgradeQuasarixCertReqData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.face.data.FaceCertAction
import com.quasarix.auth.presentation.face.data.FaceCertActionDispatcher
import com.quasarix.auth.presentation.face.data.FaceCertSideEffect
import com.quasarix.auth.presentation.face.data.FaceCertState
import com.quasarix.auth.presentation.face.data.PopupReturnType
import com.quasarix.auth.presentation.face.screen.FaceCertScreenType
import com.quasarix.auth.presentation.face.util.messageResource
import com.quasarix.auth.presentation.face.util.popupReturnType
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.core_libs.face.data.FaceCertCameraState
import com.quasarix.core_libs.face.data.FaceCertCaptureState
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.data.QuasarixSnackbarData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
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
import unnamed.AffiliateUseCase
import unnamed.AppOptionManager
import unnamed.AuthQuasarixUseCase
import unnamed.DataStoreManager
import unnamed.FaceCertManager
import unnamed.FaceUseCase
import unnamed.JobInfoManager
import unnamed.LOG
import unnamed.UiEventSink
import unnamed.PrivateXSignManager
import unnamed.STLcnt

/**
 * Hilt builds this ViewModel. It implements FaceCertActionDispatcher, so screens can route every
 * user action through dispatch instead of calling the public methods directly.
 */
@HiltViewModel
class FaceCertViewModel @Inject constructor(
    val application: Application,
    private val zenrerixManager: UiEventSink,
    val faceUseCase: FaceUseCase,
    val faceCertManager: FaceCertManager,
    private val jobInfoManager: JobInfoManager,
    val dataStoreManager: DataStoreManager,
    val privateXSignManager: PrivateXSignManager,
    private val authQuasarixUseCase: AuthQuasarixUseCase,
    private val appOptionManager: AppOptionManager,
    private val affiliateUseCase: AffiliateUseCase,
) : BaseViewModel(), FaceCertActionDispatcher {

    /**
     * Assigned by initValue when init runs and on any later call; in this class it is only read by
     * the initProcess log line.
     */
    var userId = STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false)
    var authType = STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false)
    /**
     * Gates sendLog: while false, sendLog only logs and never queries affiliateUseCase.
     */
    var isResultLog = false
    /**
     * Set to true only by initProcess(true) and reset by every initValue call; requestTermsData
     * reads it to decide whether to fetch terms or go straight to capture.
     */
    var isAgreeTerms = false
    var isFromBridge = false

    /**
     * Every write goes through update with copy, so concurrent changes to different fields
     * (camera, capture, screen) do not overwrite one another.
     */
    val _faceCertState = MutableStateFlow(FaceCertState())
    val faceCertState: StateFlow<FaceCertState>
        get() = _faceCertState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and an
     * event emitted while nothing is collecting is dropped.
     */
    val _sideEffect = MutableSharedFlow<FaceCertSideEffect>()
    val sideEffect: SharedFlow<FaceCertSideEffect>
        get() = _sideEffect.asSharedFlow()

    /**
     * initValue runs first with its defaults, then observe starts mirroring the manager's init
     * state into the screen state.
     */
    init {
        initValue()
        observe()
    }

    override fun initialize() {}

    /**
     * Maps each action to a handler. Most handlers launch in viewModelScope, so the state change
     * may land after dispatch returns.
     */
    override fun dispatch(action: FaceCertAction) {
        when (action) {
            is FaceCertAction.ShowError -> showErrorPopup(action.code)
            is FaceCertAction.ChangeScreen -> {
                LOG.d(
                    msg = "setScreenData: ${action.type}"
                )
                setScreenData(action.type)
            }

            is FaceCertAction.ChangeCaptureState -> _faceCertState.update { before ->
                before.copy(captureState = action.state)
            }

            FaceCertAction.RequestTerms -> requestTermsData()
            is FaceCertAction.Process -> process(action.image, action.degree, action.onResult)
            is FaceCertAction.ProcessInit -> setProcessInit(action.isCheckCameraPermission)

            // Negative button emits MoveToPermissionSetting; positive button only clears
            // isProcessInit, leaving the flow not started.
            FaceCertAction.PermissionRationalePopup -> showPopup(
                PopupData(
                    isShow = true,
                    content = application.getString(R.string.camera_permission_must_need_msg),
                    negativeText = application.getString(R.string.btn_go_setting),
                    positiveText = application.getString(R.string.btn_next),
                    negativeInvoker = { viewModelScope.launch { _sideEffect.emit(FaceCertSideEffect.MoveToPermissionSetting) } },
                    positiveInvoker = { setProcessInit(false) },
                )
            )

            FaceCertAction.Finish -> {
                viewModelScope.launch { _sideEffect.emit(FaceCertSideEffect.Finish()) }
            }
        }
    }

    /**
     * The returned Job is discarded by init. collectLatest keeps running in viewModelScope until
     * the ViewModel is cleared, copying each init state into FaceCertState.initState.
     */
    private fun observe(): Job {
        LOG.d(
            msg = STLcnt.STLcop(-1318288959, 734580418, byteArrayOf(), 444790301, -1054039222, false)
        )

        return viewModelScope.launch {
            faceCertManager.observeInitState().collectLatest {
                _faceCertState.update { old ->
                    old.copy(
                        initState = it
                    )
                }
            }
        }
    }

    /**
     * Initialize
     */
    fun initValue(
        userId: String = STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false),
        authType: String = STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false),
        resultLog: Boolean = false,
        isFromBridge: Boolean = false,
    ) {
        // Being public, a later call can reconfigure the flow; each call also clears isAgreeTerms,
        // so the next requestTermsData fetches terms again.
        this.userId = userId
        this.authType = authType
        LOG.d(
            msg = STLcnt.STLcok(-1190538715, byteArrayOf(), -1054855326, 491030077, false),
        )
        isAgreeTerms = false
        this.isResultLog = resultLog
        this.isFromBridge = isFromBridge
    }

    /**
     * User interaction
     */

    fun initProcess(isAgree: Boolean) {
        LOG.d(
            msg = "initProcess.userId: $userId",
        )

        LOG.d(
            msg = "initProcess.agreeTerms: $isAgree"
        )

        // Agreement records the flag, starts the manager and shows CAPTURE; refusal only sets
        // isProcessInit to false.
        if (isAgree) {
            isAgreeTerms = true
            faceCertManager.start()
            setScreenData(FaceCertScreenType.CAPTURE)
        } else {
            setProcessInit(false)
        }
    }

    fun setPermissionResult(isGrant: Boolean) {
        LOG.d(
            msg = "setPermissionResult isGranted: $isGrant"
        )

        // A granted permission continues to the terms step; a denial marks the process as not
        // initialised.
        if (isGrant) {
            requestTermsData()
        } else {
            setProcessInit(false)
        }
    }

    /**
     * Request
     */

    fun requestVerifyFace(data: ByteArray) = viewModelScope.launch {
        // The alias makes this call reach the imported package-level helper; calling
        // requestVerifyFace here would resolve to this member function itself.
        requestVerifyFaceCert(data)
    }

    private fun requestTermsData() = viewModelScope.launch {
        LOG.d(
            msg = "requestTermsData.alreadyAgree: $isAgreeTerms"
        )

        // Ask for the terms unless they were already agreed to.
        if (!isAgreeTerms) {
            // Reacts to every emission. A Success shows the terms through emitShowTerms; any other
            // result shows the generic ERROR popup.
            faceUseCase.getTermsData()
                .collectLatest {
                    if (it is RequestResult.Success) {
                        emitShowTerms(it.data)
                    } else {
                        showErrorPopup(FaceCertResponseCode.ERROR)
                    }
                }
        } else {
            // Same effect as initProcess(true) without touching the flag, since it is already set.
            faceCertManager.start()
            setScreenData(FaceCertScreenType.CAPTURE)
        }
    }

    /**
     * Side-effect by success or fail
     */

    private fun sendLog(isSuccess: Boolean) = viewModelScope.launch {
        if (!isResultLog) {
            LOG.d(
                msg = STLcnt.STLcoh(943295839, byteArrayOf(), 1319755342, false)
            )
            return@launch
        }
        LOG.d(
            msg = "sendLog.isSuccess: $isSuccess"
        )
        // The code sent depends only on isSuccess; in this class sendLog is called with true from
        // the LIVE_FACE_CODE branch of process.
        val certCode = if (isSuccess) {
            STLcnt.STLcol(-1067489062, 332431587, byteArrayOf(110, -12), -1644427788, false)
        } else {
            STLcnt.STLcoh(-1686776298, byteArrayOf(-89, -64), 1693083486, false)
        }
        // The query result is ignored; collecting is only what runs the flow.
        affiliateUseCase.queryStandardCountDetailed(
            STLcnt.STLcor(2093770828, 1719223279, 1007195576, -1008034158, byteArrayOf(), false),
            certCode,
            STLcnt.STLcoi(-43440435, -1465995923, ByteArray(0), false)
        )
            .collectLatest {
            }
    }

    /**
     * Set state
     */
    fun setCameraState(cameraState: FaceCertCameraState) = viewModelScope.launch {
        _faceCertState.update { before ->
            before.copy(cameraState = cameraState)
        }
    }

    /**
     * Cleared by a permission denial, a terms refusal or the rationale popup's positive button.
     */
    private fun setProcessInit(isProcess: Boolean) = viewModelScope.launch {
        _faceCertState.update { before ->
            before.copy(isProcessInit = isProcess)
        }
    }

    fun setScreenData(type: FaceCertScreenType) = viewModelScope.launch {
        _faceCertState.update { before ->
            before.copy(screenType = type)
        }
    }

    /**
     * Registers a callback with faceCertManager for this image and rotation, and the manager
     * reports a capture state plus optional face data.
     */
    private fun process(image: Image, degree: Int, onUpdateState: (FaceCertCaptureState) -> Unit) {
        faceCertManager.process(image, degree) { state, data ->
            LOG.d(
                msg = "process.state: $state / data: $data / cameraState: ${_faceCertState.value.cameraState}",
            )

            // Once the camera is STOP, results are dropped entirely: no state update, no
            // onUpdateState call and no popup.
            if (_faceCertState.value.cameraState == FaceCertCameraState.STOP) {
                return@process
            }

            _faceCertState.update { before ->
                before.copy(
                    captureState = state,
                )
            }

            // The caller is told after the state is stored, so a reader of faceCertState at that
            // point sees the same capture state.
            onUpdateState.invoke(state)

            when (state) {
                FaceCertCaptureState.LIVE_FACE_CODE -> {
                    // A live-face state without data does nothing beyond the state update. With
                    // data, the screen shows LOADING, a success log is sent and the bytes go to
                    // verification.
                    data?.let {
                        setScreenData(FaceCertScreenType.LOADING)
                        sendLog(true)
                        requestVerifyFace(it)
                    }
                }

                // TIME_OUT and ERROR use different response codes, so they get different messages
                // and different confirm-button routing through messageResource and
                // popupReturnType.
                FaceCertCaptureState.TIME_OUT -> {
                    showErrorPopup(FaceCertResponseCode.FACE_CERT_FAILED)
                }

                FaceCertCaptureState.ERROR -> {
                    showErrorPopup(FaceCertResponseCode.ERROR)
                }

                else -> {}
            }

            viewModelScope.launch {
            }
        }
    }

    fun showErrorPopup(
        code: FaceCertResponseCode,
        message: String = STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false),
        onAction: (() -> Unit)? = null,
    ) {
        // An empty message uses the code's message resource, or face_capture_failed_common when
        // the code maps to none.
        val text = if (message.isEmpty()) {
            application.getString(code.messageResource() ?: R.string.face_capture_failed_common)
        } else {
            message
        }

        val data = PopupData(
            isShow = true,
            content = text,
            positiveText = application.getString(com.quasarix.util.compose.R.string.common_confirm),
            positiveInvoker = {
                LOG.i(
                    msg = STLcnt.STLcop(378039015, 1606952567, byteArrayOf(), 1856341383, 938175266, false)
                )
                if (onAction != null) {
                    // A supplied onAction replaces the code-based routing completely.
                    onAction.invoke()
                } else {
                    // For example, a code whose return type is CAPTURE sets the camera to RESUME
                    // on confirm, reversing the PAUSE set below; GUIDE returns to the guide screen
                    // and FINISH emits Finish.
                    when (code.popupReturnType()) {
                        PopupReturnType.NONE -> Unit
                        PopupReturnType.GUIDE -> setScreenData(FaceCertScreenType.GUIDE)
                        PopupReturnType.CAPTURE -> setCameraState(FaceCertCameraState.RESUME)
                        PopupReturnType.FINISH -> viewModelScope.launch {
                            _sideEffect.emit(FaceCertSideEffect.Finish())
                        }
                    }
                }
            },
        )

        LOG.d(
            msg = "showErrorPopup.code: $code / text: $text"
        )

        // The camera is paused before the popup appears, and the confirm routing decides whether
        // it resumes.
        setCameraState(FaceCertCameraState.PAUSE)
        showPopup(data)
    }

    fun upgradeImportantCertification() {
        requestUpgradeImportantQuasarixCert()
    }

    fun uiTag(tagType: UITagType) {
        zenrerixManager.setTag(tagType)
    }

    /**
     * The progress dialog is hidden inside the generateCsr callback, whichever branch the callback
     * then takes.
     */
    fun requestUpgradeImportantQuasarixCert() {
        showProgressDialog()

        // The CSR subject uses the job info name together with the encrypted private key read from
        // the data store.
        val name = jobInfoManager.getJobInfo().name
        val encryptPrivateKey = dataStoreManager.getString(
            STLcnt.STLcom(-957207754, -2018056824, -1433763115, byteArrayOf(), false),
            STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false)
        )

        val subjectDN = privateXSignManager.getSubjectDn(name, encryptPrivateKey)

        privateXSignManager.generateCsr(
            subjectDN,
        ) { base64Csr, encPriKey ->
            hideProgressDialog()

            // An empty CSR or a null key shows the failure snackbar and then runs
            // requestUpgradeImportantQuasarixCertStep.
            if (base64Csr.isEmpty() || encPriKey == null) {
                application.getString(R.string.quasarix_cert_upgrade_fail).let { message ->
                    showSnackbar(QuasarixSnackbarData(message))
                }
                viewModelScope.launch {
                    requestUpgradeImportantQuasarixCertStep()
                }

                return@generateCsr
            }

            // Submits only when both values are non-empty; an empty, non-null encPriKey passes
            // neither check and the callback ends with no request and no message.
            if (base64Csr.isNotEmpty() && encPriKey.isNotEmpty()) reqUpgradeQuasarixCert(base64Csr, encPriKey)
        }
    }

    private fun reqUpgradeQuasarixCert(base64Csr: String, encPriKey: ByteArray) {
        // The request's subject DN is rebuilt from the login customer name, not the job info name
        // used when generating the CSR.
        val cstNm = appOptionManager.getAppOption().loginInfo.cstNm

        val encryptPrivateKey = dataStoreManager.getString(
            STLcnt.STLcom(-957207754, -2018056824, -1433763115, byteArrayOf(), false),
            STLcnt.STLcom(1492449223, -5481450, 236760998, ByteArray(0), false)
        )
        val subjectDN = privateXSignManager.getSubjectDn(cstNm, encryptPrivateKey)

        viewModelScope.launch {
            // first() takes only the first emission. Success emits the verify-finish event, and an
            // error goes to requestUpgradeImportantQuasarixCertStep, the same step used when CSR
            // generation fails.
            authQuasarixUseCase.upgradeQuasarixCert(
                UpgradeQuasarixCertReqData(
                    subjectDN,
                    base64Csr,
                    jobInfoManager.getJobInfo().mnmCtfSn,
                )
            ).first().onSuccess { params ->
                viewModelScope.launch {
                    emitVerifyFinish()
                }
            }.onError { code, msg ->
                viewModelScope.launch {
                    requestUpgradeImportantQuasarixCertStep()
                }
            }
        }
    }
}
