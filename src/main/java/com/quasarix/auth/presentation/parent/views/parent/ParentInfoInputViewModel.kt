/*
 * Drives the guardian-information form of junior signup. The parent's name, ID-number digit,
 * carrier and phone number go into a ParentData state flow whose step list grows as each field
 * becomes valid, and button, focus and keypad flags go into a UI state flow. isServiceInspection
 * calls onClickOk only when the server permits; onClickOk validates the data and loads the terms
 * shown in a dialog. checkSaveTerm then stores the term result and a snapshot of the parent data
 * in the shared job state, and requests an SMS code whose success reveals the authentication step.
 * Navigation events leave through moveTo.
 */
package com.quasarix.auth.presentation.parent.views.parent

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.ParentData
import com.quasarix.auth.domain.model.SubTermData
import com.quasarix.auth.domain.phone.model.ParentPhoneAuthSMSRequestData
import com.quasarix.auth.presentation.common.model.ParentInfoInputUiState
import com.quasarix.auth.presentation.parent.model.ParentInfoInputMoveData
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.auth.ParentVerificationData
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.JobKind
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.Carrier
import com.quasarix.util.android.DateUtil
import com.quasarix.util.android.isWord
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.CommonUseCase
import unnamed.StringDecoder
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.IntroDataFlows
import unnamed.Logger
import unnamed.AuthStateStore2
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The job state store is shared with other screens: this model reads the job kind, pending auth
 * type, auth source and marketing groups from it, and writes the auth source, term result and
 * parent verification data into it.
 */
class ParentInfoInputViewModel @Inject constructor(
    val application: Application,
    val jobInfoManager: AuthStateStore2,
    private val useCase: AuthInteractor,
    private val commonUseCase: CommonUseCase,
    private val introUseCase: IntroDataFlows,
    private val appOptionManager: AppDataStore,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Form contents; its step list is the ordered set of revealed input sections, appended to only
     * through addStep.
     */
    private val _parentData: MutableStateFlow<ParentData> =
        MutableStateFlow(ParentData())
    private val _uiState: MutableStateFlow<ParentInfoInputUiState> = MutableStateFlow(
        ParentInfoInputUiState()
    )
    /**
     * A TermsData loaded from the server is what the dialog shows; clearTermsDialog writes an
     * empty one back.
     */
    val _showTermsDialog = MutableStateFlow(TermsData())
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped;
     * the screen must be collecting moveTo before setMoveTo runs.
     */
    private val _moveTo = MutableSharedFlow<ParentInfoInputMoveData>()
    val _isEnableClick = MutableStateFlow(false)

    val moveTo: SharedFlow<ParentInfoInputMoveData> = _moveTo.asSharedFlow()

    /**
     * Runs initialize at construction so the saved-state flags are applied before the screen first
     * reads the UI state.
     */
    init {
        initialize()
    }

    /**
     * 주니어가입 약관동의(부모님 동의) 및 약관 조회
     */
    private fun getTermsData() {
        Logger.i(
            TAG,
            StringDecoder.STLcoo(-1507263789, byteArrayOf(), 138077801, -1191812805, 2119862618, false)
        )
        // Nothing is loaded when no auth request is pending; otherwise the request always asks for
        // the PHONE_JUNIOR_NEED_PARENT_AUTH terms, whatever the pending type is.
        val authRequestType = getAuthRequestType()
        if (authRequestType == AuthRequestType.NONE) {
            return
        }
        // Runs on the IO dispatcher. collectLatest cancels handling of an earlier emission when a
        // newer one arrives, and the progress dialog is hidden on every emission before the result
        // is examined.
        viewModelScope.launch(Dispatchers.IO) {
            showProgressDialog()
            val termsData =
                useCase.getTerms(AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH)
            termsData.collectLatest {
                hideProgressDialog()
                Logger.log(message = "================== get TERMS response ==================")
                Logger.log(message = "getTermsData ==>$termsData")
                when (it) {
                    is RequestResult.Error -> {
                        // The screen info and withoutCounting values are only logged by
                        // setAuthErrorPopup; with no messages passed, the generic server error
                        // text is shown.
                        setAuthErrorPopup(
                            screenInfo = QuasarixScreenInfo.JUNIORSIGNUP_FIRST_TERMINATIONEXCLUSIONFAIL,
                            withoutCounting = true
                        )
                    }

                    is RequestResult.Success -> {
                        // Assigning loaded terms here is what opens the dialog on the screen.
                        _showTermsDialog.value = it.data
                    }
                }
            }
        }
    }

    /**
     * Builds the consent list sent with the SMS request from every term of every marketing group
     * in the job state, skipping the one id that matches the decoded constant. Each entry gets a
     * decoded service code, and a decoded default agreement value when prvAgYn is null.
     */
    private fun getTermsList(): ArrayList<SubTermData> {
        val termList = arrayListOf<SubTermData>()
        jobInfoManager.getMarketingGroups().forEach { prvGrpData ->
            prvGrpData.prvList.forEach { prPrvData ->
                if (prPrvData.mnmPrvId != StringDecoder.STLcok(883494035, byteArrayOf(), 499515270, 1565720215, false)) {
                    termList.add(
                        SubTermData(
                            mnmCstSvDvC = StringDecoder.STLcol(-2089092845, 436838337, byteArrayOf(), 471814934, false),
                            mnmPrvId = prPrvData.mnmPrvId,
                            prvAgYn = prPrvData.prvAgYn
                                ?: StringDecoder.STLcor(-2094918058, 1685748823, -382822028, 1639853178, byteArrayOf(), false),
                            wconAtntGdC = prPrvData.wconAtntGdC,
                            wconFomDvC = prPrvData.wconFomDvC
                        )
                    )
                }
            }
        }
        Logger.log(message = "getTermsList : $termList")
        return termList
    }

    /**
     * Reads back the verification data that checkSaveTerm stores, so it has to run after that
     * store.
     */
    private fun reqPhoneAuthSMSNum() {
        viewModelScope.launch {
            val parentVerificationData = jobInfoManager.getParentVerification()
            // Outside the member-join job the auth source is always sent as WEB; during member
            // join the source kept in the job state is used.
            val authFrom = if (getJobKind() != JobKind.JOB_MEMBER_JOIN) {
                AuthFrom.WEB.code
            } else {
                jobInfoManager.getAuthFrom().code
            }

            showProgressDialog()
            useCase.requestParentPhoneAuthSms(
                ParentPhoneAuthSMSRequestData(
                    mpno = parentVerificationData.phoneNo,
                    frnm = parentVerificationData.name,
                    bird = parentVerificationData.birth,
                    sexC = parentVerificationData.sexC,
                    mtcmcoDvC = parentVerificationData.carrier.SCCD,
                    prvAgList = getTermsList(),
                    mktPrvAgList = emptyList(),
                    sappHsCtfTskDvC = authFrom,
                )
            ).collectLatest {
                hideProgressDialog()
                when (it) {
                    is RequestResult.Error -> {
                        setAuthErrorPopup(
                            messageList = listOf(it.message)
                        )
                    }

                    is RequestResult.Success -> {
                        // The dlngSn from the response is copied into the stored verification data
                        // before the authentication step is revealed.
                        val authDtm = it.data.dlngSn
                        jobInfoManager.setParentVerification(
                            parentVerificationData.copy(dlngSn = authDtm)
                        )
                        addStep(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOAUTHENTICATION)
                    }
                }
            }
        }
    }


    // Error popup of this screen's requests: the server's messages, or the common server error when there are none
    private fun setAuthErrorPopup(
        screenInfo: QuasarixScreenInfo? = null,
        withoutCounting: Boolean = false,
        messageList: List<String?> = emptyList(),
    ) {
        Logger.d(TAG, "auth error : $screenInfo, withoutCounting : $withoutCounting")
        // Null messages are dropped, so listOf(null) joins to an empty string and the default
        // server error text is shown instead.
        val message = messageList.filterNotNull().joinToString("\n")
        showPopup(
            PopupData(
                isShow = true,
                message = message.ifEmpty { ContextCompat.getString(application, R.string.dialog_server_error) },
                positiveText = ContextCompat.getString(application, R.string.common_confirm)
            )
        )
    }

    fun getJobKind() = jobInfoManager.getJobKind()

    fun getAuthRequestType() = jobInfoManager.getPendingAuthRequestType()

    override fun initialize() {
        Logger.d(TAG, "auth : ${jobInfoManager.getPendingAuthRequestType()}")
        Logger.d(TAG, "kind : ${jobInfoManager.getJobKind()}")
        Logger.d(TAG, "authFrom : ${jobInfoManager.getAuthFrom()}")

        // Each flag is applied only when present in the saved state; an absent key leaves the UI
        // state's default.
        savedStateHandle.get<Boolean>(
            StringDecoder.STLcoq(-398654666, -572897464, -1902697672, byteArrayOf(), -1066645239, false)
        )?.let {
            setParentAuthReq(it)
        }
        savedStateHandle.get<Boolean>(
            StringDecoder.STLcoh(1418214423, byteArrayOf(), -2126271792, false)
        )?.let {
            setChangePhoneNumber(it)
        }
    }

    fun getUiState(): StateFlow<ParentInfoInputUiState> = _uiState

    /**
     * Besides the UI flag, this always switches the shared auth source to WEB, whether true or
     * false is passed.
     */
    fun setParentAuthReq(isParentAuthReq: Boolean) {
        _uiState.value = getUiState().value.copy(isParentAuthReq = isParentAuthReq)
        jobInfoManager.setAuthFrom(AuthFrom.WEB)
    }

    fun getParentData(): StateFlow<ParentData> = _parentData

    fun getShowTermsDialog(): StateFlow<TermsData> = _showTermsDialog

    fun clearTermsDialog() {
        _showTermsDialog.value = TermsData()
    }

    fun clearVerificationTerm() {
        jobInfoManager.clearMarketingGroups()
    }

    fun setReadMode(isReadMode: Boolean) {
        _uiState.value = getUiState().value.copy(isRead = isReadMode)
    }

    /**
     * Takes the single ID digit: "1" becomes "1******", seven characters, so the length checks
     * below pass only for a one-character input. Empty input returns early and leaves the data and
     * the button unchanged.
     */
    fun setRegNoData(regNo: String, regNoEnc: String) {
        if (regNo.isEmpty()) return
        val maskedRegNo = "${regNo}******"
        val encRegNo = "${regNoEnc}******"
        setParentData(
            getParentData().value.copy(
                regNoEnc = encRegNo,
                regNo = maskedRegNo,
                sexC = regNo
            )
        )
        // A negative age from getAge counts as wrong input; it skips both step updates and
        // disables the button through setEnableButton.
        val age = getParentData().value.getAge(maskedRegNo)
        val isWrongAge = age < 0
        // The first valid entry reveals the carrier step and shows the carrier picker; a later
        // valid entry, with that step already present, only hides the keypad.
        if (getParentData().value.birth.length == 6 && maskedRegNo.length == 7 && !isWrongAge && getParentData().value.isValid() && !getParentData().value.step.contains(
                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER
            )) {
            addStep(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER)
            _uiState.value = getUiState().value.copy(isShowNFilter = false, showCarrier = true)
        }
        if (getParentData().value.birth.length == 6 && maskedRegNo.length == 7 && !isWrongAge && getParentData().value.isValid() && getParentData().value.step.contains(
                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER
            )) {
            _uiState.value = getUiState().value.copy(isShowNFilter = false)
        }
        // May also append the confirm step when all data is valid.
        setEnableButton(isWrongAge)
    }

    /**
     * Focus is always cleared; the button is enabled and the terms loaded only when every field
     * passes isValidAll.
     */
    fun onClickOk() {
        setFocusClear()
        if (getParentData().value.isValidAll()) {
            setEnableButton(true)
            getTermsData()
        }
    }

    private fun setFocusClear() {
        _uiState.value = getUiState().value.copy(clearFocus = true)
    }

    internal fun setMoveTo(parentInfoInputMoveData: ParentInfoInputMoveData) {
        viewModelScope.launch {
            _moveTo.emit(parentInfoInputMoveData)
        }
    }

    /**
     * Two independent parts: a launched member-info fetch that sets parentMaxYear, and a
     * synchronous check of the inspection flag that runs before that fetch completes.
     */
    fun setParentInfo() {
        viewModelScope.launch {
            useCase.getMemberInfo().first()
                .onSuccess { memberData ->
                    val birth = memberData.bird
                    val sexC = memberData.bkpsnRrnoDgt1No
                    val birthYear = DateUtil.getBirthYear(birth, sexC)
                    // the parent must be born at least 15 years before this year
                    val minorBirthYear = birthYear - 15
                    val maxBirthYear = minorBirthYear.toString()
                    _parentData.value = getParentData().value.copy(parentMaxYear = maxBirthYear)

                    _uiState.value = getUiState().value.copy(parentMaxYear = maxBirthYear)
                }
        }

        // Nothing more happens when isServiceInspected is false. When it is true and neither flag
        // is set, only the name step is revealed; otherwise the guardian's details are loaded and
        // the form is filled in read mode.
        if (appOptionManager.isServiceInspected()) {
            val uiState = _uiState.value
            if (!uiState.isParentAuthReq && !uiState.isChangePhoneNumber) {
                addStep(
                    QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFONAMEINPUT
                )
                return
            }
            viewModelScope.launch {
                commonUseCase.searchLgrpInfo().first()
                    .onSuccess { response ->
                        _parentData.value = _parentData.value.copy(
                            name = response.lgrpFrnm,
                            // yyyyMMdd -> yyMMdd
                            birth = if (response.bird.length == 8) response.bird.substring(2, 8) else response.bird,
                            regNo = "${response.bkpsnRrnoDgt1No}******",
                            sexC = response.bkpsnRrnoDgt1No,
                            carrier = Carrier.SKT.reqCodeInfo,
                            phoneNo = "${response.lgrpMphMno}${response.lgrpMexnoe}${response.lgrpMtllno}",
                            step = persistentListOf(
                                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFONAMEINPUT,
                                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOIDNUMBERINPUT,
                                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOSELECTCARRIER,
                                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOMONUMBERINPUT,
                                QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO,
                            ),
                            isLogin = true,
                            useQuasarixPay = jobInfoManager.getMPayData().isForQuasarixPay,
                        )
                        _uiState.value = getUiState().value.copy(isRead = true)
                        // Passes isError false, so the button state depends only on isValidAll of
                        // the loaded data.
                        viewModelScope.launch {
                            setEnableButton(false)
                        }
                    }
                    .onError { errorData, _ ->
                        showPopup(PopupData(isShow = true, message = errorData.message))
                    }
            }
        }
    }

    fun setParentData(data: ParentData) {
        _parentData.value = data
    }

    fun addStep(screen: QuasarixScreenInfo) {
        // The step list is persistent: add returns a new list and leaves the old one unchanged, so
        // the result has to be copied into a new ParentData.
        val newData = getParentData().value.step.add(screen)
        _parentData.value = _parentData.value.copy(
            step = newData
        )
    }

    /**
     * An error from the inspection request is handled the same way as a refused permission: the
     * screen is sent to the inspection notice.
     */
    fun isServiceInspection() {
        viewModelScope.launch {
            when (val result = introUseCase.getServiceInspection(
                QuasarixScreenInfo.SIGNUP_FIRST_ADMIN_BLOCK.screenId
            ).first()) {
                is RequestResult.Success -> {
                    if (result.data.prms) {
                        onClickOk()
                    } else {
                        setMoveTo(ParentInfoInputMoveData(serverInspection = true))
                    }
                }

                is RequestResult.Error -> {
                    setMoveTo(ParentInfoInputMoveData(serverInspection = true))
                }
            }
        }
    }

    fun setChangePhoneNumber(isChangePhoneNumber: Boolean) {
        _uiState.value = getUiState().value.copy(isChangePhoneNumber = isChangePhoneNumber)
    }

    fun setIsShowNFilter(isShow: Boolean) {
        _uiState.value = getUiState().value.copy(isShowNFilter = isShow)
    }

    /**
     * The order matters: the term result and the verification snapshot are stored first, because
     * reqPhoneAuthSMSNum reads the verification data back from the job state.
     */
    fun checkSaveTerm(termResultData: TermResultData) {
        jobInfoManager.setMarketingTermResult(termResultData)
        val data = getParentData().value
        jobInfoManager.setParentVerification(
            parentVerificationData = ParentVerificationData(
                name = data.name,
                birth = data.birth,
                regNo = data.regNo,
                regNoEnc = data.regNoEnc,
                sexC = data.sexC,
                carrier = data.carrier,
                phoneNo = data.phoneNo,
                isLogin = data.isLogin,
                useQuasarixPay = data.useQuasarixPay
            )
        )
        reqPhoneAuthSMSNum()
    }

    /**
     * Recomputes the button state from the current form data. It always hides the keypad and may
     * add the confirm step as a side effect.
     */
    fun setEnableButton(isError: Boolean) {
        val parentData = getParentData().value
        val isEnable = when {
            // With only the name step revealed, the button needs a non-empty name that passes
            // isWord and no error. An empty step list falls to the full-validation branch.
            parentData.step.size == 1 -> {
                parentData.name.isNotEmpty() && !isError && parentData.name.isWord()
            }

            else -> {
                val isValid = getParentData().value.isValidAll() && !isError
                // The confirm step is appended only once, on the first call that finds all data
                // valid.
                if (isValid && !getParentData().value.step.contains(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO)) {
                    addStep(QuasarixScreenInfo.JUNIORSIGNUP_FIRST_GUARDIANENTERINFOCONFIRMINFO)
                }
                isValid
            }
        }
        _uiState.value = getUiState().value.copy(isShowNFilter = false, isEnableButton = isEnable)
    }

    fun isEnableClick(): StateFlow<Boolean> = _isEnableClick

    companion object {
        val TAG = "ParentInfoInputViewModel"
    }
}
