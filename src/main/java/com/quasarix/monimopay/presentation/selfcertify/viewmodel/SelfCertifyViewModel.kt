/*
 * Runs a self-certification flow: it picks the first screen from saved arguments, checks whether
 * the user has applied, gates entry to the main screen behind biometric authentication, sends a
 * certification request for a payment, verifies a password, loads terms and pages a certification
 * history list. In this class, every change to the screen state goes through updateUiState, which
 * copies the current SelfCertifyUiState into the one StateFlow that screens read. Navigation and
 * term pages go out as one-shot events on SharedFlows. initialize() must run first so that errors
 * from SelfCertifyManager reach handleError. History paging depends on reqHistoryList storing the
 * dates and next keys that onMoreButtonClick later sends back.
 */
package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvData
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Resp
import com.quasarix.monimopay.domain.model.PaymentEntity
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.BuildConfig.DEBUG
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.simplepassword.data.QuasarixPayVerifySimplePasswordData
import com.quasarix.monimopay.presentation.auth.simplepassword.data.VerifySimplePasswordErrorData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.main.model.manager.AuthManager
import com.quasarix.monimopay.presentation.selfcertify.manager.SelfCertifyManager
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryCardData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryInqrData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryItemData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyHistoryUsageData
import com.quasarix.monimopay.presentation.selfcertify.model.data.SelfCertifyUiState
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AuthInteractor
import unnamed.Logger
import unnamed.PayDataHolder
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.TextNormalizer
import unnamed.UrlFormatter

/**
 * Hilt-injected view model for the self-certification screens; the SavedStateHandle is read only
 * during construction to fill isSelfCertify and paymentInfo.
 */
@HiltViewModel
class SelfCertifyViewModel @Inject constructor(
    internal val application: Application,
    private val authManager: AuthManager,
    private val selfCertifyManager: SelfCertifyManager,
    private val quasarixPayOptionManager: PayDataHolder,
    private val authCommonUseCase: AuthInteractor,
    savedStateHandle: SavedStateHandle
) : BaseQuasarixPayViewModel() {


    companion object {
        /**
         * Tag passed to Logger in reqSelfCertifyUse.
         */
        private val TAG = "SelfCertifyViewModel"
    }

    /**
     * Holds the whole screen state; in this class it changes only inside updateUiState.
     */
    private var _uiState = MutableStateFlow(SelfCertifyUiState())
    /**
     * Read-only view of the state for collectors; the getter returns the same flow each time.
     */
    val uiState: StateFlow<SelfCertifyUiState> get() = _uiState

    /**
     * Read once at construction and false when the key is absent, so it also decides initScreen.
     */
    private val isSelfCertify: Boolean =
        savedStateHandle.get<Boolean>(STLcnt.STLcom(143451493, 117239982, 1430332753, byteArrayOf(), false)) ?: false

    /**
     * Payment passed in by the caller; when it is null, reqSelfCertifyAuthSend sends nothing and
     * the flow starts at the password-setting guide.
     */
    private val paymentInfo: PaymentEntity? =
        savedStateHandle.get<PaymentEntity>(STLcnt.STLcoj(byteArrayOf(), -305238848, -1690610630, -1342331490, false))

    //자기증명 여부와 결제 정보 유무에 따라 시작 화면 결정
    internal var initScreen: SelfCertifyScreeenType =
        when (isSelfCertify) {
            // Example: a true flag with no payment gives SELF_CERTIFY_PW_SET_GUIDE, and a true
            // flag with a payment gives SELF_CERTIFY_PASSWORD.
            true -> if (paymentInfo == null) SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE
            else SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD
            // Without the flag the user first goes through the apply check, which
            // reqSelfCertifyUse answers.
            false -> SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK
        }

    /**
     * Has no replay or buffer, so emit waits for active collectors and an event sent while nothing
     * collects is dropped; currentScreen in uiState still records it.
     */
    private val _moveScreen = MutableSharedFlow<SelfCertifyScreeenType>()
    val moveScreen: SharedFlow<SelfCertifyScreeenType> = _moveScreen.asSharedFlow()

    /**
     * Internal, so code elsewhere in the module can emit term pages as well as moveTermDetail().
     */
    internal val _moveTermDetail = MutableSharedFlow<WebPageCallData>()
    val moveTermDetail: SharedFlow<WebPageCallData> = _moveTermDetail.asSharedFlow()

    private val _validPassword = MutableSharedFlow<QuasarixPayPasswordValidData>()
    val validPassword: SharedFlow<QuasarixPayPasswordValidData> = _validPassword.asSharedFlow()

    /**
     * Stays null until reqSelfCertifyUse gets a response; after that it is true only in the
     * password-set branch.
     */
    private var isRegistered: Boolean? = null

    /**
     * Session value from biometric authentication; onResetPassword replaces it through setSesInfCn
     * before it opens the password-setting screen.
     */
    internal var sesInfCn: String = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false)

    //자기증명프로그램 약관 정보
    private var termData: SubListPrv? = null

    /**
     * Each call launches another collector on the error flow, so it should run once per view
     * model.
     */
    override fun initialize() {
        observe()
    }

    fun isSelfCertify(): Boolean = isSelfCertify

    fun isRegistered(): Boolean? = isRegistered

    /**
     * Overwrites the session value that later certification steps receive.
     */
    fun setSesInfCn(sesInfCn: String) {
        this.sesInfCn = sesInfCn
    }

    /**
     * Uses the default dates and empty keys and forces initHistory, so the response replaces the
     * list instead of being appended.
     */
    fun initHistoryList() = reqHistoryList(initHistory = true)

    // Result of the terms page opened from moveTermDetail
    fun handleTermResult(isAgree: Boolean) {
        // A refusal leaves isTermAgreed unchanged and does not set it to false.
        if (isAgree) updateUiState(isTermAgreed = true)
    }

    /**
     * currentScreen is updated before the emit, so the state shows the screen even when no
     * collector gets the event.
     */
    fun moveScreen(screen: SelfCertifyScreeenType): Job = viewModelScope.launch {
        updateUiState(currentScreen = screen)
        _moveScreen.emit(screen)
    }

    /**
     * Counts as success only when the flag is true and the result is neither null nor empty; that
     * result is handed on as the session value, and every other outcome calls authERROr.
     */
    private fun performAuthBio(authSuccess: (sesInfCn: String) -> Unit, authERROr: () -> Unit) =
        viewModelScope.launch {
            authManager.authBio(application) { success, result, _ ->
                if (success && !result.isNullOrEmpty()) authSuccess(result) else authERROr()
            }
        }

    /**
     * For each error, handleError runs; collectLatest cancels the previous handling only if it is
     * still suspended when a newer error arrives.
     */
    private fun observe() = viewModelScope.launch {
        selfCertifyManager.error.collectLatest { handleError(it) }
    }

    /**
     * Reads the flag from the shared pay data on each call, so a change there takes effect on the
     * next check.
     */
    internal fun isBlockChangePw(): Boolean {
        val blockChangePw = quasarixPayOptionManager.payData.blockChangePw
        return blockChangePw
    }

    /**
     * Turns the displayed start date back into request form; the format arguments are the same
     * ones reqHistoryList uses, but in the opposite order.
     */
    private fun getStartDateForRequest(): String {
        return DateUtil.convertDateFormat(
            uiState.value.startDate,
            STLcnt.STLcoo(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false),
            STLcnt.STLcoo(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        )
    }

    /**
     * Same conversion for the end date, so a "more" request covers the period shown on screen.
     */
    private fun getEndDateForRequest(): String {
        return DateUtil.convertDateFormat(
            uiState.value.endDate,
            STLcnt.STLcoo(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false),
            STLcnt.STLcoo(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        )
    }

    /**
     * Opens the term as a second-level page; the screen sends the agree result back through
     * handleTermResult.
     */
    internal fun moveTermDetail(prvData: PrvData) = viewModelScope.launch {
        _moveTermDetail.emit(WebPageCallData(type = TermLevel.Second, secondLevelCode = prvData.mnmPrvId, pageUrl = prvData.wcmsCntsUrl, isMandatory = prvData.isMandatoryTerms(), mnmPrvCntsTpc = prvData.mnmPrvCntsTpc))
    }

    /**
     * Called after the apply check finds a set password: biometric success goes to the main
     * screen, and failure falls back to password entry; the session value is not kept here.
     */
    private fun authBeforeNavigateToMain() {
        performAuthBio({ _ ->
            moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
        }, {
            moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD)
        })
    }

    /**
     * Empties both the typed and the secure value; updatePasswordData keeps the current errorData.
     */
    internal fun clearPassword() = updatePasswordData(
        pw = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false),
        secure = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false)
    )

    /**
     * A biometric failure does nothing here, so the user stays on the current screen.
     */
    internal fun onFingerPrintAuth() {
        performAuthBio(
            authSuccess = { authResultInfo ->
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
            },
            authERROr = {}
        )
    }

    /**
     * inqrKey is null before the first response and also while a request is pending, because
     * reqHistoryList clears it at the start.
     */
    internal fun onMoreButtonClick() {
        uiState.value.inqrKey?.let {
            // Continue the history list from the stored paging keys
            reqHistoryList(
                getStartDateForRequest(), getEndDateForRequest(),
                it.no1NextKeyCn, it.no2NextKeyCn,
                it.no3NextKeyCn, it.no4NextKeyCn,
            )
        } ?: run {
            // Without stored keys it sends a request with the defaults.
            reqHistoryList()
        }
    }

    /**
     * Success stores the new session value and opens password setting; failure sends the user to
     * pay-password verification instead.
     */
    internal fun onResetPassword(): Job = viewModelScope.launch {
        performAuthBio(
            authSuccess = { sesInfCn ->
                setSesInfCn(sesInfCn)
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD_SETTING)
            },
            authERROr = {
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PAY_PASSWORD_VERIFY)
            })
    }

    ///////////////////////////////////////////////////////////////////////////
    // History - 본인이력조회 리스트 화면
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 이력조회 리스트 요청 (초기 리스트 요청 및 paging 개념의 리스트 갱신)
     *
     * @param inqrStrtdt 조회시작일자
     * @param inqrEnddt 조회종료일자
     * @param no1NextKeyCn 조회키내용1
     * @param no2NextKeyCn 조회키내용2
     * @param no3NextKeyCn 조회키내용3
     * @param no4NextKeyCn 조회키내용4
     * @param initHistory 이력 최초 조회 여부
     */
    internal fun reqHistoryList(
        inqrStrtdt: String = DateUtil.getCurrentTimeWithIndex(
            StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
            if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(64), -1894620259, 262520744, -475850270, 43078227, false)
                ) > 1
            ) 2 else 1,
            -12
        ),
        inqrEnddt: String = DateUtil.getTodayWithFormat(
            StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        ),
        no1NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no2NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no3NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        no4NextKeyCn: String = StringDecoder.decode(-1050465442, -1323598846, byteArrayOf(), -1810915404, false),
        initHistory: Boolean = Integer.parseInt(
            StringDecoder.decode(byteArrayOf(3), 855998951, 1070690738, false)
        ) > 1
    ) {
        // Stores the request dates in display form and clears inqrKey before the call, so old next
        // keys cannot be sent again while this request is pending.
        updateUiState(
            startDate = DateUtil.convertDateFormat(
                inqrStrtdt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            endDate = DateUtil.convertDateFormat(
                inqrEnddt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            inqrKey = null
        )
        // The result is chosen by rspC: C000 stores keys and rows, C001 stores keys with an empty
        // list, and any other code shows the server's Korean message in a popup.
        repositoryCall(
            call = {
                selfCertifyManager.requestSelfCertifyHistoryList(
                    inqrStrtdt, inqrEnddt, no1NextKeyCn, no2NextKeyCn, no3NextKeyCn, no4NextKeyCn
                ) { rspData ->
                    when {
                        // 성공
                        rspData.rspC == MPayErrorCode.C000.code -> {
                            // 이력조회 카드 카운트
                            updateUiState(
                                inqrKey = SelfCertifyHistoryInqrData(
                                    totInqrCt = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1NextKeyCn = rspData.no1NextKeyCn,
                                    no2NextKeyCn = rspData.no2NextKeyCn,
                                    no3NextKeyCn = rspData.no3NextKeyCn,
                                    no4NextKeyCn = rspData.no4NextKeyCn
                                )
                            )

                            // 본인이력조회 리스트 조회
                            val useList = mutableListOf<SelfCertifyHistoryItemData>().apply {
                                // Each server row becomes one item: the image URL is normalized,
                                // the certification time is reformatted between two formats, and
                                // the merchant URL is formatted.
                                rspData.aPCMMSpacdCdsiUIzInqrBVO.forEach { useInfo ->
                                    add(
                                        SelfCertifyHistoryItemData(
                                            cardData = SelfCertifyHistoryCardData(
                                                name = useInfo.displayCardName,
                                                num = useInfo.cdnoDgt4PoNo,
                                                imgUrl = TextNormalizer.normalizeText(useInfo.mblImgUrl)
                                            ),
                                            usageData = SelfCertifyHistoryUsageData(
                                                dateTime = DateUtil.convertDateFormat(
                                                    useInfo.cdsiCtfDtm,
                                                    StringDecoder.decode(
                                                        1848204273, -1452943686, byteArrayOf(), -1405905395, false
                                                    ),
                                                    StringDecoder.decode(
                                                        1258934985, byteArrayOf(), 1462603164, 1297326672,
                                                        -2123092322, false
                                                    )
                                                ),
                                                place = useInfo.cdsiMbcoNm,
                                                placeUrl = UrlFormatter.urlFormatting(useInfo.cdsiMbcoUrl),
                                                method = useInfo.ctfMth
                                            )
                                        )
                                    )
                                }
                            }

                            when {
                                // 본인이력조회 첫 번째 페이지
                                uiState.value.useList.isEmpty() || initHistory -> {
                                    // Example: with 20 rows shown and initHistory true, a 10-row
                                    // response leaves 10 rows.
                                    updateUiState(
                                        useList = useList
                                    )
                                }

                                // 본인이력조회 그 다음 페이지
                                else -> {
                                    // With initHistory false the same response gives 30 rows; plus
                                    // builds a new list, so the StateFlow emits a changed value.
                                    updateUiState(
                                        useList = uiState.value.useList.plus(useList)
                                    )
                                }
                            }
                        }
                        // 건 없음 에러
                        rspData.rspC == MPayErrorCode.C001.code -> {
                            // Clearing the list here stops an earlier period's rows from staying
                            // on screen when the new period has none.
                            updateUiState(
                                inqrKey = SelfCertifyHistoryInqrData(
                                    totInqrCt = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1NextKeyCn = rspData.no1NextKeyCn,
                                    no2NextKeyCn = rspData.no2NextKeyCn,
                                    no3NextKeyCn = rspData.no3NextKeyCn,
                                    no4NextKeyCn = rspData.no4NextKeyCn
                                ),
                                useList = emptyList()
                            )
                        }

                        else -> {
                            // inqrKey stays null after this popup, because it was cleared before
                            // the request.
                            showPopup(
                                PopupData(
                                    true,
                                    type = PopupType.TEXT,
                                    bodyText = rspData.msgKrnCn,
                                    positiveText = application.getString(R.string.btn_ok)
                                )
                            )
                        }
                    }
                }
            }
        )
    }


    /**
     * Shows a popup with no content from the response; OK on that popup sends the Done command.
     */
    internal fun reqSelfCertifyAuthSend(sesInfCn: String) {
        // 네트워크 요청
        repositoryCall {
            // Every field except the session value comes from the saved payment.
            paymentInfo?.let { paymentInfo ->
                selfCertifyManager.requestSelfCertifyAuthSend(
                    spacdStlmCNo = paymentInfo.spacdStlmCNo,
                    cdnoId = paymentInfo.cdnoId,
                    dlngNo = paymentInfo.paymentDetailInfo.dlngNo,
                    ctfMthC = paymentInfo.ctfMthC,
                    sesInfCn = sesInfCn,
                    metaTskDvC = paymentInfo.paymentDetailInfo.metaTskDvC,
                    cnntChnlDvC = paymentInfo.paymentDetailInfo.cnntChnlDvC,
                    spacdLgnTskDvC = paymentInfo.paymentDetailInfo.spacdLgnTskDvC,
                    onResult = { _ ->
                        // 팝업 표시 (본인 인증 번호 발송 완료)
                        showPopup(
                            PopupData(
                                bodyText = application.getString(R.string.selfcertify_popup_done_body),
                                positiveText = application.getString(R.string.btn_ok),
                                positiveInvoker = {
                                    // 확인 버튼 클릭 시 Done Command를 내림
                                    setCommand(Done)
                                }
                            )
                        )
                    }
                )
            }
        }
    } // end of internal fun reqSelfCertifyAuthSend(sesInfCn: String)

    // 셀프 본인 인증 비밀번호 확인 요청
    internal fun reqSelfCertifyPwCheck(
        spacdStlmCNo: String,
        dlngNo: String
    ) {
        // The scope and the state are captured before the request, so the secure value sent is the
        // one present at call time.
        val scope = viewModelScope
        val uiStateValue = uiState.value
        // Sends the secure form of the password, not the typed one.
        val encrypt = uiStateValue.passwordData.secure

        // 네트워크 요청
        repositoryCall {
            selfCertifyManager.requestSelfCertifyPwCheck(
                pswde = encrypt,
                spacdStlmCNo = spacdStlmCNo,
                dlngNo = dlngNo,
                onResult = { _ ->
                    scope.launch {
                        // Success carries no data that is used; it only sends Done.
                        setCommand(Done)
                    }
                },
                onError = { message ->
                    scope.launch {
                        // The failure message from the manager is shown as the popup body.
                        showPopup(
                            PopupData(
                                bodyText = message,
                                positiveText = application.getString(R.string.btn_ok)
                            )
                        )
                    }
                }
            )
        } // end of repositoryCall
    }  // end of private fun reqSelfCertifyPwCheck

    // 본인인증 약관 요청
    internal fun reqTerm(): Job = viewModelScope.launch {
        // Cleared first, so that nothing from an earlier fetch survives this one.
        termData = null
        val termsFlow: Flow<RequestResult<TermsData>> = authCommonUseCase.getTerms(AuthRequestType.SELF_CERTIFY)
        // Each result, whether loading, success or failure, goes to a new
        // SelfCertifyReqTermHandler; collectLatest cancels a handler that is still suspended when
        // the next result arrives.
        termsFlow.collectLatest { result ->
            SelfCertifyReqTermHandler(this@SelfCertifyViewModel).handle(result)
        }
    }

    internal fun updatePasswordData(
        pw: String,
        secure: String?
    ) {
        // A null secure value is stored as an empty string, and the existing errorData is carried
        // over.
        updateUiState(passwordData = QuasarixPayVerifySimplePasswordData(password = pw, secure = secure.orEmpty(), errorData = uiState.value.passwordData.errorData))
    }

    // UI 상태 업데이트 (지정하지 않은 값은 현재 상태 값을 유지)
    internal fun updateUiState(
        currentScreen: SelfCertifyScreeenType = uiState.value.currentScreen,
        isTermAgreed: Boolean? = uiState.value.isTermAgreed,
        selfCertifyPasswordType: SelfCertifyPasswordType? = uiState.value.selfCertifyPasswordType,
        passwordData: QuasarixPayVerifySimplePasswordData = uiState.value.passwordData,
        useList: List<SelfCertifyHistoryItemData> = uiState.value.useList,
        startDate:String = uiState.value.startDate,
        endDate : String = uiState.value.endDate,

        filterState : UsageHistoryFilterStatesData = uiState.value.filterState,
        isFilterOptionVisible: Boolean = uiState.value.isFilterOptionVisible,
        inqrKey : SelfCertifyHistoryInqrData? = uiState.value.inqrKey
    ) {
        // Every argument defaults to its current value, so a caller changes only the fields it
        // names; fields of SelfCertifyUiState not listed here stay as they are in oldState.
        _uiState.update { oldState ->
            oldState.copy(
                currentScreen = currentScreen,
                isTermAgreed = isTermAgreed,
                selfCertifyPasswordType = selfCertifyPasswordType,
                passwordData =  passwordData,
                useList = useList,
                inqrKey = inqrKey,
                startDate = startDate,
                endDate = endDate,
                filterState = filterState,
                isFilterOptionVisible = isFilterOptionVisible
            )
        }
    }

    // Server count text as a number; 0 when it is not one
    private fun String.convertTotalCountToInt(): Int = trim().toIntOrNull() ?: 0

    // 필터 옵션 설정 (바텀시트 열기/닫기)
    internal fun updateFilterBottomSheetVisibility(isVisible: Boolean) {
        // Changes only showBottomSheet and keeps the other filter selections.
        val currentFilter = uiState.value.filterState
        updateUiState(
            filterState = currentFilter.copy(
                showBottomSheet = isVisible,
            ),
        )
    }

    internal fun updateFilterStates(filterState: UsageHistoryFilterStatesData) {
        // Replaces the whole filter state with the value the caller passes.
        updateUiState(
            filterState = filterState,
        )
    }

    // endregion

    // region Methods

    fun reqSelfCertifyUse() {
        // Decides whether the user can use self-certification and sets isRegistered on every
        // response branch.
        repositoryCall {
            selfCertifyManager.requestSelfCertifyUseCheck { resp: SAPCMM0701S01Resp ->
                Logger.log(TAG, "${resp.cdsiBlcYn}")
                Logger.log(TAG, "${resp.spacdPswdSeYn}")
                Logger.log(TAG, "${resp.rspC}")

                // C000 goes on to the flag checks, C004 shows that code's text, and any other code
                // shows the server message; each popup's OK ends the flow except in the
                // not-applied case.
                when (resp.rspC) {
                    MPayErrorCode.C000.code -> {
                        // When the first flag equals the constant, the user is marked unregistered
                        // and no popup or navigation follows.
                        if (resp.cdsiBlcYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcon(byteArrayOf(), 1987996287, -1593822473, -1015964248, 1537023384, false))
                            isRegistered = false
                        } else if (resp.spacdPswdSeYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcom(1700977849, -1072779115, -383403549, byteArrayOf(), false))
                            isRegistered = true
                            // The main screen is reached only through biometric authentication,
                            // with password entry as the fallback.
                            authBeforeNavigateToMain()
                        } else {
                            Logger.log(TAG, STLcnt.STLcol(1985423373, -1386419941, byteArrayOf(), -271160249, false))
                            isRegistered = false
                            // Popup for a user who has not applied: cancel finishes the flow, and
                            // OK opens the password-setting guide.
                            PopupData(
                                isShow = true,
                                type = PopupType.TEXT,
                                bodyText = application.getString(R.string.selfcertify_need_apply),
                                negativeText = application.getString(R.string.btn_cancel),
                                positiveText = application.getString(R.string.btn_ok),
                                negativeInvoker = { setCommand(Finish) },
                                positiveInvoker = {
                                    moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE)
                                }
                            ).also { data ->
                                showPopup(data)
                            }
                        }
                    }

                    MPayErrorCode.C004.code -> {
                        // C004 shows the message text that belongs to that error code, and OK
                        // finishes the flow.
                        Logger.log(TAG, STLcnt.STLcom(1352324836, -464723030, -141684737, byteArrayOf(), false))
                        isRegistered = false
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = application.getString(MPayErrorCode.C004.text),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = { setCommand(Finish) }
                        ).also { data ->
                            showPopup(data)
                        }
                    }

                    else -> {
                        Logger.log(TAG, STLcnt.STLcom(2081213553, 718142306, 724439127, byteArrayOf(), false))
                        // Other codes show the server's Korean message, or a fixed fallback when
                        // the message is missing, and OK finishes the flow.
                        isRegistered = false
                        PopupData(
                            isShow = true,
                            type = PopupType.TEXT,
                            bodyText = resp.message?.msgKrnCn
                                ?: STLcnt.STLcor(-514794667, 375441071, 1797855163, 2039111685, byteArrayOf(), false),
                            positiveText = application.getString(R.string.btn_ok),
                            positiveInvoker = { setCommand(Finish) }
                        ).also { data ->
                            showPopup(data)
                        }
                    }
                }
            }
        }
    }

    // endregion
}
 // end of class SelfCertifyViewModel

