/*
 * Drives the registration of one selected card with several simple pay services and exposes each
 * entry's progress to the UI. setData reads the card and the list of simple pay entries from the
 * launching Intent, wraps each entry in an AToARegData that starts as ENUM_REG_ING, publishes the
 * list and then starts startA2ACardRegistration. The per-service request methods call their use
 * case, read which response type came back, and turn it into a state change through
 * updateSimpleList or updateError, optionally asking the screen to open a pay app or the store.
 * The screen collects the one-shot SharedFlows (back, pay app, store, error dialog, log) and reads
 * each entry's regState. Because card is lateinit, setData must run before any request method.
 */
package com.quasarix.monimopay.presentation.atoa.reg.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.config.QuasarixPayAToAEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503I01Resp
import com.quasarix.monimopay.data.model.a2a.kakao.SAPCMM0503S01Resp
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import com.quasarix.monimopay.data.model.a2a.naver.APCMMNavpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.payco.SAPCMM0506S01Resp
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.data.model.a2a.simplepay.SmplStlmList
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507I01Resp
import com.quasarix.monimopay.data.model.a2a.smile.SAPCMM0507S02Resp
import com.quasarix.monimopay.data.model.a2a.ssg.ApcMMSgpyRgPsbSpacdSub01SVO
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.manager.AToAManager
import com.quasarix.monimopay.presentation.atoa.manager.AToATossManager
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import javax.inject.Inject
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.A2aSsgPayUseCase
import unnamed.CallDispatcher2
import unnamed.DeviceUtils
import unnamed.KakaoPayCardRepository
import unnamed.LPayRegistrar
import unnamed.NaverPayCardRepository
import unnamed.SimpleRegInfoRepository
import unnamed.STLcnt
import unnamed.STLftg
import unnamed.SmilePayRegistrar
import unnamed.StringDecoder
import unnamed.TossPayRegManager


/**
 * Each injected use case or manager serves one simple pay code. Every request method reads
 * card.cdnoId, so all of them depend on setData having assigned card.
 */
@HiltViewModel
class QuasarixAToARegViewModel @Inject constructor(
    val application: Application,
    val a2AManager: AToAManager,
    val a2aKakaoPayUseCase: KakaoPayCardRepository,
    val a2aNaverPayUseCase: NaverPayCardRepository,
    val a2aSsgPayUseCase: A2aSsgPayUseCase,
    val a2aTossManager: AToATossManager,
    val a2aTossUseCase: TossPayRegManager,
    val a2ASmilePayUseCase: SmilePayRegistrar,
    val a2aPaycoUseCase: SimpleRegInfoRepository,
    val a2ALPayUseCase: LPayRegistrar
) : BaseQuasarixPayViewModel() {

    lateinit var card: SsCard
    /**
     * Each AToARegData carries its own Compose mutableStateOf regState. updateSimpleList and
     * updateError change that state in place instead of emitting a new list, so a collector of
     * this flow is not notified of a state change; only readers of regState see it.
     */
    var _aToARegData = MutableStateFlow<List<AToARegData>>(mutableListOf())

    /**
     * This is a MutableSharedFlow with no replay, so an event emitted while nothing collects is
     * lost. The same holds for _callPlayStore, _aToARegError and _sendLog.
     */
    var _onBack = MutableSharedFlow<Unit>()

    val onBack: SharedFlow<Unit> = _onBack.asSharedFlow()

    /**
     * Holds the first card-list entry matching the selected card. It is set before callPayApp so
     * that the pay-app step can read it.
     */
    var _naverPayResult = MutableStateFlow<APCMMNavpyRgPsbSpacdSub01SVO?>(null)
    val naverPayResult: StateFlow<APCMMNavpyRgPsbSpacdSub01SVO?> = _naverPayResult.asStateFlow()

    var _ssgPayResult = MutableStateFlow<ApcMMSgpyRgPsbSpacdSub01SVO?>(null)
    val ssgPayResult: StateFlow<ApcMMSgpyRgPsbSpacdSub01SVO?> = _ssgPayResult.asStateFlow()

    var _paycoResult = MutableStateFlow<SAPCMM0506S01Resp?>(null)
    val paycoResult: StateFlow<SAPCMM0506S01Resp?> = _paycoResult.asStateFlow()

    var _smilePayResult = MutableStateFlow<SAPCMM0507S02Resp?>(null)
    var smilePayResult: StateFlow<SAPCMM0507S02Resp?> = _smilePayResult.asStateFlow()

    /**
     * This is a StateFlow exposed as a SharedFlow, so a new collector immediately receives the
     * latest code. An emit equal to the current value is dropped, so two callPayApp calls in a row
     * with the same code deliver only once.
     */
    var _callPayApp = MutableStateFlow<String>(
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
    )
    val callPayApp: SharedFlow<String> = _callPayApp.asSharedFlow()

    var _callPlayStore = MutableSharedFlow<String>()
    val callPlayStore: SharedFlow<String> = _callPlayStore.asSharedFlow()

    /**
     * The Triple holds, in order, the simple pay code, the error code and the error message, as
     * built by showRegError.
     */
    var _aToARegError = MutableSharedFlow<Triple<String, String, String>>()
    var aToARegError: SharedFlow<Triple<String, String, String>> = _aToARegError.asSharedFlow()

    /**
     * Each Pair is a QuasarixPayAToAEvent code followed by a QuasarixPayLogResult code (SUCCESS or
     * FAIL).
     */
    var _sendLog = MutableSharedFlow<Pair<String, String>>()
    var sendLog: SharedFlow<Pair<String, String>> = _sendLog.asSharedFlow()
    var needToRefresh = false
    /**
     * getSimplePayList uses this to pick the one server entry and local entry it refreshes.
     */
    var refreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
    /**
     * callPlayStore sets this flag and storeRefreshSmplStlmKndC together.
     * updateSimplePayListForInstallApp later reads the code to check whether that app is now
     * installed.
     */
    var needToStoreRefresh = false
    var storeRefreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)

    /**
     * updateSimpleList sets this to true on every call, including calls whose code matches no
     * entry.
     */
    var needToMainRefresh = false
    var needToJoinRefresh = false
    var joinRefreshSmplStlmKndC: String =
        STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)

    // 카카오페이 등록 호출
    suspend fun requestKakaoPayCardList() {
        // The response's data may be either the card-list type or the registration type, and
        // apcFailure is checked as well. The three checks below are independent, so one response
        // can drive more than one of them.
        val response = a2aKakaoPayUseCase.requestSerialKakaoPayReg(card.cdnoId)

        (response.data as? SAPCMM0503S01Resp)?.let { resp ->
            if (resp.svo.isEmpty()) {
                // An empty card list goes to updateError with its default errorCode and the
                // alert_common_reg_card_done message.
                updateError(
                    application.getString(R.string.a2a_pay_code_kakao)
                )
            } else {
                // 가능한 등록 결과가 있을 때만 호출
                val possibleCard = resp.svo.first()
                // Only the first svo element is examined. An empty vtCdnoEncr leaves the entry in
                // whatever state it already had.
                possibleCard.apply {
                    if (vtCdnoEncr.isNotEmpty()) {
                        updateSimpleList(
                            application.getString(R.string.a2a_pay_code_kakao),
                            QuasarixAToARegState.ENUM_REG_COMP
                        )
                    }
                }
            }
        }

        // A registration-type response counts as success: it logs SUCCESS and marks the entry
        // ENUM_REG_COMP.
        if ((response.data as? SAPCMM0503I01Resp) != null) {
            // 등록 성공
            _sendLog.emit(
                Pair(
                    QuasarixPayAToAEvent.KAKAO_PAY.code,
                    QuasarixPayLogResult.SUCCESS.code
                )
            )
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_kakao),
                QuasarixAToARegState.ENUM_REG_COMP
            )
        }

        // APC 요청 실패
        val failure = response.apcFailure ?: return

        // 실패 로그
        if (failure.request.orEmpty().contains(ApcApi.API_APC_REG_CARD_TO_KAKAOPAY.url)) {
            // FAIL is logged only when the failed request URL contains the registration endpoint,
            // so a failure of the list lookup produces no log event.
            _sendLog.emit(
                Pair(
                    QuasarixPayAToAEvent.KAKAO_PAY.code,
                    QuasarixPayLogResult.FAIL.code
                )
            )
        }

        // 등록 실패
        if (failure.msgCode == MPayErrorCode.WCAPC0034.code) {
            // For WCAPC0034 the app's own localized text replaces the server message. Every other
            // failure shows the server's message, as below.
            updateError(
                application.getString(R.string.a2a_pay_code_kakao),
                failure.msgCode.orEmpty(),
                application.getString(MPayErrorCode.WCAPC0034.text)
            )
        } else {
            updateError(
                application.getString(R.string.a2a_pay_code_kakao),
                failure.msgCode.orEmpty(),
                failure.message.orEmpty()
            )
        }
    }

    // L.PAY 등록 호출
    suspend fun requestLPayCardList() {
        // The registration-type response is the only success signal here; any other data type
        // leaves the entry unchanged.
        val response = a2ALPayUseCase.registerCard(card.cdnoId)

        if ((response.data as? SAPCMM0504I01Resp) != null) {
            // Success moves the entry to ENUM_REG_ADD_AUTH rather than ENUM_REG_COMP, because
            // activation still happens in the pay app that callPayApp asks the screen to open.
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_lpay),
                QuasarixAToARegState.ENUM_REG_ADD_AUTH
            )

            // 등록 성공 및 활성화를 위한 APP 호출
            callPayApp(
                application.getString(R.string.a2a_pay_code_lpay)
            )
        }

        // A failure is applied even if a success branch already ran. Both state changes are
        // launched coroutines, so whichever runs last wins.
        response.apcFailure?.let { apcFailure ->
            // 실패 이후 동작
            updateError(
                application.getString(R.string.a2a_pay_code_lpay),
                apcFailure.msgCode.orEmpty(),
                apcFailure.message.orEmpty()
            )
        }
    }

    internal suspend fun requestNaverPayCardList() {
        val type = a2aNaverPayUseCase.requestAvailableCardListNaverPay(card.cdnoId)
        // A null data skips this block entirely; only apcFailure below can then change the entry.
        type.data?.let { data ->
            // Only the entries registered for the currently selected card
            val list = data.filter { it?.cdnoId == card.cdnoId }
            // If no returned entry has the selected card's cdnoId, the entry gets the default
            // error state and message.
            if (list.isEmpty()) {
                updateError(application.getString(R.string.a2a_pay_code_naver))
            } else {
                updateSimpleList(
                    application.getString(R.string.a2a_pay_code_naver),
                    QuasarixAToARegState.ENUM_REG_ADD_AUTH
                )
                // The first matching entry is stored before callPayApp, so the collector reacting
                // to the pay-app event can read naverPayResult.
                _naverPayResult.value = list.first()
                callPayApp(application.getString(R.string.a2a_pay_code_naver))
            }
        }
        type.apcFailure?.let { apcFailure ->
            updateError(
                application.getString(R.string.a2a_pay_code_naver),
                apcFailure.msgCode.orEmpty(),
                apcFailure.message.orEmpty()
            )
        }
    }

    internal suspend fun requestPaycoRegInfo() {
        // The second argument is a fixed decoded constant passed along with the card id.
        val type = a2aPaycoUseCase.requestSimpleRegInfoPayco(
            card.cdnoId,
            StringDecoder.decode(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false)
        )
        // Any non-null data counts as success. The whole response is kept in paycoResult before
        // the pay app is requested.
        type.data?.let { data ->
            updateSimpleList(
                application.getString(R.string.a2a_pay_code_payco),
                QuasarixAToARegState.ENUM_REG_ADD_AUTH
            )
            _paycoResult.value = data
            callPayApp(application.getString(R.string.a2a_pay_code_payco))
        }
        type.apcFailure?.let { apcFailure ->
            updateError(
                application.getString(R.string.a2a_pay_code_payco),
                apcFailure.msgCode.orEmpty(),
                apcFailure.message.orEmpty()
            )
        }
    }



    /**스마일페이 카드 존재여부 확인*/
    suspend fun requestSmilePayCardList() {
        //카드정보
        val card = this.card
        // The local card copies the property once, and every read below uses that copy.
        val result = a2ASmilePayUseCase.requestSerialSmilePayReg(card.cdnoId)

        //카드리스트 성공
        val smilePayCardList = result.data as? SAPCMM0507S02Resp
        // A card-list response always ends in ENUM_REG_ERROR_SMILE. Only the code and message
        // differ between users who have already signed up and users who have not.
        if (smilePayCardList != null) {

            if (smilePayCardList.isSignUpUser) {
                //스마일페이 가입 회원

                val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                // errorCode and errorMsg are written onto the state value itself before it reaches
                // updateSimpleList, so the UI reads the message from the state. A missing msgC
                // falls back to a decoded constant, and a missing msgKrnCn falls back to
                // m_pay_error_common.
                smilePayState.errorCode = smilePayCardList.message?.msgC
                    ?: StringDecoder.decodeString(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false)
                smilePayState.errorMsg = (smilePayCardList.message?.msgKrnCn)
                    ?: application.getString(R.string.m_pay_error_common)
                val errorCode =
                    application.getString(R.string.a2a_pay_code_smile)
                updateSimpleList(errorCode, smilePayState)

            } else {
                //스마일페이 미가입 회원
                val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                // The IsSignUpUser code is what isNeedRegistration checks, letting the screen tell
                // "not a member" apart from other errors.
                smilePayState.errorCode = MPayErrorCode.IsSignUpUser.code
                smilePayState.errorMsg =
                    application.getString(R.string.str_no_reg_user_smilepay)
                val msg =
                    application.getString(R.string.a2a_pay_code_smile)

                updateSimpleList(msg, smilePayState)
            }

            // The list response is stored for both signed-up and non-signed-up users, after the
            // state update has been launched.
            _smilePayResult.value = smilePayCardList
        }


        //카드등록 결과
        val smilePayReg = result.data as? SAPCMM0507I01Resp
        // A registration-type response is judged only by procsRsC. Either of two decoded success
        // codes marks the entry complete and logs SUCCESS.
        if (smilePayReg != null) {
            val procsRsC = smilePayReg.procsRsC
            if ((procsRsC == StringDecoder.decodeCode(-1062549279, 1498801958, byteArrayOf(), -312446408, false))
                || (procsRsC == StringDecoder.decodeValue(-142623792, byteArrayOf(), 1370501796, 744593954, false))
            ) {
                val msg =
                    application.getString(R.string.a2a_pay_code_smile)
                updateSimpleList(msg, QuasarixAToARegState.ENUM_REG_COMP)

                _sendLog.emit(
                    Pair(
                        first = QuasarixPayAToAEvent.SMILE_PAY.code,
                        second = QuasarixPayLogResult.SUCCESS.code
                    )
                )
            } else {
                //등록 실패
                if (procsRsC == MPayErrorCode.N6C3.code) {

                    // N6C3 gets the app's localized text for that code. Any other procsRsC is
                    // formatted into str_alert_error_smilepay_reg3 below, and both paths log FAIL.
                    val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                    smilePayState.errorCode = smilePayReg.procsRsC
                    smilePayState.errorMsg = application.getString(MPayErrorCode.N6C3.text)

                    val msg = application.getString(R.string.a2a_pay_code_smile)
                    updateSimpleList(msg, smilePayState)
                    _sendLog.emit(Pair(first = QuasarixPayAToAEvent.SMILE_PAY.code, second = QuasarixPayLogResult.FAIL.code))

                } else {
                    //등록 에러 []
                    val smilePayState = QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                    smilePayState.errorCode = smilePayReg.procsRsC
                    // The raw procsRsC fills the format argument of the message, so the user sees
                    // the server's code inside the text.
                    smilePayState.errorMsg = application.getString(R.string.str_alert_error_smilepay_reg3,
                        smilePayReg.procsRsC
                    )

                    val msg = application.getString(R.string.a2a_pay_code_smile)
                    updateSimpleList(msg, smilePayState)
                    _sendLog.emit(Pair(first = QuasarixPayAToAEvent.SMILE_PAY.code, second = QuasarixPayLogResult.FAIL.code))
                }
            }
        }

        // Transport or server failures are handled separately from the two data branches and use
        // the server's code and message.
        val apcFailure = result.apcFailure
        if (apcFailure != null) {
            val msg = application.getString(R.string.a2a_pay_code_smile)
            updateError(msg, apcFailure.msgCode.orEmpty(), apcFailure.message.orEmpty())
        }
    }

    suspend fun requestTossCardList() {
        // The client API initialization is awaited before requestCardList, so the request never
        // runs against an uninitialized client.
        a2aTossManager.client.ensureInitApi()

        val resultMap =
            a2aTossUseCase.requestCardList(card.cdnoId)

        (resultMap.data as? SAPCMM0510S01Resp)?.let {
            // A card-list-type response is treated as an error and uses updateError's default code
            // and message.
            updateError(application.getString(R.string.a2a_pay_code_toss))
        }
        (resultMap.data as? SAPCMM0510I01Resp)?.let {
            updateError(
                application.getString(R.string.a2a_pay_code_toss),
                application.getString(R.string.str_alert_error_toss_reg2)
            )
        }
        (resultMap.data as? Pair<*, *>)?.let { regTossCard ->
            val code = regTossCard.first as? Int
            if (code != null) {
                // Any status other than 204 logs FAIL and hands the whole Pair to
                // handleTossCardResp, which reads the detail from the second value.
                if (code != 204) {
                    _sendLog.emit(Pair(QuasarixPayAToAEvent.TOSS_PAY.code, QuasarixPayLogResult.FAIL.code))
                    handleTossCardResp(pair = regTossCard)
                } else {
                    // 204: registration completed
                    updateSimpleList(
                        application.getString(R.string.a2a_pay_code_toss),
                        QuasarixAToARegState.ENUM_REG_COMP
                    )
                    // On 204 the entry is marked complete before the SUCCESS log is emitted.
                    val action = _sendLog
                    action.emit(Pair(QuasarixPayAToAEvent.TOSS_PAY.code, QuasarixPayLogResult.SUCCESS.code))
                }
            }
        }
        resultMap.apcFailure?.let {
            val smplStlmKndC = application.getString(R.string.a2a_pay_code_toss)
            val errorCode = it.msgCode.orEmpty()
            val msg = it.message.orEmpty()
            updateError(smplStlmKndC, errorCode, msg)
        }
    }

    /**
     * Reads the second value of the Pair as a RegTossCardResp. For example, if second is not that
     * type, resp is null, so errorCode falls back to a decoded constant and msg falls back to
     * msg_nation_err_2000.
     */
    private suspend fun handleTossCardResp(pair: Pair<*, *>) {
        val resp = pair.second as? RegTossCardResp
        // TOSS_4041 replaces the server message with the app's localized text for that code. Any
        // other code keeps the server's message when it is present.
        if (resp != null && resp.code == MPayErrorCode.TOSS_4041.code) {
            val smplStlmKndC = application.getString(R.string.a2a_pay_code_toss)
            val errorCode = resp.code
            val msg = application.getString(MPayErrorCode.TOSS_4041.text)
            updateError(smplStlmKndC, errorCode, msg)
        } else {
            val a2a = application.getString(R.string.a2a_pay_code_toss)
            updateError(
                smplStlmKndC = a2a,
                errorCode = resp?.code
                    ?: StringDecoder.STLcor(302192674, -1227834466, 1066478231, -1686884806, ByteArray(0), false),
                msg = resp?.message ?: application.getString(R.string.msg_nation_err_2000)
            )
        }
    }

    /**
     * Runs its work in a child launch and does not join it, so the function returns at once.
     * Kakao, then toss, then smile entries are processed strictly one after another. The payco,
     * lpay, naver and ssg entries are not requested here; they are logged and moved to
     * ENUM_REG_ADD_AUTH, to wait for requestAddAuth.
     */
    private suspend fun startA2ACardRegistration() {
        val job = viewModelScope.launch {
            //카카오페이
            val kakaoCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_kakao) }
            // Each step runs only if the current list holds an entry with that code; a missing
            // entry skips that step.
            kakaoCheck?.let {
                // Awaiting async immediately makes each step finish before the next find runs,
                // which keeps the steps in this order.
                async {
                    kakaoPayCardListStep()
                }.await()
            }
            //토스 간편송금
            val tosCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_toss) }
            tosCheck?.let {
                async {
                    tossCardListStep()
                }.await()
            }
            //스마일페이
            val smileCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_smile) }
            smileCheck?.let {
                async {
                    smilePayCardListStep()
                }.await()
            }
            //페이코
            val paycoCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_payco) }
            paycoCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_payco)
                // Each of these four steps sends the same decoded event name through logCall
                // before setting ENUM_REG_ADD_AUTH.
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //엘페이
            val lpayCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_lpay) }
            lpayCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_lpay)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //네이버페이/Naver Pay
            val naverCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_naver) }
            naverCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_naver)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
            //SSG페이
            val ssgCheck = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == application.getString(R.string.a2a_pay_code_ssgpay) }
            ssgCheck?.let {
                val code = application.getString(R.string.a2a_pay_code_ssgpay)
                logCall(code, STLcnt.STLcoi(1376915974, 889705681, byteArrayOf(), false))
                updateSimpleList(code, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
            }
        }

    }

    /**
     * By default the error code is a decoded constant and the message is
     * alert_common_reg_card_done, which is what callers passing only the code get. The work is
     * launched, so it lands after the caller's current step.
     */
    private fun updateError(
        smplStlmKndC: String,
        errorCode: String = STLcnt.STLcor(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false),
        msg: String = application.getString(R.string.alert_common_reg_card_done),
    ) {
        viewModelScope.launch {
            // A code with no matching entry still runs the state selection, but the final
            // assignment is skipped through the null-safe call.
            val aToARegData = _aToARegData.value.find { it.smplStlmList.smplStlmKndC == smplStlmKndC }
            // Picks the error state from the settlement kind code
            var regState: QuasarixAToARegState =
                when (smplStlmKndC.hashCode()) {
                    // The string's hashCode selects a case, and an STLftg check on the same string
                    // chooses between the service-specific error state and ENUM_REG_ERROR. Any
                    // other hash gives ENUM_REG_ERROR.
                    1541 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_KAKAO else QuasarixAToARegState.ENUM_REG_ERROR
                    1543 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_TOS else QuasarixAToARegState.ENUM_REG_ERROR
                    1545 -> if (STLftg.STLdsw(smplStlmKndC, STLftg.STLfzy, arrayOf<Any?>()) as Boolean) QuasarixAToARegState.ENUM_REG_ERROR_SMILE else QuasarixAToARegState.ENUM_REG_ERROR
                    else -> QuasarixAToARegState.ENUM_REG_ERROR
                }
            // The code and message are written onto the chosen state value before it is stored, so
            // the UI reads both from regState.
            regState.errorCode = errorCode
            regState.errorMsg = msg
            aToARegData?.regState?.value = regState
        }
    }

    /**
     * Sends the pay code and event name to CallDispatcher2's payCodeEvent with a null first
     * argument.
     */
    private fun logCall(code: String, name: String) {
        CallDispatcher2.dispatch(null, CallDispatcher2.payCodeEvent, arrayOf<Any?>(code, name))
    }

    fun callOnBack() {
        viewModelScope.launch {
            _onBack.emit(Unit)
        }
    }
    fun getAToARegData(): StateFlow<List<AToARegData>> = _aToARegData.asStateFlow()

    /**
     * Because all is true on an empty collection, this returns true when no entries have been
     * loaded.
     */
    val isAllRegComplete: Boolean
        get() = _aToARegData.value.all { it.regState.value == QuasarixAToARegState.ENUM_REG_COMP }

    /**
     * Matches only the code given to signed-up checks that found no membership, in
     * requestSmilePayCardList.
     */
    fun isNeedRegistration(errorCode: String): Boolean = errorCode == MPayErrorCode.IsSignUpUser.code

    /**
     * Builds a HandleRetryAction for the code and this ViewModel, then invokes it inside
     * viewModelScope.
     */
    fun handleRetry(smplStlmKndC: String) {
        viewModelScope.launch { HandleRetryAction(smplStlmKndC, this@QuasarixAToARegViewModel)() }
    }

    // Back from the store: a pay app now installed can take its additional authentication
    fun updateSimplePayListForInstallApp(context: Context) {
        // Checks the package for the code recorded by the last callPlayStore. If it is not
        // installed, the entry keeps its current state.
        if (DeviceUtils.isPackageInstalled(context, getPackageName(storeRefreshSmplStlmKndC))) {
            updateSimpleList(storeRefreshSmplStlmKndC, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
        }
    }

    fun callPayApp (smplStlmKndC : String){
        viewModelScope.launch{
            _callPayApp.emit(smplStlmKndC)
        }
    }


    /**
     * The flag and code are stored before the package name is emitted, so a later
     * updateSimplePayListForInstallApp finds the code that sent the user to the store.
     */
    fun callPlayStore(smplStlmKndC: String){
        viewModelScope.launch{
            needToStoreRefresh = true
            storeRefreshSmplStlmKndC = smplStlmKndC
            _callPlayStore.emit(getPackageName(smplStlmKndC))
        }
    }

    /**
     * Compares the code against each pay code resource in order and returns that service's decoded
     * package name. A code matching none of them returns the fallback constant.
     */
    fun getPackageName(smplStlmKndC: String) : String {
        val naverValue = application.getString(R.string.a2a_pay_code_naver)
        val kakaoValue = application.getString(R.string.a2a_pay_code_kakao)
        val ssgValue = application.getString(R.string.a2a_pay_code_ssgpay)
        val tossValue = application.getString(R.string.a2a_pay_code_toss)
        val smileValue = application.getString(R.string.a2a_pay_code_smile)
        val paycoValue = application.getString(R.string.a2a_pay_code_payco)
        val lpayValue = application.getString(R.string.a2a_pay_code_lpay)

        val packageName = when(smplStlmKndC) {
            naverValue -> {
                StringDecoder.decodeString(1719843428, byteArrayOf(), -1746644607, 1427992453, false)
            }
            kakaoValue -> {
                StringDecoder.decodeText(1801049006, -1149754677, byteArrayOf(), false)
            }
            ssgValue -> {
                StringDecoder.decodeLiteral(-901126780, 1514149258, byteArrayOf(), -850276156, -1156120029, false)
            }

            tossValue -> {
                StringDecoder.decodeConstant(1228482543, byteArrayOf(), 1269722014, -745630430, -1336633160, false)
            }

            smileValue -> {
                StringDecoder.decodeConstant(111209606, byteArrayOf(), -563454130, -1896663802, 405340548, false)
            }

            paycoValue -> {
                StringDecoder.decodeChars(1523623716, byteArrayOf(), 1414726304, false)
            }

            lpayValue -> {
                StringDecoder.decodeValue(byteArrayOf(), -1161273889, 492464507, false)
            }

            else -> {
                StringDecoder.decodeLabel(302192674, -1227834466, 1066478231, -1686884806, byteArrayOf(), false)
            }
        }
        return packageName
    }

    /**
     * Re-reads the server list for the card and rebuilds only the entry for refreshSmplStlmKndC.
     * Both the server list and the local list must contain that code: first throws
     * NoSuchElementException otherwise, and an index of -1 would make regedData[index] throw.
     */
    fun getSimplePayList() {
        viewModelScope.launch {
            a2AManager.requestSimplePayList(card.cdnoId) { list ->
                val regedData = mutableListOf<AToARegData>().apply {
                    addAll(_aToARegData.value)
                }
                // Only the entry being refreshed is updated
                val smplStlmListVO = list.first { it.smplStlmKndC == refreshSmplStlmKndC }
                val index = regedData.indexOfFirst {atoa -> atoa.smplStlmList.smplStlmKndC == refreshSmplStlmKndC}

                // Only a server useYn equal to the decoded constant changes anything. The entry is
                // copied with the new useYn and a fresh ENUM_REG_COMP state, then passed to
                // a2AManager.updateSimplePayList; _aToARegData itself is not replaced here.
                if(smplStlmListVO.useYn == StringDecoder.decodeChars(-540182635, byteArrayOf(), 590080714, false)) {
                    val data = regedData[index].smplStlmList.copy()
                    data.useYn = smplStlmListVO.useYn
                    val addData = AToARegData(
                        data,
                        mutableStateOf(QuasarixAToARegState.ENUM_REG_COMP)
                    )

                    regedData[index] = addData
                    viewModelScope.launch{
                        a2AManager.updateSimplePayList(regedData.toList())
                    }
                }
            }
        }
    }


    // Marks the matching simple pay as registering and starts its card list or registration request.
    fun requestAddAuth(smplStlmKndC: String) {
        // Only the naver, ssgpay, payco and lpay codes are handled; any other code does nothing.
        // Each branch logs its event, marks the entry ENUM_REG_ING, and then suspends on that
        // service's request inside the same coroutine.
        if (smplStlmKndC == application.getString(R.string.a2a_pay_code_naver)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_naver)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, STLcnt.STLcom(230347164, -1757552412, -1229041282, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestNaverPayCardList()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_ssgpay)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_ssgpay)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, STLcnt.STLcom(-852145649, 60233223, 2000259815, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestSsgPayCardList()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_payco)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_payco)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, STLcnt.STLcoh(-2109561545, byteArrayOf(), -1452837492, false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestPaycoRegInfo()
            }
        } else if (smplStlmKndC == application.getString(R.string.a2a_pay_code_lpay)) {
            viewModelScope.launch {
                val payCode = application.getString(R.string.a2a_pay_code_lpay)
                CallDispatcher2.dispatch(
                    null, CallDispatcher2.payCodeEvent,
                    arrayOf<Any?>(payCode, STLcnt.STLcom(2043614438, 1608274034, -1690446688, byteArrayOf(), false))
                )
                updateSimpleList(payCode, QuasarixAToARegState.ENUM_REG_ING)
                requestLPayCardList()
            }
        }
    }

    // Bundle로 전달된 파라미터가 있다면....
    fun setData(data: Intent) {
        // From API 33 the typed getParcelableExtra overloads are used; older releases use the
        // untyped ones. Both paths read the same two keys.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getParcelableExtra(
                STLcnt.STLcor(1375996762, 987832758, -1123755262, -1809229067, byteArrayOf(), false),
                SsCard::class.java
            )?.let {
                // card is assigned synchronously before the launch below, so the registration
                // steps see it. If the extra is missing, card is left as it was, and an unassigned
                // card makes any request throw.
                card = it
            }

            // If the list extra is missing, no entries are published and registration never
            // starts.
            data.getParcelableArrayListExtra(
                        STLcnt.STLcop(1550591340, -1716608574, byteArrayOf(), -514467336, -155654326, false),
                        SmplStlmList::class.java
                    )?.let { dataList ->
                            viewModelScope.launch {
                                // The list is emitted before startA2ACardRegistration because that
                                // method finds entries through _aToARegData.value.
                                _aToARegData.emit(
                                    dataList.map {
                                        AToARegData(
                                            smplStlmList = it,
                                            regState = mutableStateOf(QuasarixAToARegState.ENUM_REG_ING)
                                        )
                                    }.toMutableList()
                                )
                                // A2A 카드 등록을 시작한다.
                                startA2ACardRegistration()
                            }
                        }
        } else {
            data.getParcelableExtra<SsCard?>(
                STLcnt.STLcor(1375996762, 987832758, -1123755262, -1809229067, byteArrayOf(), false)
            )?.let{
                card = it
            }

                // Mirrors the API 33 path: every entry starts as ENUM_REG_ING, then registration
                // begins.
                data.getParcelableArrayListExtra<SmplStlmList>(
                        STLcnt.STLcop(1550591340, -1716608574, byteArrayOf(), -514467336, -155654326, false)
                    )?.let { dataList -> //다건
                    viewModelScope.launch {
                        _aToARegData.emit(
                            dataList.map {
                                AToARegData(
                                    smplStlmList = it,
                                    regState = mutableStateOf(QuasarixAToARegState.ENUM_REG_ING)
                                )
                            }.toMutableList()
                        )

                        // A2A 카드 등록을 시작한다.
                        startA2ACardRegistration()

                    }
                }

        }

    }

    fun showRegError(smplStlmKndC: String, errorCode: String, errorMsg: String) {
        viewModelScope.launch {
            _aToARegError.emit(Triple(smplStlmKndC, errorCode, errorMsg))
        }
    }

    /**
     * The change runs in a launched coroutine, so it is applied after the caller continues. A code
     * with no entry changes no state, but still sets needToMainRefresh.
     */
    fun updateSimpleList(code: String, regState: QuasarixAToARegState) {
        viewModelScope.launch {
            // Update the registration state of the entry matching the given settlement kind code
            val item = _aToARegData.value.firstOrNull { it.smplStlmList.smplStlmKndC == code }
            if (item != null) {
                item.regState.value = regState
            }
            needToMainRefresh = true
        }
    }

    suspend fun requestSsgPayCardList() {
        // This request takes no card id; the returned list is narrowed to the selected card below.
        val alData = a2aSsgPayUseCase.requestAvailableCardListSsgPay()

        // 성공
        alData.data?.let { list ->

            val filteredList = list.filter {
                it.cdnoId == card.cdnoId
            }

            // No entry for the selected card gives the default error state and message; otherwise
            // the first match is stored before the pay app is requested.
            if (filteredList.isEmpty()) {
                val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
                updateError(simpleKndCd)
            } else {
                val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
                updateSimpleList(simpleKndCd, QuasarixAToARegState.ENUM_REG_ADD_AUTH)
                _ssgPayResult.value = filteredList.first()
                callPayApp(application.getString(R.string.a2a_pay_code_ssgpay))
            }
        }

        // 실패
        alData.apcFailure?.let { failure ->
            val simpleKndCd = application.getString(R.string.a2a_pay_code_ssgpay)
            updateError(simpleKndCd, failure.msgCode.orEmpty(), failure.message.orEmpty())
        }
    }

}
