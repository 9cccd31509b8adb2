package com.quasarix.monimopay.presentation.selfcertify.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quasarix.auth.domain.model.QuasarixPayPasswordValidData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.PrvData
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
        private val TAG = "SelfCertifyViewModel"
    }

    private var _uiState = MutableStateFlow(SelfCertifyUiState())
    val uiState: StateFlow<SelfCertifyUiState> get() = _uiState

    private val isSelfCertify: Boolean =
        savedStateHandle.get<Boolean>(STLcnt.STLcom(143451493, 117239982, 1430332753, byteArrayOf(), false)) ?: false

    private val paymentInfo: PaymentEntity? =
        savedStateHandle.get<PaymentEntity>(STLcnt.STLcoj(byteArrayOf(), -305238848, -1690610630, -1342331490, false))

    //자기증명 여부와 결제 정보 유무에 따라 시작 화면 결정
    private var initScreen: SelfCertifyScreeenType =
        when (isSelfCertify) {
            true -> if (paymentInfo == null) SelfCertifyScreeenType.SELF_CERTIFY_PW_SET_GUIDE
            else SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD
            false -> SelfCertifyScreeenType.SELF_CERTIFY_APPLY_CHECK
        }

    private val _moveScreen = MutableSharedFlow<SelfCertifyScreeenType>()
    val moveScreen: SharedFlow<SelfCertifyScreeenType> = _moveScreen.asSharedFlow()

    internal val _moveTermDetail = MutableSharedFlow<WebPageCallData>()
    val moveTermDetail: SharedFlow<WebPageCallData> = _moveTermDetail.asSharedFlow()

    private val _validPassword = MutableSharedFlow<QuasarixPayPasswordValidData>()
    val validPassword: SharedFlow<QuasarixPayPasswordValidData> = _validPassword.asSharedFlow()

    private var isRegistered: Boolean? = null

    internal var sesInfCn: String = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false)

    //자기증명프로그램 약관 정보
    private var termData: SubListPrv? = null

    //일단 비밀번호만
    internal fun updateToValidPassword(
        triNumber: Long,
        password: String,
        oneTimeKey: String,
        error: VerifySimplePasswordErrorData?,
        isSelfCertify: Boolean = false,
    ) {
        if (DEBUG) Log.d(TAG, "updateToValidPassword")
        launchDefault {
            if (DEBUG) Log.d(TAG, "updateToValidPassword triNumber = $triNumber")
            val validData =
                QuasarixPayPasswordValidData(
                    triNumber = triNumber,
                    password = password,
                    oneTimeKey = oneTimeKey,
                    errorData = error
                )
            _validPassword.emit(validData)
        }
    }

    fun moveScreen(
        screen: SelfCertifyScreeenType
    ): Job = launchMain {
        //초기 화면 이외의 화면은 이전 화면이 있는 경우 현재 화면도 스택화 시킨다.
        val needBackStack = initScreen != screen
        val backCount = _uiState.value.backStack.size
        val newBackStack = mutableListOf<SelfCertifyScreeenType>()
        when (screen) {
            SelfCertifyScreeenType.SELF_CERTIFY_CONFIRM,
            SelfCertifyScreeenType.SELF_CERTIFY_CANCEL -> {
                //백 스택 변경 없음
                _uiState.update {
                    it.copy(screenType = screen, isRegistered = isRegistered == true)
                }
                return@launchMain
            }

            initScreen -> {
                //초기 화면으로 이동하는 경우는 맨 처음 인경우에만 해당하기 때문에 백스택을 비운다.
                //백스택에 초기화면만 있으면 결국 initScreen과 동일한 화면이 되므로 백 스택을 없게 처리하면 되므로
                //newBackStack에 아무것도 추가하지 않음
            }

            else -> {
                if (needBackStack) {
                    if (backCount == 0) {
                        //초기화면에서 다른 화면으로 이동하는 경우 백스택에 초기 화면을 넣는다.
                        newBackStack.add(initScreen)
                    } else {
                        //백스택을 추가하려는 경우 이전 백스택을 재활용함
                        newBackStack.addAll(_uiState.value.backStack)
                    }
                    //이동하려는 화면이 현재 화면에 추가된 경우 기존 백스택에서 제거한다(최종적으로 맨 끝에 현재 화면이 추가되어야 하기때문)
                    if (newBackStack.contains(screen)) {
                        newBackStack.remove(screen)
                    }
                    newBackStack.add(screen)
                }
            }
        }
        _uiState.update {
            it.copy(screenType = screen, backStack = newBackStack, isRegistered = isRegistered == true)
        }
    }

    internal fun moveToBackScreen() {
        if (DEBUG) Log.d(TAG, "moveToBackScreen backStack = ${_uiState.value.backStack}")
        val backStack = mutableListOf<SelfCertifyScreeenType>()
        backStack.addAll(_uiState.value.backStack)
        var newScreenType: SelfCertifyScreeenType? = null
        if (backStack.isNotEmpty()) {
            backStack.removeLast()
            if (DEBUG) Log.d(TAG, "moveToBackScreen backStack remove last = $backStack")
            val lastData = backStack.lastOrNull()
            if (DEBUG) Log.d(TAG, "moveToBackScreen lastData = $lastData")
            if (lastData != null) newScreenType = lastData
        }

        if (newScreenType != null) {
            moveScreen(newScreenType)
        } else {
            finishManually()
        }
    }

    //한국평가데이터, 크레딧뷰 정보 api
    private fun requestAllTermsAgreementInfo() {
        launchMain {
            sesInfCn = selfCertifyManager.getStringWithTag(
                tag = null,
                KEY_SES_INF_CN
            )

            if (DEBUG) Log.d(
                TAG,
                "requestAllTermsAgreementInfo getStringWithTag TRI_NUMBER sesInfCn = $sesInfCn"
            )
            if (sesInfCn.isEmpty() || isRegistered == true) {
                selfCertifyManager.requestAllTermAgreementInfo()
            } else if (isRegistered == null) {
                //false인 경우 이 api 를 통해 취득한 값으로 정보 업데이트를해야 하므로
                //잘못된 파라미터 방치.
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_AUTH_BIO)
            }
        }
    }

    //피나클 , 코드프 정보 api
    private fun requestAllSelfCertify() {
        if (DEBUG) Log.d(TAG, "observeAllSelfCertifyTerms API 가져오기 sesInfCn = $sesInfCn")
        launchMain {
            selfCertifyManager.requestAllSelfCertifyTerms(sesInfCn)
        }
    }

    private fun getTriNumber(): Long = authManager.prvData?.triNumber ?: 0L

    private fun performAuthBio(authSuccess: (triNumber: String) -> Unit, authERROr: () -> Unit) =
        launchMain {
            authCommonUseCase.action(getTriNumber(), object : AuthCallback {
                override fun onSuccess(triNumber: String, message: String) {
                    if (DEBUG) Log.d(
                        TAG,
                        "observeAuthBio onSuccess triNumber = $triNumber message = $message"
                    );
                    authSuccess(triNumber)
                }

                override fun onError(triNumber: String, errorCode: String, message: String) {
                    if (DEBUG) Log.d(
                        TAG,
                        "observeAuthBio onError triNumber = $triNumber message = $message errorCode = $errorCode"
                    );
                    authERROr()
                }
            })
        }

    private fun isBlockChangePw(): Boolean {
        val blockChangePw = quasarixPayOptionManager.getPayOptions().blockChangePw
        return blockChangePw
    }

    private fun getStartDateForRequest(): String {
        return DateUtil.convertDateFormat(
            uiState.value.startDate,
            STLcnt.STLcoo(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false),
            STLcnt.STLcoo(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        )
    }

    private fun getEndDateForRequest(): String {
        return DateUtil.convertDateFormat(
            uiState.value.endDate,
            STLcnt.STLcoo(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false),
            STLcnt.STLcoo(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false)
        )
    }

    internal fun moveTermDetail(prvData: PrvData) = viewModelScope.launch {
        _moveTermDetail.emit(WebPageCallData(prvData))
    }

    private fun finishManually() {
        _uiState.update {
            it.copy(screenType = SelfCertifyScreeenType.SELF_CERTIFY_FINISH)
        }
    }

    internal fun updatePasswordData(
        triNumber: Long = 0L,
        password: String,
        oneTimeKey: String,
        error: VerifySimplePasswordErrorData? = null,
    ) {
        val passwordData = PasswordData(
            triNumber = triNumber,
            oneTimeKey = oneTimeKey,
            password = password,
            passwordError = error,
        )
        _uiState.update {
            it.copy(passwordData = passwordData)
        }
    }

    //한국 평가 데이터, 크레딧뷰 api 호출 여부를 저장하기위해 api 호출 시
    private fun saveStringWithTag(key: String, value: String) {
        launchMain {
            selfCertifyManager.saveStringWithTag(
                key = key,
                value = value
            )
        }
    }

    private fun authBeforeNavigateToMain() {
        performAuthBio({ _ ->
            moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
        }, {
            moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_PASSWORD)
        })
    }

    internal fun clearPassword() = updatePasswordData(
        password = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false),
        oneTimeKey = STLcnt.STLcol(-1050465442, -1323598846, ByteArray(0), -1810915404, false)
    )

    private fun observe() = viewModelScope.launch {
        selfCertifyManager.error.collectLatest { errorData ->
            _uiState.update {
                it.copy(errorData = errorData)
            }
        }
    }

    private fun onFingerPrintAuth() {
        performAuthBio(
            authSuccess = { authResultInfo ->
                moveScreen(SelfCertifyScreeenType.SELF_CERTIFY_MAIN)
            },
            authERROr = {}
        )
    }

    private fun onMoreButtonClick() {
        uiState.value.inqrKey?.let {
            // Continue the history list from the stored paging keys
            reqHistoryList(
                getStartDateForRequest(), getEndDateForRequest(),
                it.no1NextKeyCn, it.no2NextKeyCn,
                it.no3NextKeyCn, it.no4NextKeyCn,
            )
        } ?: run {
            reqHistoryList()
        }
    }

    private fun onResetPassword(): Job = viewModelScope.launch {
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
    private fun reqHistoryList(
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
        updateUiState(
            historyInqrStrtDt = DateUtil.convertDateFormat(
                inqrStrtdt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            historyInqrEndDt = DateUtil.convertDateFormat(
                inqrEnddt,
                StringDecoder.decode(258066567, byteArrayOf(), -1761332721, -694469351, -2002032989, false),
                StringDecoder.decode(862697402, byteArrayOf(), -795675551, -894219904, -1626381629, false)
            ),
            selfCertifySearchInfo = null
        )
        repositoryCall(
            onRequest = {
                selfCertifyManager.requestSelfCertifyHistoryList(
                    inqrStrtdt, inqrEnddt, no1NextKeyCn, no2NextKeyCn, no3NextKeyCn, no4NextKeyCn
                ) { rspData ->
                    when {
                        // 성공
                        rspData.rspC == MPayErrorCode.C000.code -> {
                            // 이력조회 카드 카운트
                            updateUiState(
                                selfCertifySearchInfo = SelfCertifyHistoryInqrData(
                                    searchCount = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1SearchKey = rspData.no1NextKeyCn,
                                    no2SearchKey = rspData.no2NextKeyCn,
                                    no3SearchKey = rspData.no3NextKeyCn,
                                    no4SearchKey = rspData.no4NextKeyCn
                                )
                            )

                            // 본인이력조회 리스트 조회
                            val useList = mutableListOf<SelfCertifyHistoryItemData>().apply {
                                rspData.aPCMMSpacdCdsiUIzInqrBVO.forEach { useInfo ->
                                    add(
                                        SelfCertifyHistoryItemData(
                                            cardInfo = SelfCertifyHistoryCardData(
                                                cardName = useInfo.displayCardName,
                                                cardNum = useInfo.cdnoDgt4PoNo,
                                                cardImgUrl = TextNormalizer.normalizeText(useInfo.mblImgUrl)
                                            ),
                                            useData = SelfCertifyHistoryUsageData(
                                                usingDate = DateUtil.convertDateFormat(
                                                    useInfo.cdsiCtfDtm,
                                                    StringDecoder.decode(
                                                        1848204273, -1452943686, byteArrayOf(), -1405905395, false
                                                    ),
                                                    StringDecoder.decode(
                                                        1258934985, byteArrayOf(), 1462603164, 1297326672,
                                                        -2123092322, false
                                                    )
                                                ),
                                                usingPlace = useInfo.cdsiMbcoNm,
                                                usingPlaceUrl = UrlFormatter.urlFormatting(useInfo.cdsiMbcoUrl),
                                                usingPlaceBusinessNum = useInfo.ctfMth
                                            )
                                        )
                                    )
                                }
                            }

                            when {
                                // 본인이력조회 첫 번째 페이지
                                uiState.value.useList.isEmpty() || initHistory -> {
                                    updateUiState(
                                        useList = useList
                                    )
                                }

                                // 본인이력조회 그 다음 페이지
                                else -> {
                                    updateUiState(
                                        useList = uiState.value.useList.plus(useList)
                                    )
                                }
                            }
                        }
                        // 건 없음 에러
                        rspData.rspC == MPayErrorCode.C001.code -> {
                            updateUiState(
                                selfCertifySearchInfo = SelfCertifyHistoryInqrData(
                                    searchCount = rspData.totInqrCt.convertTotalCountToInt(),
                                    no1SearchKey = rspData.no1NextKeyCn,
                                    no2SearchKey = rspData.no2NextKeyCn,
                                    no3SearchKey = rspData.no3NextKeyCn,
                                    no4SearchKey = rspData.no4NextKeyCn
                                ),
                                useList = emptyList()
                            )
                        }

                        else -> {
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


    internal fun reqSelfCertifyAuthSend(sesInfCn: String) {
        // 네트워크 요청
        repositoryCall {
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
                    resultBlock = { _ ->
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
    private fun reqSelfCertifyPwCheck(
        spacdStlmCNo: String,
        dlngNo: String
    ) {
        val scope = viewModelScope
        val uiStateValue = uiState.value
        val encrypt = uiStateValue.passwordData.secure

        // 네트워크 요청
        repositoryCall {
            selfCertifyManager.requestSelfCertifyPwCheck(
                ctfMthCPwd = encrypt,
                spacdStlmCNo = spacdStlmCNo,
                dlngNo = dlngNo,
                resultBlock = { _ ->
                    scope.launch {
                        setCommand(Done)
                    }
                },
                resultStringBlock = { message ->
                    scope.launch {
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
    private fun reqTerm(): Job = viewModelScope.launch {
        // Clearing first keeps the previous terms from lingering while the new request is pending.
        termData = null
        val termsFlow: Flow<RequestResult<TermsData>> = authCommonUseCase.getTerms(AuthRequestType.SELF_CERTIFY)
        // With collectLatest, a newer result cancels handling of an earlier one that is still
        // running.
        termsFlow.collectLatest { result ->
            handleTermsResult(result)
        }
    }

    /**
     * This keeps the current error data and gets a fresh id from the default.
     */
    private fun updatePasswordData(
        pw: String,
        secure: String?
    ) {
        updatePasswordData(password = pw, secure = secure)
    }

    // UI 상태 업데이트 (지정하지 않은 값은 현재 상태 값을 유지)
    private fun updateUiState(
        currentScreen: SelfCertifyScreeenType = getUiState().value.currentScreen,
        isTermAgreed: Boolean? = getUiState().value.isTermAgreed,
        selfCertifyPasswordType: SelfCertifyPasswordType = getUiState().value.selfCertifyPasswordType,
        passwordData: QuasarixPayVerifySimplePasswordData = getUiState().value.passwordData,
        useList: List<SelfCertifyHistoryItemData> = getUiState().value.useList,
        startDate:String = getUiState().value.startDate,
        endDate : String = getUiState().value.endDate,

        filterState : UsageHistoryFilterStatesData = getUiState().value.filterState,
        isFilterOptionVisible: Boolean = getUiState().value.isFilterOptionVisible,
        inqrKey : SelfCertifyHistoryInqrData? = getUiState().value.inqrKey
    ) {
        // Every listed field is overwritten with the arguments, whose defaults were read from the
        // state before this update. The old state only supplies fields not listed here.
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

    // 필터 옵션 설정 (바텀시트 열기/닫기)
    private fun updateFilterBottomSheetVisibility(isVisible: Boolean) {
        // Only visibility changes; the other filter fields are kept from the current state.
        val currentFilter = getUiState().value.filterState
        updateUiState(
            filterState = currentFilter.copy(
                isVisible = isVisible,
            ),
        )
    }

    /**
     * This replaces the whole filter state, including its visibility.
     */
    private fun updateFilterStates(filterState: UsageHistoryFilterStatesData) {
        updateUiState(
            filterState = filterState,
        )
    }

    // endregion

    // region Methods

    fun reqSelfCertifyUse() {
        repositoryCall {
            selfCertifyManager.requestSelfCertifyUseCheck { resp: SAPCMM0701S01Resp ->
                Logger.log(TAG, "${resp.cdsiBlcYn}")
                Logger.log(TAG, "${resp.spacdPswdSeYn}")
                Logger.log(TAG, "${resp.rspC}")

                when (resp.rspC) {
                    MPayErrorCode.C000.code -> {
                        if (resp.cdsiBlcYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcon(byteArrayOf(), 1987996287, -1593822473, -1015964248, 1537023384, false))
                            isRegistered = false
                        } else if (resp.spacdPswdSeYn == STLcnt.STLcoh(1250791356, byteArrayOf(24), 1012179927, false)) {
                            Logger.log(TAG, STLcnt.STLcom(1700977849, -1072779115, -383403549, byteArrayOf(), false))
                            isRegistered = true
                            authBeforeNavigateToMain()
                        } else {
                            Logger.log(TAG, STLcnt.STLcol(1985423373, -1386419941, byteArrayOf(), -271160249, false))
                            isRegistered = false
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

