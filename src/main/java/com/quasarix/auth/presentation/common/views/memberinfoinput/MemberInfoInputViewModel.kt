/*
 * A ViewModel that gathers a member's name, birth date, registration number (typed on a secure
 * keypad), carrier and phone number, and checks them before identity verification starts. It also
 * caps verification attempts per day, loads and registers privacy terms, and then routes to a
 * real-name check, card auth, financial auth or an SMS code request. Screen state lives in the
 * `_memberData` and `_uiState` StateFlows. Navigation goes out through `moveTo`, and the SMS
 * listener start goes out through `runSMSReceiver`. Job-wide state such as request type, origin,
 * terms and the verification record is read from and written to `jobInfoManager`. `initView` must
 * run before the keypad is used, and `setTermServiceData` must run before `checkSaveTerm`.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.domain.model.RealNameData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.phone.model.PhoneAuthSMSRequestData
import com.quasarix.auth.domain.model.PhoneAuthSMSNumData
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.auth.presentation.common.model.MemberInfoInputUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.emergency.EmgcMphHsRequestData
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.common.model.auth.MPayData
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.policy.SearchPlyData
import com.quasarix.common.model.policy.SvBlcPlyDataItem
import com.quasarix.common.model.serviceblock.ServiceInspectionData
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermServiceData
import com.quasarix.common.model.terms.TermServiceType
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.SMSUtils
import com.quasarix.util.android.checkFinalConsonant
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AppOptionManager
import unnamed.AuthCommonUseCase
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.CommonUseCase
import unnamed.DataStoreManager
import unnamed.IntroDataFlows
import unnamed.JobInfoManager
import unnamed.JsonCallDispatcher
import unnamed.Logger
import unnamed.QuasarixPayApi
import unnamed.QuasarixRepository
import unnamed.STLcnt
import unnamed.SecureKeypadController
import unnamed.SessionStore
import unnamed.StringCallDispatcher
import unnamed.StringDecoder

/**
 * The Application is held in a field for string lookups and the SMS app signature. The lint
 * suppression covers the warning about keeping a context in a ViewModel.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class MemberInfoInputViewModel @Inject constructor(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    // UseCase
    val commonUseCase: QuasarixRepository,
    val authCommonUseCase: AuthInteractor,
    val introUseCase: IntroDataFlows,
    val appOptionManager: AppDataStore,
    val dataStoreManager: SessionStore,
    val accountManger: AuthStateStore,
    val appCardManager: ApcPreferences,
    val quasarixPayRegistrationManager: QuasarixPayApi,
    val nFilterKeypad: SecureKeypadController
) : BaseViewModel() {
    /* region StateFlow */
    var _memberData = MutableStateFlow(MemberData())

    /**
     * Holds keypad visibility, the enabled state of the main button, focus clearing and
     * carrier-screen visibility. Each change replaces the whole value through `copy`.
     */
    var _uiState = MutableStateFlow(MemberInfoInputUiState())

    /**
     * A null value means no terms dialog is shown; `clearTermsDialog` puts it back to null.
     */
    var _showTermsDialog = MutableStateFlow<TermsData?>(null)

    private var _authFrom = MutableStateFlow(AuthFrom.NONE)

    /**
     * Set to false by `setMemberInfo` once member info is applied, or straight away when no lookup
     * is needed.
     */
    private var _isLoading = MutableStateFlow(false)

    /* endregion */

    private val _moveTo = MutableSharedFlow<MemberInfoInputMoveData>()

    /**
     * Navigation events. The flow has no replay buffer, so an event emitted while nobody is
     * collecting is dropped and not delivered later.
     */
    val moveTo: SharedFlow<MemberInfoInputMoveData>
        get() = _moveTo

    /**
     * Emits true just before a phone SMS or emergency SMS request, so the screen can start
     * listening for the incoming code.
     */
    val _runSMSReceiver = MutableSharedFlow<Boolean>()

    val runSMSReceiver: SharedFlow<Boolean>
        get() = _runSMSReceiver

    /**
     * Must be set by `setTermServiceData` before `checkSaveTerm` runs. Reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var termServiceData: TermServiceData

    override fun initialize() {
    }

    val memberData: StateFlow<MemberData> get() = _memberData

    val uiState: StateFlow<MemberInfoInputUiState> get() = _uiState

    val showTermsDialog: StateFlow<TermsData?> get() = _showTermsDialog

    val authFrom: StateFlow<AuthFrom> get() = _authFrom

    val isLoading: StateFlow<Boolean> get() = _isLoading

    /**
     * Creates the keypad filter with the given context and forwards every keypad show/hide report
     * into `uiState.isShowNFilter`. Call it before `showNumberKeypad`.
     */
    fun initView(context: Context) {
        nFilterKeypad.createFilter(context)
        nFilterKeypad.setResultListener { isShow ->
            setIsShowNFilter(isShow)
        }
    }

    fun setTermServiceData(data: TermServiceData) {
        termServiceData = data
    }

    /**
     * Picks one of two registration paths and ends both the same way. If the service says privacy
     * agreement need not be saved, only the junior privacy registration runs, and it calls back at
     * once when no child auth applies. Otherwise the agreed terms are registered through
     * `requestStandardCount`. On success, the term result is stored and then the input is saved
     * and checked.
     */
    fun checkSaveTerm(termResultData: TermResultData) {
        if (!termServiceData.isNeedSavePrvAgree) {
            checkChildRegisterPrvAgList(termResultData) {
                jobInfoManager.setTermResult(termResultData)
                saveInputDataAndCheckRealName()
            }
            return
        }
        requestRegistPrvAgList(termResultData) {
            jobInfoManager.setTermResult(termResultData)
            saveInputDataAndCheckRealName()
        }
    }

    /**
     * Starts emergency SMS auth only if the daily verification count still allows it. The SMS
     * receiver start runs in its own coroutine so the request does not wait on that emission.
     */
    fun fetchEmergencyPhoneAuth(context: Context) {
        viewModelScope.launch {
            checkVerifyCountNum(context).let { isSuccess ->
                if (isSuccess) {
                    viewModelScope.launch {
                        _runSMSReceiver.emit(true)
                    }

                    val memberData = memberData.value

                    // Builds the value from the birth date plus the first character of `regNo`.
                    // For example, birth "900101" and regNo "1******" give "9001011". An empty
                    // `regNo` makes `first()` throw `NoSuchElementException`.
                    quasarixPayRegistrationManager.checkSenior(memberData.birth + memberData.regNo.first())

                    // Rebuilds the shared verification record from the current input. The name is
                    // trimmed, the gender code is the first character of `regNo`, and the carrier
                    // abbreviation loses its first character through `drop(1)`.
                    jobInfoManager.setMemberVerification(
                        MemberVerificationData(
                            memberData.name.trim(),
                            memberData.birth,
                            memberData.regNoEnc,
                            memberData.regNo,
                            memberData.regNo.first().toString(),
                            memberData.carrier.SCCD,
                            memberData.phoneNo,
                            memberData.carrier.CD_ABRV_NM.drop(1),
                            memberData.carrier
                        )
                    )

                    // Reads the record back from `jobInfoManager`, so the request uses what the
                    // store returns and not the local copy.
                    jobInfoManager.getMemberVerification().let { memberVerificationData ->
                        showProgressDialog()

                        commonUseCase.requestEmergencyAuth(
                            EmgcMphHsRequestData(
                                frnm = memberVerificationData.name,
                                mtcmcoDvC = memberVerificationData.mobileAgencyCd,
                                mpno = memberVerificationData.phoneNum,
                                bird = memberVerificationData.birthDay,
                                sexC = memberVerificationData.genderCd,
                                ctfChar = SMSUtils.getAppSignature(application)
                            )
                        )
                            .collectLatest { }
                        // Runs only after `collectLatest` returns, meaning once the request flow
                        // completes. Every emitted result is ignored.
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * These getters query `jobInfoManager` on every access and are not cached, so they always
     * reflect the store's current state.
     */
    val mPayData: MPayData get() = jobInfoManager.getMPayData()

    val isQuasarixPay: Boolean get() = jobInfoManager.getMPayData().isForQuasarixPay

    val jobKind: JobKind get() = jobInfoManager.getJobKind()

    val initailAuthRequestType: AuthRequestType
        get() = jobInfoManager.getAuthRequestType()

    /**
     * Returns false only when the service is inspected and the job is not member join; every other
     * case returns true.
     */
    fun isJoin(): Boolean = if(appOptionManager.isServiceInspected() && jobKind != JobKind.JOB_MEMBER_JOIN) {
        false
    } else {
        true
    }

    fun hideKeypad() {
        nFilterKeypad.hideKeypad()
    }

    fun clearAuthFrom(){
        jobInfoManager.clearAuthFrom()
    }

    fun clearAuthRequestType(){
        jobInfoManager.clearAuthRequestType()
    }

    fun clearTermsDialog(){
        _showTermsDialog.value = null
    }

    fun clearVerificationTerm(){
        jobInfoManager.clearPrivacyGroups()
    }

    /**
     * Set to true by `fetchBlockAuthCard` when a matching block policy is found.
     * `isVisibleCardAuthBtn` reads it to hide the card button. No shown code sets it back to
     * false.
     */
    @JvmField
    var isBlockAuthCard: Boolean = false

    // 본인인증 횟수 초과 체크
    private fun checkVerifyCountNum(context: Context): Boolean {
        // Reads today's attempt count for the pending request type from the data store. It first
        // re-evaluates the button using a flag decoded by StringDecoder. When the count reaches
        // the limit, it shows a popup and returns false so the caller stops. Below the limit it
        // returns true.
        val count = getVerifyMySelfCount(getAuthRequestType())

        setEnableButton(
            StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false)
                .toInt() > 0
        )
        // The limit is 5 or 6, chosen by comparing a value decoded by StringDecoder. With a limit
        // of 5, a count of 5 blocks and a count of 4 passes.
        return if (count >= if (StringDecoder.decode(987002560, 1030326541, byteArrayOf(-110), -1434244286,
                884812608, false).toInt() <= 6) 5 else 6) {
            val isOk = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                -1554786421, false).toInt() > 0

            // Builds the argument array for the GET_STRING dispatch: the context and the title's
            // resource id. The array size and the slots are picked by decoded comparisons.
            val titleArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                        .toInt() > 1) 2 else 1
            )
            titleArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                    .toInt() > 1) 1 else 0] = context
            titleArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                    -1554786421, false).toInt() > 0) 1 else 0] =
                com.quasarix.base.R.string.member_info_verify_5time_day_title
            // The dispatch result is cast to String, so any other return type throws
            // `ClassCastException`.
            val title = CallDispatcher3.dispatch(null, CallDispatcher3.GET_STRING, titleArgs) as String

            val confirmArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                        .toInt() > 1) 2 else 1
            )
            // Slots 0 and 1 are fixed here, so the array built just above must have at least two
            // elements.
            confirmArgs[0] = context
            confirmArgs[1] = com.quasarix.util.compose.R.string.common_confirm
            val okButtonTitle = CallDispatcher3.dispatch(null, CallDispatcher3.GET_STRING, confirmArgs) as String

            // On confirm, the popup sets a decoded text on the ViewModel through CallDispatcher2.
            // A member join then emits a finish move; any other job only re-evaluates the button.
            showPopup(
                PopupData(
                    isShow = isOk,
                    popupType = PopupType.TEXT,
                    title = title,
                    confirmText = okButtonTitle,
                    
                    onConfirm = {
                        val text = StringDecoder.decode(-512469776, byteArrayOf(), 592252601, -1448641474, false)
                        val textArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                                    .toInt() <= 3) 2 else 3
                        )
                        textArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                                .toInt() > 1) 1 else 0] = this
                        textArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466,
                                -1554786421, false).toInt() > 0) 1 else 0] = text
                        CallDispatcher2.dispatch(null, CallDispatcher2.SET_VIEW_MODEL_TEXT, textArgs)
                        if (jobKind == JobKind.JOB_MEMBER_JOIN) {
                            setMoveTo(
                                MemberInfoInputMoveData(
                                    finish = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31),
                                        -1481029466, -1554786421, false).toInt() > 0
                                )
                            )
                        } else {
                            setEnableButton(
                                StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                                    .toInt() > 1
                            )
                        }
                    }
                )
            )
            // Returning false keeps `authTypeCheck` from loading terms and keeps
            // `fetchEmergencyPhoneAuth` from sending the request.
            false
        } else {
            true
        }
    }

    // 인증 카드 차단 정책 조회
    private fun fetchBlockAuthCard() {
        // Looks up the service block policies in a coroutine, launched through CallDispatcher2 in
        // the scope returned by its VIEW_MODEL_SCOPE call. It sets `isBlockAuthCard` when a
        // policy's function code equals a decoded code and that policy's block flag equals a
        // decoded flag. Errors are ignored, so the flag stays as it was.
        val scopeArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false)
                    .toInt() > 0) 1 else 0
        )
        scopeArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                .toInt() > 1) 1 else 0] = this
        val scope = CallDispatcher2.dispatch(null, CallDispatcher2.VIEW_MODEL_SCOPE, scopeArgs) as CoroutineScope

        // A suspend lambda that takes the first result of `searchPolicy` and walks through
        // `svBlcPlyList`.
        val function: suspend CoroutineScope.() -> Unit = {
            val flow: Flow<RequestResult<SearchPlyData>> = commonUseCase.searchPolicy()
            val flowArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1760983272, 1097302742, byteArrayOf(2), false).toInt() <= 1) 1 else 2
            )
            flowArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353,
                    false).toInt() > 1) 1 else 0] = flow
            val requestResult = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                flowArgs[if (StringDecoder.decode(-1787582966, 1863363548, byteArrayOf(65), false)
                        .toInt() <= 0) 0 else 1] = continuation
                // The continuation is handed to the FLOW_FIRST dispatch, so this point suspends
                // until the flow's first result arrives. The cast assumes that result is a
                // `RequestResult<SearchPlyData>`.
                CallDispatcher2.dispatch(null, CallDispatcher2.FLOW_FIRST, flowArgs)
            } as RequestResult<SearchPlyData>

            requestResult.onSuccess { data ->
                val svBlcPlyList = data.svBlcPlyList
                StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353, false)
                    .toInt()
                // The list's iterator is obtained through CallDispatcher2; the `hasNext`/`next`
                // steps below go through the same dispatcher.
                val iterator = CallDispatcher2.dispatch(
                    svBlcPlyList, CallDispatcher2.ITERATOR,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                -1209655353, false).toInt() > 1) 1 else 0
                    )
                ) as Iterator<*>
                while (CallDispatcher2.dispatch(
                        iterator, CallDispatcher2.HAS_NEXT,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                    -1209655353, false).toInt() > 1) 1 else 0
                        )
                    ) as Boolean
                ) {
                    val ply = CallDispatcher2.dispatch(
                        iterator, CallDispatcher2.NEXT,
                        arrayOfNulls<Any>(
                            if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                    -1209655353, false).toInt() > 1) 1 else 0
                        )
                    ) as SvBlcPlyDataItem
                    StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109), -1209655353, false)
                        .toInt()
                    val svBlcPlyFncDvC = ply.svBlcPlyFncDvC
                    val fncDvC = StringDecoder.decode(-957377038, 115947116, byteArrayOf(), 1259718617, false)
                    val bs = byteArrayOf(2)
                    var size = 2
                    val fncArgs = arrayOfNulls<Any>(
                        if (StringDecoder.decode(-1760983272, 1097302742, bs, false).toInt() > 1) 2 else 1
                    )
                    fncArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                            -1209655353, false).toInt() > 1) 1 else 0] = svBlcPlyFncDvC
                    fncArgs[if (StringDecoder.decode(-1787582966, 1863363548, byteArrayOf(65), false)
                            .toInt() > 0) 1 else 0] = fncDvC
                    // Checks the policy's function code against the decoded code; only a match
                    // goes on to the block-flag check.
                    if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, fncArgs) as Boolean) {
                        val svBlcYn = ply.svBlcYn
                        val blcYn = StringDecoder.decode(byteArrayOf(-73), 592014143, -541675499, -1910736218,
                            false)
                        if (StringDecoder.decode(-1760983272, 1097302742, byteArrayOf(2), false).toInt() > 3) {
                            size = 3
                        }
                        val ynArgs = arrayOfNulls<Any>(size)
                        ynArgs[if (StringDecoder.decode(-2017590192, 1947106567, 23797510, byteArrayOf(-109),
                                -1209655353, false).toInt() > 1) 1 else 0] = svBlcYn
                        ynArgs[1] = blcYn
                        // A true result for the flag comparison sets the block flag. A later
                        // non-matching policy never clears it.
                        if (CallDispatcher2.dispatch(null, CallDispatcher2.ARE_EQUAL, ynArgs) as Boolean) {
                            isBlockAuthCard = true
                        }
                    }
                }
            }.onError { code, message ->

            }
        }

        // The launch arguments are scope, two nulls, the block, a mask and a trailing null. Each
        // slot index comes from a decoded comparison.
        val mask = if (StringDecoder.decode(664985307, byteArrayOf(92), 1268151551, false).toInt() > 2) 3 else 2
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (StringDecoder.decode(142577598, byteArrayOf(9), 1135842902, 441663611, false)
                .toInt() > 1) 1 else 0] = scope
        launchArgs[if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421,
                false).toInt() > 0) 1 else 0] = null
        launchArgs[if (StringDecoder.decode(byteArrayOf(-90), -994975595, -164820081, 2094214736, false)
                .toInt() > 3) 3 else 2] = null
        launchArgs[if (StringDecoder.decode(664985307, byteArrayOf(92), 1268151551, false)
                .toInt() > 2) 3 else 2] = function
        launchArgs[if (StringDecoder.decode(745822881, -231892229, -1054277710, byteArrayOf(6), false)
                .toInt() > 3) 4 else 3] = mask
        launchArgs[if (StringDecoder.decode(987002560, 1030326541, byteArrayOf(-110), -1434244286, 884812608,
                false).toInt() > 4) 5 else 4] = null
        CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, launchArgs) as Job
    }

    /**
     * Before routing, records the job kind together with an updated session flag, but only when
     * the origin is not WEB. The origin is then read again, so the log and the routing use the
     * value as it stands after that update.
     */
    fun goNextStopAfterCheckRealName(authRequestType: AuthRequestType) {
        val authFrom = jobInfoManager.getAuthFrom()

        Logger.l(msg = "[AuthFrom] goNextStopAfterCheckRealName Request: $authRequestType, AuthFrom: $authFrom")

        if (jobInfoManager.getAuthFrom() != AuthFrom.WEB) {
            jobInfoManager.setJobKindWithFlag(
                jobKind, appCardManager.updateSessionFlag(true)
            )
        }

        val updatedAuthFrom = jobInfoManager.getAuthFrom()
        Logger.l(msg = "[AuthFrom] goNextStopAfterCheckRealName AuthFrom: $updatedAuthFrom")

        // CARD and CARD_JUNIOR go to card auth, and FINANCIAL navigates using the pending request
        // type. Every other type starts the SMS receiver and requests an SMS code.
        when (authRequestType) {
            AuthRequestType.CARD_JUNIOR, AuthRequestType.CARD -> goCardAuth(
                authRequestType, updatedAuthFrom
            )

            AuthRequestType.FINANCIAL -> {
                setMoveTo(
                    MemberInfoInputMoveData(jobInfoManager.getPendingAuthRequestType())
                )
            }

            else -> {
                viewModelScope.launch {
                    _runSMSReceiver.emit(true)
                }
                reqPhoneAuthSMSNum(
                    authRequestType, updatedAuthFrom
                )
            }
        }
    }

    /**
     * The default argument is a value decoded by StringDecoder. The result comes from
     * `MemberData.isJunior` on the current input.
     */
    private fun isJunior(
        plainText: String = StringDecoder.decode(331858458, byteArrayOf(), 1121522309, 1527426319, false)
    ): Boolean {
        return memberData.value.isJunior(plainText)
    }

    /**
     * With `isAuth` true, the button is visible unless card auth is blocked. With `isAuth` false,
     * it is visible only for a junior above 14 and only when not blocked.
     */
    private fun isVisibleCardAuthBtn(isAuth: Boolean) {
        if (isAuth) {
            val memberData = _memberData.value.copy(
                isVisibleCardAuthBtn = !isBlockAuthCard
            )
            _memberData.value = memberData
        } else {
            val memberData = _memberData.value.copy(
                isVisibleCardAuthBtn = this.memberData.value.isJuniorAbove14() && !isBlockAuthCard
            )
            _memberData.value = memberData
        }
    }

    /**
     * Runs on the IO dispatcher. For every result it stores the real-name data, or an empty
     * `RealNameData` when the call did not succeed, and then passes the result to
     * `handleRealNameResult`.
     */
    private fun reqCheckRealName(request: AuthRequestType) {
        Logger.l(msg = "reqCheckRealName RequestType: $request")
        viewModelScope.launch(Dispatchers.IO) {

            val data: MemberVerificationData = jobInfoManager.getMemberVerification()

            showProgressDialog()

            val subRealName: Flow<RequestResult<RealNameData>> = authCommonUseCase.requestRealName(
                data.name,
                data.birthDay,
                data.encRegNo
            )

            subRealName.collectLatest { result ->
                if (result is RequestResult.Success) {
                    setRealNameData(result.data)
                } else {
                    setRealNameData(RealNameData())
                }
                handleRealNameResult(result, request)
            }
        }
    }

    
    /**
     * Read from the current input on each access; it chooses the real-name path and skips masking
     * in `setRegNoData`.
     */
    val isAuthChangeAdult: Boolean get() = memberData.value.isChangeAdult

    /**
     * Builds and sends the phone auth SMS request from the stored verification record.
     * `collectLatest` means a newer result cancels the handling of an older one.
     */
    private fun reqPhoneAuthSMSNum(authRequestType: AuthRequestType, from: AuthFrom) {
        Logger.d(message = "[AuthFrom][${from}] reqPhoneAuthSMSNum [$authRequestType] : " + jobKind)

        viewModelScope.launch {

            // Juniors outside member join are always requested as coming from the web
            val authFromCode = (if (jobKind != JobKind.JOB_MEMBER_JOIN && isJunior()) AuthFrom.WEB else from).code

            jobInfoManager.getMemberVerification().apply {
                showProgressDialog()

                // Arguments for the dispatched check on the encrypted registration number
                val matchArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1275832435, 2067847140, byteArrayOf(-34), 318165037, false).toInt() > 6) 6 else 5)
                // Fills the arguments of the TEXT_MATCH dispatch: the encrypted registration
                // number, a decoded pattern, a boolean, a count and null.
                matchArgs[if (StringDecoder.decode(-257157085, 822527146, -196876573, byteArrayOf(-30), 1629920951, false).toInt() > 1) 1 else 0] = encRegNo
                matchArgs[if (StringDecoder.decode(-2040711680, -33244634, 2003867310, -1397399002, byteArrayOf(-91), false).toInt() > 0) 1 else 0] =
                    StringDecoder.decode(byteArrayOf(), -1722890847, -700810040, false)
                matchArgs[2] = StringDecoder.decode(-257157085, 822527146, -196876573, byteArrayOf(-30), 1629920951, false).toInt() > 1
                matchArgs[3] = if (StringDecoder.decode(-925383324, -157188937, byteArrayOf(-48), -563946339, false).toInt() > 1) 2 else 1
                matchArgs[4] = null
                // On a match, a decoded substitute value is sent in place of the encrypted
                // registration number; otherwise `encRegNo` is sent as is.
                val requestRegNo = if (StringCallDispatcher.dispatch(null, StringCallDispatcher.TEXT_MATCH, matchArgs) as Boolean) {
                    StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false)
                } else {
                    encRegNo
                }

                // The terms sent are the agreed privacy entries from `getTermsList`, and marketing
                // terms are always empty. The device number comes from the data store with a
                // decoded default. Each of the four `mnm` fields is read from the action info's
                // JSON and falls back to a decoded default when it is null.
                authCommonUseCase.requestPhoneAuthSms(
                    PhoneAuthSMSRequestData(
                        mpno = phoneNum,
                        frnm = name,
                        bird = birthDay,
                        sexC = genderCd,
                        bkpsnRrnoe = requestRegNo,
                        mtcmcoDvC = mobileAgencyCd,
                        ctfChar = SMSUtils.getAppSignature(application),
                        prvAgList = getTermsList(),
                        mktPrvAgList = emptyList(),
                        sappHsCtfTskDvC = authFromCode,
                        mblDvcDrmNo = dataStoreManager.getValue(
                            StringDecoder.decode(-1924263327, byteArrayOf(), -1416064625, -1530793370, false),
                            StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false)
                        ),
                        mnmSrnId = (JsonCallDispatcher.dispatch(jobInfoManager.getActionInfo().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        mnmAflcmpC = (JsonCallDispatcher.dispatch(jobInfoManager.getActionInfo().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        mnmCstSvDvC = (JsonCallDispatcher.dispatch(jobInfoManager.getActionInfo().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                        mnmCstSvDtlPgmNm = (JsonCallDispatcher.dispatch(jobInfoManager.getActionInfo().actionData, JsonCallDispatcher.READ_STRING, arrayOf<Any?>()) as String?)
                            ?: StringDecoder.decode(336011727, 1772111600, ByteArray(0), 1145427969, 1579236451, false),
                    )
                ).collectLatest { result ->
                    reqPhoneAuthSmsResult(result, this@apply, authRequestType)
                }
            }
        }
    }

    /**
     * Saves the typed input into the shared verification record, then picks the next step.
     */
    private fun saveInputDataAndCheckRealName() {
        memberData.value.apply {

            // Arguments for the dispatched character lookup on the registration number
            val charArgs = arrayOfNulls<Any>(if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0) 1 else 0)
            charArgs[if (StringDecoder.decode(142577598, byteArrayOf(), 1135842902, 441663611, false).toInt() > 1) 1 else 0] = regNo
            // Same senior check as in `fetchEmergencyPhoneAuth`, except the character after the
            // birth date comes from the SELECT_CHAR dispatch on `regNo`.
            quasarixPayRegistrationManager.checkSenior(birth + (StringCallDispatcher.dispatch(null, StringCallDispatcher.SELECT_CHAR, charArgs) as Char))
            jobInfoManager.setMemberVerification(
                MemberVerificationData(
                    name = name.trim(),
                    birthDay = birth,
                    encRegNo = regNoEnc,
                    bgNumber = regNo,
                    genderCd = regNo.first().toString(),
                    mobileAgencyCd = carrier.SCCD,
                    phoneNum = phoneNo,
                    mobileAgencyName = carrier.CD_ABRV_NM.drop(
                        if (StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0) 1 else 0
                    ),
                    carrierVo = carrier,
                )
            )

            // A real-name check runs for an adult-change flow, or for a non-junior during member
            // join. Every other case moves on without it, using the pending request type.
            if (isAuthChangeAdult || (!isJunior() && jobKind == JobKind.JOB_MEMBER_JOIN)) {
                reqCheckRealName(jobInfoManager.getPendingAuthRequestType())
            } else {
                goNextStopAfterCheckRealName(jobInfoManager.getPendingAuthRequestType())
            }
        }
    }

    /**
     * Sets `clearFocus` from a flag decoded by StringDecoder, with every other UI field unchanged.
     */
    private fun setFocusClear() {
        _uiState.value = _uiState.value.copy(
            clearFocus = StringDecoder.decode(-1830335309, 658895051, byteArrayOf(-31), -1481029466, -1554786421, false).toInt() > 0
        )
    }

  /**
   * Hides the progress dialog before running the success callback, so the next step starts with no
   * dialog showing.
   */
  private fun collectRegistResult(onSuccess: () -> Unit) {
    hideProgressDialog()
    onSuccess.invoke()
  }

  /**
   * Only terms marked as agreed are sent. Every emission is handled by a new
   * `MemberInfoInputViewModelRegistPrvAgListHandler` that is given `onSuccess`.
   */
  fun requestRegistPrvAgList(termResultData: TermResultData, onSuccess: () -> Unit) {
    val agreeTermsList = getAgreeTermsList(termResultData)
    viewModelScope.launch {
      showProgressDialog()
      authCommonUseCase.requestStandardCount(agreeTermsList)
        .collect { MemberInfoInputViewModelRegistPrvAgListHandler(this@MemberInfoInputViewModel, onSuccess).handle(it) }
    }
  }

  /**
   * Toggles the card choice. A pending type other than CARD or CARD_JUNIOR becomes CARD, and CARD
   * or CARD_JUNIOR becomes PHONE. The new type is mirrored into `memberData` so the screen sees
   * it.
   */
  fun setAuthRequestTypeJunior() {
    val type = jobInfoManager.getPendingAuthRequestType()
    if (type != AuthRequestType.CARD_JUNIOR && type != AuthRequestType.CARD) {
      jobInfoManager.setAuthRequestType(AuthRequestType.CARD)
      jobInfoManager.setAuthRequestType(AuthRequestType.CARD)
      _memberData.value = _memberData.value.copy(authRequestType = AuthRequestType.CARD)
    } else {
      jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
      jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
      _memberData.value = _memberData.value.copy(authRequestType = AuthRequestType.PHONE)
    }
  }

  /**
   * Works out whether the main button is enabled. With one step, only the name is checked. For
   * financial auth, the financial fields must be valid and `isError` false. Otherwise all fields
   * must be valid and `isError` false; this branch also adds the confirm-info step once and
   * updates the card button. The keypad flag is always reset to hidden.
   */
  fun setEnableButton(isError: Boolean) {
    val isEnable = when {
      _memberData.value.step.size == 1 -> {
        _memberData.value.isNameValid()
      }
      jobInfoManager.getPendingAuthRequestType() == AuthRequestType.FINANCIAL -> {
        _memberData.value.isValidFin() && !isError
      }
      else -> {
        val isValid = _memberData.value.isValidAll() && !isError

        if (isValid && !_memberData.value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO) ) {
          // The `contains` check keeps the step list free of duplicates when this method runs
          // repeatedly.
          addStep(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_CONFIRMINFO)
        }

        // 일반 회원 가입 시 카드 인증 버튼 숨김
        if (jobInfoManager.getAuthRequestType() == AuthRequestType.PHONE &&
          jobInfoManager.getJobKind() == JobKind.JOB_MEMBER_JOIN) {
           // Passing false means the card button ends up visible only for a junior above 14 and
           // only when not blocked.
           isVisibleCardAuthBtn(false)
        } else {
          // For any input not flagged under 14, card auth is allowed and visibility is set from
          // the block flag. An under-14 input leaves the previous visibility as it was.
          if(checkJuniorAuth()) {
            isVisibleCardAuthBtn(true)
          }
        }
        isValid
      }
    }

    _uiState.value = _uiState.value.copy(isShowNFilter = false, isEnableButton = isEnable)
  }

  fun setIsShowNFilter(isShow: Boolean) {
    _uiState.value = _uiState.value.copy(isShowNFilter = isShow)
  }

  /**
   * Stores the new input, but re-evaluates the button only when the keypad is hidden or the
   * registration number has reached 7 characters. So while the keypad is open, a 3-character entry
   * does not change the button state.
   */
  fun setMemberData(memberData: MemberData) {
    _memberData.value = memberData
    if (
      _uiState.value.isShowNFilter == false ||
      memberData.regNo.length == 7
    ) {
      setEnableButton(!_memberData.value.isValidAll())
    }
  }

    /**
     * When the service is inspected and the job is not member join, fetches the member's info and
     * fills name, birth and phone, or only the phone when `isPhoneUpdate` is true. Other jobs
     * switch to the single ID input type. Loading ends on success or on the non-fetch path; a
     * failed fetch leaves `_isLoading` unchanged.
     */
    fun setMemberInfo(isPhoneUpdate: Boolean = false) {
        val isServiceInspected = appOptionManager.isServiceInspected()
        if (isServiceInspected && jobKind != JobKind.JOB_MEMBER_JOIN) {
            viewModelScope.launch {
                // `first()` takes only the first result of the flow and then stops collecting.
                val result = authCommonUseCase.getMemberInfo().first()
                result.onSuccess { data ->
                    if (isPhoneUpdate) {
                        viewModelScope.launch {
                            setMemberData(memberData.value.copy(phoneNo = data.mpno))
                        }
                    } else {
                        viewModelScope.launch {
                            setMemberData(
                                memberData.value.copy(
                                    name = data.cstNm,
                                    birth = data.bird,
                                    phoneNo = data.mpno
                                )
                            )
                        }
                    }
                    _isLoading.value = false
                }
            }
        } else {

            if (jobKind != JobKind.JOB_MEMBER_JOIN) {
                setMemberData(memberData.value.copy(idInputType = IdTextInputType.ONE))
            }
            _isLoading.value = false
        }
    }

    /**
     * Stores the typed registration number, masking it for juniors and for jobs other than member
     * join. It then picks the follow-up: the under-14 card popup, the carrier step, or a button
     * re-check for financial auth.
     */
    fun setRegNoData(regNo: String, regNoEnc: String) {
        var displayRegNo = regNo
        var displayRegNoEnc = regNoEnc
        Logger.d(message = "setRegNoData regNo length:${regNo.length}")

        var isServerError = false

        // Masking is skipped for empty input and for the adult-change flow.
        if (regNo.isNotEmpty() && !isAuthChangeAdult) {
            if (isJunior(regNo) || jobInfoManager.getJobKind() != JobKind.JOB_MEMBER_JOIN) {
                // Six asterisks are appended, so a 1-character entry such as "3" becomes the
                // 7-character "3******" that the length checks below expect.
                displayRegNo = "$regNo******"
                displayRegNoEnc = "$regNoEnc******"
            }
        }
        Logger.d(message = "setRegNoData.setMemberData regNo length:${displayRegNo.length}")
        setMemberData(
            memberData.value.copy(
                regNo = displayRegNo,
                regNoEnc = displayRegNoEnc
            )
        )

        // A negative age computed from the stored input is treated as a server error and blocks
        // the carrier step.
        if (memberData.value.getAge() < 0) {
            isServerError = true
        }

        // A junior under 14 cannot use card auth, so a popup is shown in place of any step change.
        if (regNo.isNotEmpty() && memberData.value.isJuniorUnder14(displayRegNo) &&
            jobInfoManager.getAuthRequestType() == AuthRequestType.CARD
        ) {
            showPopup(
                PopupData(
                    isShow = true,
                    type = PopupType.TEXT,
                    message = ContextCompat.getString(
                        application,
                        com.quasarix.auth.presentation.R.string.member_info_input_junior_under_14_error
                    ),
                    confirmText = ContextCompat.getString(
                        application,
                        com.quasarix.util.compose.R.string.common_confirm
                    )
                )
            )
        } else if (jobInfoManager.getPendingAuthRequestType() != AuthRequestType.FINANCIAL) {
            // A complete 6-digit birth date and a 7-character number show the carrier step, adding
            // it once with focus cleared. If the step already exists, the block below only clears
            // focus again.
            if (memberData.value.birth.length == 6 && displayRegNo.length == 7 && !isServerError) {

                // 통신사 선택화면 노출
                if (!memberData.value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)) {
                    addStep(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)
                    _uiState.value = _uiState.value.copy(
                        clearFocus = true,
                        showCarrier = true
                    )
                }
            }
            if (memberData.value.birth.length == 6 && displayRegNo.length == 7 && !isServerError) {
                if (memberData.value.step.contains(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_SELECTCARRIER)) {
                    _uiState.value = _uiState.value.copy(
                        clearFocus = true
                    )
                }
            }
        } else {
            // For financial auth, the button is re-evaluated, with the age error passed in as the
            // error flag.
            if (memberData.value.birth.length == 6 && displayRegNo.length == 7) {
                setEnableButton(isServerError)
            }
        }
    }

    /**
     * Opens the keypad for 7 characters. Every callback stores the keypad's encrypted and masked
     * inputs, whatever `isComplete` reports.
     */
    fun showNumberKeypad() {
        nFilterKeypad.show(
            7, false
        ) { isComplete, plainValue ->
            setRegNoData(nFilterKeypad.getEncryptedInput(), nFilterKeypad.getMaskedInput())
        }
    }

    /**
     * Emitting inside a coroutine lets non-suspending callers post navigation events.
     */
    fun setMoveTo(memberInfoInputMoveData: MemberInfoInputMoveData) {
        viewModelScope.launch {
            _moveTo.emit(memberInfoInputMoveData)
        }
    }

    /**
     * 각 단계별 화면 추가
     */
    fun addStep(screen: QuasarixScreenInfo) {
        // The list returned by `step.add` is written back through `copy` so that StateFlow
        // collectors see the change.
        val list = _memberData.value.step.add(screen)

        _memberData.value = _memberData.value.copy(step = list)
    }

    /**
     * True only when the account needs conversion and the service is inspected.
     */
    fun checkChildAuth() = with(accountManger) {
        isConversionRequired && appOptionManager.isServiceInspected()
    }

    fun checkChildRegisterPrvAgList(
        termResultData: TermResultData,
        onSuccess: () -> Unit,
    ) {
        // If no child auth applies, the callback runs synchronously without any network call.
        if (checkChildAuth()) {
            viewModelScope.launch {
                authCommonUseCase.requestJuniorPrivacy(
                    standardPrvList = getAgreeTermsList(termResultData),
                    prvAgreeCdList = listOf(TermServiceType.QUASARIX_AUTH.code)
                ).collect(CheckChildRegisterPrvAgListCallback(this@MemberInfoInputViewModel, onSuccess))
            }
        } else {
            onSuccess()
        }
    }

    /**
     * terms load
     */
    private fun getTermsData() {
        // Nothing loads when there is no pending request type. The terms themselves are fetched
        // for `initailAuthRequestType`, which is read from the current, not the pending, request
        // type.
        if(getAuthRequestType() == AuthRequestType.NONE)
            return

        viewModelScope.launch(Dispatchers.IO) {
            showProgressDialog()
            authCommonUseCase.getTerms(initailAuthRequestType)
                .collect {
                    handleTermsResult(it)
                }
        }
    }

    /**
     * Flattens every stored privacy group into request entries and skips entries whose id equals a
     * decoded value. A null agreement flag is replaced by a decoded default. An empty store gives
     * an empty list.
     */
    private fun getTermsList(): List<SubTermData> {
        val list = mutableListOf<SubTermData>()

        jobInfoManager.getPrivacyGroups().forEach { prvGrp ->
            prvGrp.prvList.forEach { prv ->
                val mnmPrvId = prv.mnmPrvId
                if(mnmPrvId != STLcnt.STLcog(byteArrayOf(), 797472394, 1655984103, false)) {
                    list.add(
                        SubTermData(
                            mnmCstSvDvC = STLcnt.STLcog(byteArrayOf(), 1749164944, -468194376, false),
                            mnmPrvId = prv.mnmPrvId,
                            prvAgYn = prv.prvAgYn
                                ?: STLcnt.STLcon(byteArrayOf(), 244923118, -1985528200, -82834725, 1194755959, false),
                            wconAtntGdC = prv.wconAtntGdC,
                            wconFomDvC = prv.wconFomDvC
                        )
                    )
                }
            }
        }

        Logger.log(msg = "getTermsList : $list")

        return list
    }

    /**
     * 검증 횟수 조회
     */
    private fun getVerifyMySelfCount(authRequestType: AuthRequestType): Int {

        // CARD reads one counter key and every other type reads another. A missing counter counts
        // as 0, so the limit check passes.
        val key = when (authRequestType) {
            AuthRequestType.CARD -> STLcnt.STLcop(-412779630, 1507178862, byteArrayOf(), -1374184838, 1733371631, false)
            else -> STLcnt.STLcoi(-1294114328, 532015232, byteArrayOf(), false)
        }

        return dataStoreManager.getValue(key, 0)
    }

    /**
     * Sends the request type and origin with the move, so the next screen can start card auth.
     */
    private fun goCardAuth(authRequestType: AuthRequestType, from: AuthFrom) {
        setMoveTo(
            MemberInfoInputMoveData(
                authRequestType = authRequestType,
                authFrom = from
            )
        )
    }

    // 현재 서버 일자 가져오는 함수
    private fun fetchCurrentServerDate() {
        viewModelScope.launch {
            authCommonUseCase.getServerDate()
                .onSuccess { data ->
                    // 날짜 형식이 아니면 기본값을 사용한다
                    val currentServerDate = data.currentServerDate.takeIf { DateUtil.checkDateType(it) }
                        ?: StringDecoder.STLcog(byteArrayOf(), 1251155118, -270481715, false)
                    // `update` changes only `currentDate`, keeping any concurrent edits to the
                    // rest of the input.
                    _memberData.update {
                        it.copy(currentDate = currentServerDate)
                    }
                }
                .onError { code, message ->

                }
        }
    }

    /**
     * 부모 정보 가져오는 함수
     * @return API 호출 성공 여부
     */
    private suspend fun fetchParentInfo(): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            // Resumes with true on success and false on error. The returned data is not stored in
            // `parentInfo` here.
            commonUseCase.searchLgrpInfo()
                .first()
                .onSuccess {
                    continuation.resume(true)
                }.onError { _,_ ->
                    continuation.resume(false)
                }
        }
    }

    /**
     * Keeps only the entries whose `prvAgYn` equals a value decoded by StringDecoder, across every
     * privacy group.
     */
    private fun getAgreeTermsList(termResulData: TermResultData): List<PrvData> {
        return termResulData.termData.prvGrpList.flatMap { it.prvList }.filter {
            it.prvAgYn == StringDecoder.STLcor(1124700253, 1940102542, -1399867423, -474350807, byteArrayOf(106), false)
        }
    }

    /**
     * @return 현재 본인 인증 타입
     */
    private fun getAuthRequestType(): AuthRequestType = jobInfoManager.getPendingAuthRequestType()

    /**
     * A null value, or a null name, makes `makeChildTermTitle` fall back to the no-consonant
     * format with a null name argument.
     */
    var parentInfo: SearchLgrpInfOfrData? = null

    val isQuasarixPayResister: Boolean get() = jobInfoManager.getMPayData().isRegister

    /**
     * Checks whether the verification screen is blocked. A successful check that does not permit
     * access shows the block title and message as an image popup. A permitted check, or a failed
     * request, goes on to `onClickOk`.
     */
    fun isServiceInspection(context: Context) {
        viewModelScope.launch {
            showProgressDialog()
            introUseCase.getServiceInspectionByCode(QuasarixScreenInfo.VERIFICATION_MOBILEVERIFICATION_BLOCK.screenId)
                .first().also {
                    hideProgressDialog()
                    when (it) {
                        is RequestResult.Success -> {
                            if (!it.data.prms) {
                                showPopup(
                                    popupData = PopupData(
                                        isShow = true,
                                        popupType = PopupType.IMAGE,
                                        title = it.data.titCn,
                                        message = it.data.blcMsgCn,
                                        onConfirm = {},
                                    )
                                )
                            } else onClickOk(context)
                        }
                        is RequestResult.Error -> {
                            onClickOk(context)
                        }
                    }
                }
        }
    }

    /**
     * Picks the title format by whether the parent's name ends in a final consonant, then fills in
     * the parent's name and the logged-in member's name.
     */
    fun makeChildTermTitle(): String {
        val format = parentInfo?.lgrpFrnm?.let {
            when(it.checkFinalConsonant()) {
                true -> R.string.child_term_parent_check_format
                else -> R.string.child_term_parent_check_format_no_consonant
            }
        } ?: R.string.child_term_parent_check_format_no_consonant
        return application.getString(format, parentInfo?.lgrpFrnm, appOptionManager.getAccountInfo().loginInfo.cstNm)
    }

    /**
     * Clears the secure keypad's input when the ViewModel is destroyed, so typed values do not
     * outlive the screen.
     */
    override fun onCleared() {
        super.onCleared()
        nFilterKeypad.clearInput()
    }

    /**
     * Clears focus, then checks the attempt limit and loads terms only if attempts remain.
     */
    fun onClickOk(context: Context) {
        setFocusClear()
        authTypeCheck(context)
    }


    /**
     * Holds the latest real-name result. It is reset to an empty `RealNameData` whenever a
     * real-name call does not succeed.
     */
    private var realNameData = RealNameData()

    private fun setRealNameData(data: RealNameData) {
        realNameData = data
    }

    /**
     * Each SMS result is passed to a new handler built with the verification record and the
     * request type used for that request.
     */
    private fun reqPhoneAuthSmsResult(
        result: RequestResult<PhoneAuthSMSNumData>,
        verification: MemberVerificationData,
        authRequestType: AuthRequestType
    ) = PhoneAuthSmsNumResultHandler(this, verification, authRequestType).handle(result)

    // card auth is open to adults and to juniors of 14 and over
    private fun checkJuniorAuth(): Boolean = !memberData.value.isJuniorUnder14()

    // the day's verification count allows one more: load the terms of the auth
    private fun authTypeCheck(context: Context) {
        // When the limit is reached, `checkVerifyCountNum` has already shown its popup, so nothing
        // else happens here.
        if (checkVerifyCountNum(context)) {
            getTermsData()
        }
    }

}

