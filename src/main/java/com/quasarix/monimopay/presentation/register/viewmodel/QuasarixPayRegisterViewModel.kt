/*
 * Runs a card registration flow. It keeps the current registration info response, shows every
 * error through one popup StateFlow, and drives screens with setCommand and navController. Screen
 * callbacks (setResultFromCardNumber, setResultFromAuthDevice, verifyAuthAppCard) each reach
 * reqSetAppCardRegInfo, store the response and its session value, then navigate to an auth,
 * password, lock or error step. checkNeedSign then chooses signature registration or
 * doFinishRegistration, which registers through registerA2A or registerAllCard and ends on the
 * COMPLETED screen or the unknown-error popup. Several suspend helpers run their request in
 * viewModelScope and hand the result back through suspendCancellableCoroutine.
 */
package com.quasarix.monimopay.presentation.register.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.common.model.enums.PhoneAuthCode
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.common.model.storage.QuasarixPayData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.data.config.QuasarixPayLogEvent
import com.quasarix.monimopay.data.config.QuasarixPayLogResult
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.payment.SAPCMM0604I02Resp
import com.quasarix.monimopay.data.model.payment.SAPCMM0604V01Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0205S10Resp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.AuthCardNumberReturnData
import com.quasarix.monimopay.presentation.base.AgreeTermsButtonEnabled
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.GoAuthAppCard
import com.quasarix.monimopay.presentation.base.GoAuthDevice
import com.quasarix.monimopay.presentation.base.GoTip
import com.quasarix.monimopay.presentation.base.GoToRegSign
import com.quasarix.monimopay.presentation.base.HideNFilter
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.register.type.QuasarixPayRegisterScreenType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ApcPreferences
import unnamed.AppDataStore
import unnamed.AppPackages
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.MainUseCase
import unnamed.PayCardRepository
import unnamed.PayDataHolder
import unnamed.PaymentCoroutineClient
import unnamed.PhoneAuthApi
import unnamed.QuasarixPayApi
import unnamed.STLcnt
import unnamed.StringDecoder
import unnamed.UiEventSink
import com.quasarix.util.android.convertPayCarrierCd



/**
 * Hilt-injected ViewModel for the registration screens. The navigation controller, the
 * repositories and the preference stores all come from the constructor, and the one-off commands
 * go out through the base class's setCommand.
 */
@HiltViewModel
class QuasarixPayRegisterViewModel @Inject constructor(
    val application: Application,
    val navController: NavHostController,
    val authPhoneRepository: PhoneAuthApi,
    val paymentUseCase: PaymentCoroutineClient,
    val registrationUseCase: PayCardRepository,
    val mainUseCase: MainUseCase,
    val quasarixPayRegistrationManager: QuasarixPayApi,
    val appCardManager: ApcPreferences,
    val mPayConfigValue: AppPreferenceStore,
    val zenrerixManager: UiEventSink,
    val appOptionManager: AppDataStore,
    val quasarixPayOptionManager: PayDataHolder,
    val jobInfoManager: AuthStateStore2,
    val accountManger: AuthStateStore
) : BaseQuasarixPayViewModel() {


    companion object {
        const val MAX_AUTH_APPCARD_RETRY_COUNT = 3
        /**
         * Log tag that the Logger calls in this class pass.
         */
        const val TAG = "QuasarixPayRegisterViewModel"
    }

    /**
     * Set only by initialize, together with scheme.
     */
    var isFromPayment : Boolean = false
    /**
     * Cached member info. reqMemberInfo fills it and setResultFromCardNumber writes it after a
     * fetch. setResultFromCardNumber reads it first so it can skip a second member request.
     */
    var merberInfo: MemberInfoData? = null
    /**
     * Failure counter for verifyAuthAppCard. It goes up by one per failed verification and returns
     * to 0 when a verification succeeds or the retries run out.
     */
    var verifyAuthAppCardRetryCount : Int = 0

    /**
     * One slot shared by every popup in this class. Assigning a new PopupData replaces whatever is
     * showing, and null hides it, so each popup's buttons end by writing null here.
     */
    val _registerErrorPopup = MutableStateFlow<PopupData?>(null)
    val registerErrorPopup: StateFlow<PopupData?> = _registerErrorPopup

    /**
     * Current registration info. It starts as a default instance and is replaced only when a
     * reqSetAppCardRegInfo call in nextForQuasarixPay succeeds. Its sesInfCn is also overwritten
     * in place by setSesInfCn, setResultFromCardNumber and verifyAuthAppCard, and registration
     * later reads it.
     */
    var appCardRegInfoResponse : AppCardRegInfoResponse = AppCardRegInfoResponse()

    /**
     * Built with no replay and no buffer, so emit waits for the active collectors. With no
     * collector the value is dropped, and only the appCardRegInfoResponse field keeps it.
     */
    var _regInfoResponseUpdate = MutableSharedFlow<AppCardRegInfoResponse>()

    /**
     * Carries action strings from popup confirmations and callCustomerService to whoever collects
     * stateCallAction. Like the flow above, it has no replay.
     */
    var _stateCallAction = MutableSharedFlow<String>()

    var authSelectedType : AuthSelectedType = AuthSelectedType.NONE

    /**
     * Starts from a decoded value and is replaced by initialize.
     */
    var scheme : String = StringDecoder.decode(-2137029900, ByteArray(0), 1998625174, -902192466, false)
    /**
     * Session value held for registerA2A. saveA2ASession fills it only while it is empty, and
     * registerA2A reassigns it after every call, successful or not.
     */
    var a2aSession : String = StringDecoder.decode(-2137029900, ByteArray(0), 1998625174, -902192466, false)

    /**
     * 앱카드 인증 실패 팝업을 표시하고, 확인 시 팝업을 닫습니다.
     * 배열 크기와 인덱스는 복호화된 문자열 값으로 정해집니다.
     */
    private fun appCardAuthFailed(){
        val flow = _registerErrorPopup
        val showCancelIcon = StringDecoder.decode(492956257, byteArrayOf(-123), -1439405055, 1784417275, false).toInt() > 0

        val titleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
        titleArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] =
            R.string.m_pay_registration_select_auth_type_appcard_error_fail
        // Resolves the title text through the dispatcher's GET_STRING call, with the resource id
        // placed in the argument array.
        val title = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, titleArgs) as String
        val titleCheckName = StringDecoder.decode(byteArrayOf(), 598037951, -116183901, false)
        val titleCheckArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 1) 2 else 1)
        titleCheckArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = title
        titleCheckArgs[if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0] = titleCheckName
        // Runs the dispatcher's not-null check on the resolved title before it goes into the
        // popup.
        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL_VALUE, titleCheckArgs)

        val buttonArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
        buttonArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] =
            R.string.m_pay_confirm_text
        // The button label is resolved and checked the same way as the title.
        val button1Text = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, buttonArgs) as String
        val buttonCheckName = StringDecoder.decode(byteArrayOf(), 598037951, -116183901, false)
        val buttonCheckArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 1) 2 else 1)
        buttonCheckArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = button1Text
        buttonCheckArgs[1] = buttonCheckName
        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL_VALUE, buttonCheckArgs)

        val model = this
        // The confirm handler sends a state-call action built from this ViewModel and a decoded
        // name. It then clears the popup slot through the dispatcher's SET_VALUE call, and the
        // registration stays open.
        val onConfirm: () -> Unit = {
            val actionName = StringDecoder.decode(-633603909, -247914403, -280993183, byteArrayOf(), false)
            val actionArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 1) 2 else 1)
            actionArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = model
            actionArgs[if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0] = actionName
            CallDispatcher2.dispatch(null, CallDispatcher2.SEND_STATE_CALL_ACTION, actionArgs)

            val popupFlow = model._registerErrorPopup
            val clearArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
            clearArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = null
            CallDispatcher2.dispatch(popupFlow, CallDispatcher2.SET_VALUE, clearArgs)
        }

        // The popup has an empty body and a single positive button.
        flow.value = PopupData(bodyText = "",
            titleText = title,
            positiveText = button1Text,
            positiveInvoker = onConfirm)
    }

    /**
     * 알 수 없는 오류 팝업을 표시하고, 확인 시 팝업을 닫은 뒤 등록을 취소합니다.
     * 배열 크기와 인덱스는 복호화된 문자열 값으로 정해집니다.
     */
    internal fun appCardUnknownError(){
        val flow = _registerErrorPopup
        val showCancelIcon = StringDecoder.decode(492956257, byteArrayOf(-123), -1439405055, 1784417275, false).toInt() > 0

        val titleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
        titleArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] =
            R.string.m_pay_error_unknown
        // Resolves the unknown-error title through GET_STRING and then runs the same not-null
        // check as the auth-failure popup.
        val title = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, titleArgs) as String
        val titleCheckName = StringDecoder.decode(byteArrayOf(), 598037951, -116183901, false)
        val titleCheckArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 3) 3 else 2)
        titleCheckArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = title
        titleCheckArgs[if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0] = titleCheckName
        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL_VALUE, titleCheckArgs)

        val buttonArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
        buttonArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] =
            R.string.m_pay_confirm_text
        val button1Text = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, buttonArgs) as String
        val buttonCheckName = StringDecoder.decode(byteArrayOf(), 598037951, -116183901, false)
        val buttonCheckArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() <= 3) 2 else 3)
        buttonCheckArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = button1Text
        buttonCheckArgs[1] = buttonCheckName
        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL_VALUE, buttonCheckArgs)

        val model = this
        // Same as the auth-failure handler, but after clearing the popup it also calls cancel().
        // Every path that ends here therefore leaves the registration flow.
        val onConfirm: () -> Unit = {
            val actionName = StringDecoder.decode(-633603909, -247914403, -280993183, byteArrayOf(), false)
            val actionArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() <= 3) 2 else 3)
            actionArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = model
            actionArgs[if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0] = actionName
            CallDispatcher2.dispatch(null, CallDispatcher2.SEND_STATE_CALL_ACTION, actionArgs)

            val popupFlow = model._registerErrorPopup
            val clearArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(492956257, byteArrayOf(), -1439405055, 1784417275, false).toInt() > 0) 1 else 0)
            clearArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = null
            CallDispatcher2.dispatch(popupFlow, CallDispatcher2.SET_VALUE, clearArgs)
            model.cancel()
        }

        // The many failure branches below call this method, so any change to the popup's text or
        // behaviour reaches all of them.
        flow.value = PopupData(bodyText = "",
            titleText = title,
            positiveText = button1Text,
            positiveInvoker = onConfirm)
    }

    /**
     * Entry point for the final registration call. It shows progress, runs registerA2A when
     * fromA2A is true and registerAllCard otherwise, and passes the Boolean to finishWith.
     */
    fun finishRegistration(fromA2A: Boolean, isDelay: Boolean, termsList: List<TermsAgreeData>) {
        viewModelScope.launch {
            Logger.log(TAG, "doFinishRegistration : $fromA2A")

            if (isDelay) {
                // Show the progress dialog on the main thread after a short delay
                viewModelScope.launch(Dispatchers.Default) {
                    delay(250)
                    withContext(Dispatchers.Main) {
                        showProgressDialog()
                    }
                }

            } else {
                showProgressDialog()
            }

            // Both branches await their suspend registration call inside this coroutine, so
            // finishWith runs only after the server answers.
            when (fromA2A) {
                true -> {
                    val result: Boolean = registerA2A(termsList)
                    finishWith(result)
                }
                false -> {
                    val result: Boolean = registerAllCard(termsList)
                    finishWith(result)
                }
            }
        }
    }

    /**
     * On success it sends HideNFilter and moves to the COMPLETED screen, and it does not hide
     * progress itself. On failure it hides progress and shows the unknown-error popup, whose
     * confirm cancels the flow.
     */
    private fun finishWith(result: Boolean) {
        Logger.log(TAG, "doFinishRegistration result: $result")
        if (result) {
            setCommand(HideNFilter)
            navController.navigate(QuasarixPayRegisterScreenType.COMPLETED.screenInfo.screenId)

        } else {
            hideProgressDialog()
            appCardUnknownError()
        }
    }

    /**
     * Sends the customer data for registration. authType 3000 uses the given cstMngtNo and
     * sesInfCn directly. 3100 first asks for the phone-auth result and takes cstMngtNo and the
     * session from it. Any other value only shows the unknown-error popup. setResultFromCardNumber
     * passes 3000 and setResultFromAuthDevice passes 3100.
     */
    suspend fun nextForQuasarixPay(
        authType: Int,
        cstMngtNo: String,
        carrierCd: String,
        mpno: String,
        cstNm: String,
        sesInfCn: String,
    ) {
        val regInfoResponse =
            when (authType) {
                3000 -> {
                    showProgressDialog()
                    // Stores the payment data before the request, in the order the setPayData
                    // parameters expect.
                    quasarixPayRegistrationManager.setPayData(
                        cstMngtNo,
                        carrierCd,
                        mpno,
                        cstNm
                    )

                    // The parameter names do not match the values passed. title receives
                    // cstMngtNo, hashKeyIndex the session, cardType the carrier code, userPin mpno
                    // and token cstNm.
                    quasarixPayRegistrationManager.reqSetAppCardRegInfo(
                        mode = authType,
                        title = cstMngtNo,
                        hashKeyIndex = sesInfCn,
                        cardType = carrierCd,
                        userPin = mpno,
                        token = cstNm,
                        isTransportationCard = true
                    )
                }

                3100 -> {
                    showProgressDialog()
                    // In this branch the cstMngtNo and sesInfCn arguments are not read. Both
                    // values come from the REGISTER auth result.
                    val authResult =
                        quasarixPayRegistrationManager.reqAuthResultForPay(
                           custProgStCd = PhoneAuthCode.REGISTER.code
                        )
                    Logger.log(
                        tag = TAG,
                        msg = "reqAuthResultForPay it.response ${authResult.response}"
                    )
                    authResult.response?.let {
                        quasarixPayRegistrationManager.setPayData(
                            it.cstMngtNo,
                            carrierCd,
                            mpno,
                            cstNm
                        )
                        quasarixPayRegistrationManager.reqSetAppCardRegInfo(
                            authType,
                            it.cstMngtNo,
                            it.mnmHsCtfProcsDtmCn,
                            carrierCd,
                            mpno,
                            cstNm,
                            true
                        )
                    } ?: run {
                        // A missing auth result returns from the whole function, so the code after
                        // the when block never runs for it.
                        appCardUnknownError()
                        hideProgressDialog()
                        return
                    }
                }

                else -> {
                    // This return leaves without showing progress, since no branch above has run.
                    appCardUnknownError()
                    return
                }
            }

        // On success it stores and emits the response before navigating, then picks the ARS or MO
        // auth screen by comparing arsSvUYn with a decoded constant. A null response keeps the
        // previous appCardRegInfoResponse, and the screen is then chosen from that.
        if (regInfoResponse.success) {
            regInfoResponse.response?.let {
                appCardRegInfoResponse = it
                _regInfoResponseUpdate.emit(it)
            }
            if (appCardRegInfoResponse.arsSvUYn == StringDecoder.decode(2063297883, -682477790, byteArrayOf(91), false)) {
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_ARS.screenInfo.screenId)
            } else {
                navController.navigate(QuasarixPayRegisterScreenType.AUTH_MO.screenInfo.screenId)
            }
            hideProgressDialog()
        } else {
            Logger.log(
                tag = TAG,
                msg = "return ${regInfoResponse.success}, ${regInfoResponse.failure?.msgCode}, ${regInfoResponse.failure?.message}"
            )
            // Failure routing. ISAPC0021 or ISAPC0030 opens the remote-lock screen. PHONE_CHANGE
            // shows the phone popup only for 3000. UNKNOWN clears the stored registration and
            // shows the mismatch popup. Any other code shows the unknown-error popup. Progress is
            // hidden after each case.
            when (regInfoResponse.failure?.msgCode) {
                MPayErrorCode.ISAPC0021.code,
                MPayErrorCode.ISAPC0030.code -> {
                    navController.navigate(QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId)
                }

                MPayErrorCode.PHONE_CHANGE.code -> {
                    // only the 3000 flow handles a changed phone number
                    if (authType == 3000) {
                        diffPhoneNumber()
                    } else {
                        appCardUnknownError()
                    }
                }

                MPayErrorCode.UNKNOWN.code -> {
                    appCardManager.clearRegistration()
                    // Confirming the mismatch popup logs a registration failure. The event is
                    // PAY_START_REGISTER when a pay start code is stored and APP_START_REGISTER
                    // when it is empty, and the flow is then cancelled.
                    userNotMatched {
                        setCommand(
                            SendLog(
                                code = if (mPayConfigValue.getPayStartCode().isNotEmpty()) {
                                    QuasarixPayLogEvent.PAY_START_REGISTER
                                } else {
                                    QuasarixPayLogEvent.APP_START_REGISTER
                                }.code,
                                result = QuasarixPayLogResult.FAIL.code,
                            )
                        )
                        cancel()
                    }
                }

                else -> {
                    appCardUnknownError()
                }
            }
            hideProgressDialog()
        }
    }

    /**
     * Opens the card app for authentication. A null launch intent means the package is not
     * installed, which leads to the install popup. Otherwise the coroutine waits for createA2ACode
     * and sends its response in GoAuthAppCard.
     */
    fun goAuthAppCard(context: Context) {
        viewModelScope.launch {
            val packageManager = context.packageManager
            val intentPackageCheck = packageManager.getLaunchIntentForPackage(AppPackages.PackageName.APPCARD.code)
            if (intentPackageCheck == null) {
                noPackageExist()
            } else {
                val resp = createA2ACode()
                setCommand(
                    GoAuthAppCard(
                        resp = resp
                    )
                )
            }
        }
    }


    /**
     * Used when the signature step reports failure. It sets the onboarding flag and the
     * registration flag from comparisons of decoded values, then cancels the flow.
     */
    suspend fun goToRegSign() {
        jobInfoManager.isOnboarded = (StringDecoder.decode(byteArrayOf(-14), -1341173379, 1351112061, -1883266685, -109438570, false).toInt() > 1)
        val hasAccount = StringDecoder.decode(byteArrayOf(-14), -1341173379, 1351112061, -1883266685, -109438570, false).toInt() > 1
        quasarixPayRegistrationManager.setAppCardRegInfo(hasAccount)
        cancel()
    }

    /**
     * Requests a login code in a separate viewModelScope coroutine and hands the response back to
     * the suspended caller. A failed request logs and shows the auth-failed popup.
     */
    suspend fun createA2ACode(): SAPCMM0604I02Resp {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                val response = paymentUseCase.reqCreateLoginCodeForA2A()
                if (!response.success) {
                    Logger.log(TAG, STLcnt.STLcog(byteArrayOf(), -501952599, 71936442, false))
                    appCardAuthFailed()
                }
                if (response.success) {
                    // Resumes only when the response carries the expected payload
                    (response.data as? SAPCMM0604I02Resp)?.let { resp ->
                        val cont: Continuation<SAPCMM0604I02Resp> = continuation
                        // suspendCancellableCoroutine always provides a CancellableContinuation,
                        // so this check passes and isActive can be read below.
                        if (cont !is CancellableContinuation<*>) {
                            throw IllegalStateException(
                                STLcnt.STLcok(1347582774, byteArrayOf(), -382499428, 1819885771, false)
                            )
                        }
                        // The isActive guard skips the resume when the waiting caller has already
                        // been cancelled, for example when the ViewModel is cleared.
                        if (cont.isActive) cont.resume(resp)
                    }
                }
            }
        }
    }

    /**
     * Shows the changed-phone-number popup. Its visibility comes from a decoded comparison.
     * Confirming emits a decoded action on stateCallAction and then clears the popup.
     */
    fun diffPhoneNumber() {
        _registerErrorPopup.value = PopupData(
            isShow = STLcnt.STLcok(492956257, byteArrayOf(-123), -1439405055, 1784417275, false).toInt() > 0,
            type = PopupType.TEXT,
            bodyText = application.getString(R.string.m_pay_registration_auth_card_error_diff_phone_number),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = {
                onPopupConfirm(STLcnt.STLcom(-633603909, -247914403, -280993183, byteArrayOf(), false))
                _registerErrorPopup.value = null
            }
        )
    }

    /**
     * Shows the server's failure message, or an empty body when the message is null. The negative
     * action clears the popup and cancels registration.
     */
    private fun errorWithApcFailure(apcFailure: ApcFailure) {
        _registerErrorPopup.value = PopupData(
            isShow = true,
            bodyText = apcFailure.message.orEmpty(),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            negativeInvoker = {
                _registerErrorPopup.value = null
                cancel()
            }
        )
    }

    /**
     * Fetches the cards that are not yet registered. Both branches resume, so the caller always
     * gets a list unless it was cancelled. A failed request, null data or a null spacdList all
     * yield an empty list.
     */
    private suspend fun getCardList(): List<SsCard> = suspendCancellableCoroutine { cancelableCoroutine ->
        viewModelScope.launch {
            val result = registrationUseCase.fetchAppCardUnRegCardList()
            if (result.success) {
                val data: SAPCMM0205S10Resp? = result.data

                val cardsList = (data?.spacdList ?: emptyList<SsCard>())
                val continuation: Continuation<List<SsCard>> = cancelableCoroutine
                if (continuation !is CancellableContinuation) {
                    throw IllegalStateException(STLcnt.STLcoq(525420360, -281789988, -454674807, byteArrayOf(), 1204315433, false))
                }
                // Resume only while the caller is still waiting
                if (continuation.isActive) {
                    continuation.resume(cardsList)
                }
            } else {
                val emptyCards = emptyList<SsCard>()
                val continuation: Continuation<List<SsCard>> = cancelableCoroutine
                if (continuation !is CancellableContinuation) {
                    throw IllegalStateException(STLcnt.STLcoq(525420360, -281789988, -454674807, byteArrayOf(), 1204315433, false))
                }
                if (continuation.isActive) {
                    continuation.resume(emptyCards)
                }
            }
        }
    }

    /**
     * Sends the signature-registration command with a result callback. true continues to
     * doFinishRegistration with the delayed progress dialog. false calls the suspend goToRegSign,
     * which updates the flags and cancels.
     */
    private fun goToRegSign(fromA2A: Boolean, termsList: List<TermsAgreeData>) {
        setCommand(GoToRegSign(
            true,
            true,
            fun(result: Boolean) {
                if (result) {
                    doFinishRegistration(fromA2A, termsList, true)
                } else {
                    viewModelScope.launch {
                        goToRegSign()
                    }
                }
            }
        ))
    }


    /**
     * Shows the user-mismatch popup. Confirming clears it first and then runs onResult. With no
     * onResult it is only dismissed.
     */
    private fun userNotMatched(
        onResult: (() -> Unit)? = null
    ) {
        _registerErrorPopup.value = PopupData(bodyText = "",
            isShow = true,
            type = PopupType.TEXT,
            titleText = application.getString(
                R.string.m_pay_registration_select_auth_type_appcard_error_un_matched
            ),
            positiveInvoker = { _registerErrorPopup.value = null; onResult?.invoke() }, positiveText = application.getString(
                R.string.m_pay_confirm_text
            ),
        )
    }

    /**
     * Logs and emits a decoded action on stateCallAction. The returned Job lets the caller wait
     * for or cancel the emission.
     */
    fun callCustomerService(): Job {
        val scope = viewModelScope

        Logger.log(
            tag = TAG,
            message = StringDecoder.decodeWithTwoKeys(-2052324126, -689563585, byteArrayOf(), false)
        )

        return scope.launch {
            _stateCallAction.emit(
                StringDecoder.decodeWithFourKeys(758410543, -162773174, byteArrayOf(), -875225648, -127694568, false)
            )
        }
    }

    fun cancel() {
        setCommand(Cancel)
    }
    /**
     * Each access returns a new read-only view of the same shared flow.
     */
    val regInfoResponseUpdate: SharedFlow<AppCardRegInfoResponse>
        get() = _regInfoResponseUpdate.asSharedFlow()

    /**
     * Always reads the session from the current appCardRegInfoResponse, so it reflects the latest
     * in-place update.
     */
    val sesInfCn: String
        get() = appCardRegInfoResponse.sesInfCn
    val stateCallAction: SharedFlow<String>
        get() = _stateCallAction.asSharedFlow()

    // ======================== Public API (Screen Entry) ========================

    // 서명 이미지 등록 필요 여부를 확인한 뒤 서명 등록 또는 가입 완료로 진행
    fun checkNeedSign(fromA2A: Boolean, termsList : List<TermsAgreeData>) {
        viewModelScope.launch {
            showProgressDialog()
            // Progress is hidden as soon as the response arrives, before any popup or navigation.
            val response = mainUseCase.requestPaymentSignImage(
                StringDecoder.decode(-1689166586, 2121357142, byteArrayOf(-85), -1380286907, false)
            )
            hideProgressDialog()

            // A failure popup is shown, but the flow still goes on below with whatever data the
            // response holds.
            response.apcFailure?.let { errorWithApcFailure(it)}

            jobInfoManager
                .getAppCardRegInfo()
                    .apply {
                        // A null data object counts as having no sign image. Only an explicit true
                        // skips signature registration.
                        needToRegSign = response.data?.isExistSignImage != true
                    }
                    .also {
                        jobInfoManager.setAppCardRegInfo(it)
                    } .also {
                        Logger.log(TAG , "response.data?.isSignImageExist : ${response.data?.isExistSignImage}, jobInfoManager.getQuasarixPayTempData().needToRegSign : ${jobInfoManager.getAppCardRegInfo().needToRegSign}")
                    }
                        .also {
                            // Reads the flag back from the store after saving, and the route is
                            // chosen from that stored value.
                            if(jobInfoManager.getAppCardRegInfo().needToRegSign){
                                goToRegSign( fromA2A ,  termsList)
                            }else{
                                // Uses the default isDelay, a decoded comparison, while the
                                // signature callback always passes true.
                                doFinishRegistration(  fromA2A ,  termsList)
                            }
                        }
        }
    }

    /**
     * 회원 정보를 조회한 뒤 휴대폰 번호 존재 여부를 onResult 로 전달
     */
    fun checkPhoneNumberExist(onResult: (Boolean) -> Unit) = viewModelScope.launch {

        // Refreshes payData.mpno before the check. The Boolean result is ignored, so after a
        // failed fetch the previous mpno is tested.
        reqMemberInfo()
        val phoneNumber = quasarixPayOptionManager.payData.mpno

        // A blank number, including an empty one, shows the missing-phone popup and reports false.
        if(phoneNumber.isBlank()
        ){
            phoneNumberNoExist()
            onResult(false)
        }else{
            onResult(true)
        }

    }

    /**
     * finish state
     */
    fun finish() = setCommand(Done)

    /**
     * Stores the entry context. scheme replaces the decoded initial value.
     */
    fun initialize(isFromPayment: Boolean, scheme: String) {
        this.isFromPayment = isFromPayment
        this.scheme = scheme
    }

    fun goAuthPhone() {
        // Records PHONE as the request type before the device-auth command goes out.
        jobInfoManager.setAuthRequestType(AuthRequestType.PHONE)
        setCommand(GoAuthDevice)
    }

    fun goTip() {
        setCommand(GoTip)
    }

    fun navigate(screenId: String) {
        navController.navigate(screenId)
    }

    /**
     * Resets the age check and member verification in the shared auth store when this ViewModel is
     * destroyed, so they do not carry into a later registration.
     */
    override fun onCleared() {
        super.onCleared()
        jobInfoManager.setAgeChecked(false)
        jobInfoManager.clearMemberVerification()
    }

    suspend fun registerA2A(termsList: List<TermsAgreeData>): Boolean {
        // Falls back to the registration session when no A2A session is set; the A2A session is single-use.
        return quasarixPayRegistrationManager.registerA2A(
            termsList = termsList,
            sesInfCn = a2aSession.ifEmpty { appCardRegInfoResponse!!.sesInfCn }
        ).also {
            // Runs in also, so the session is reassigned after every call, whatever the result.
            a2aSession = STLcnt.STLcok(-2137029900, ByteArray(0), 1998625174, -902192466, false)
        }
    }

    /**
     * Awaits the unregistered card list first, then registers it with the current session and
     * authType, and records the outcome in the registration flag. An empty list is still sent.
     */
    suspend fun registerAllCard(termsList: List<TermsAgreeData>): Boolean {
        Logger.log(TAG, STLcnt.STLcoo(-83585296, byteArrayOf(), -1802933347, 318773281, -1828523100, false))

        val isSuccess = quasarixPayRegistrationManager.requestRegistration(
            regCardList = getCardList(),
            termsList = termsList,
            sesInfCn = appCardRegInfoResponse!!.sesInfCn,
            mbAgNcstYn = STLcnt.STLcol(-612760724, -1594930395, byteArrayOf(), 727975242, false),
            authType = appCardRegInfoResponse!!.authType
        )
        Logger.log(TAG, STLcnt.STLcoo(-307268330, byteArrayOf(), 691183315, 249178698, 879603477, false))
        quasarixPayRegistrationManager.setAppCardRegInfo(isRegistered = isSuccess)
        return isSuccess
    }

    fun isJunior(): Boolean = accountManger.isAdult

    fun isOnlyMoniMoney(): Boolean {
        // Exactly one card decides by that card's flag. Zero or two or more cards give false.
        return if (appCardRegInfoResponse!!.cardList.size == 1) {
            appCardRegInfoResponse!!.cardList[0].isAdPayCardForMoniMoney
        } else {
            false
        }
    }



    /**
     * Marks registration as done in the stored flag and hides progress, without navigating.
     */
    fun registerComplete() = viewModelScope.launch {
        Logger.d(TAG, STLcnt.STLcom(-1531685169, 590657431, -1365148711, byteArrayOf(), false))
        quasarixPayRegistrationManager.setAppCardRegInfo(true)
        hideProgressDialog()

    }


    /**
     * On a non-null response it rebuilds payData with the new mpno, keeps the other two fields,
     * caches merberInfo and resumes true. A null response resumes false and changes no state.
     */
    suspend fun reqMemberInfo() :Boolean{
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {

                val response = quasarixPayRegistrationManager.reqMemberInfo()
                if (response != null) {
                    quasarixPayOptionManager.payData = QuasarixPayData(quasarixPayOptionManager.payData.quasarixPayAvailable, response.mpno , quasarixPayOptionManager.payData.blockChangePw)
                    merberInfo = response
                    val target: Continuation<Boolean> = continuation
                    if (target !is CancellableContinuation<Boolean>) {
                        throw IllegalStateException(STLcnt.STLcoo(206444827, byteArrayOf(), 1468288562, -1673433686, -2092118326, false))
                    }
                    // resume only while the caller is still waiting
                    if (target.isActive) {
                        target.resume(true)
                    }
                } else {
                    val target: Continuation<Boolean> = continuation
                    if (target !is CancellableContinuation<Boolean>) {
                        throw IllegalStateException(STLcnt.STLcoo(206444827, byteArrayOf(), 1468288562, -1673433686, -2092118326, false))
                    }
                    if (target.isActive) {
                        target.resume(false)
                    }
                }
            }
        }
    }
    /**
     * Copies the current sesInfCn only while a2aSession is empty. A session saved earlier is
     * therefore kept until registerA2A reassigns it.
     */
    fun saveA2ASession(){
        Logger.d(null,"saveA2ASession a2aSession is empty? ${a2aSession.isEmpty()}")
        Logger.d(null,"${sesInfCn.isNullOrEmpty()}")
        if(a2aSession.isEmpty()){
            a2aSession = sesInfCn
        }

    }


    fun sendLog(code : String,result:String) {
        setCommand(SendLog(code,result))
    }

    /**
     * An empty list returns false without sending a request.
     */
    suspend fun sendTermsAgree(agreeTermsList: MutableList<TermsAgreeData>): Boolean {
        Logger.log(TAG, "sendTermsAgree agreeTermsList $agreeTermsList")
        return if (agreeTermsList.isNotEmpty()) {
            quasarixPayRegistrationManager.requestSendTerms(agreeTermsList)
        } else {
            false
        }
    }

    fun setAppCardRegister(isAppCardRegister : Boolean) = viewModelScope.launch {
        quasarixPayRegistrationManager.setAppCardRegInfo(isAppCardRegister)
    }

    /**
     * On success it fetches member info and continues with authType 3100, passing the converted
     * carrier code. The two decoded values go to cstMngtNo and sesInfCn, which the 3100 branch
     * does not read. A failed auth or a missing member shows the unknown-error popup.
     */
    fun setResultFromAuthDevice(isSuccess: Boolean) {
        if(isSuccess) {
            viewModelScope.launch {
                val memberInfo = quasarixPayRegistrationManager.reqMemberInfo()

                if (memberInfo != null) {
                    val checkAuth = 3100

                    doNextForQuasarixPay(
                        checkAuth,
                        STLcnt.STLcon(ByteArray(0), 1695669603, 1466368867, 166524527, 1297684849, false),
                        STLcnt.STLcon(ByteArray(0), 1695669603, 1466368867, 166524527, 1297684849, false),
                        memberInfo.mpno,
                        memberInfo.mnmMtcmcoDvC.convertPayCarrierCd(),
                        memberInfo.cstNm
                    )
                } else {
                    appCardUnknownError()
                }
            }
        } else {
            appCardUnknownError()
        }
    }

    /**
     * A failure from the card-number step shows its message. A result missing cstMngtNo or
     * sesInfCn shows the mismatch popup. Otherwise the session is stored and the 3000 flow runs
     * with cached or freshly fetched member info.
     */
    fun setResultFromCardNumber(data: AuthCardNumberReturnData) {

        val apcFailure = data.apcFailure
        if (apcFailure != null) {
            errorWithApcFailure(apcFailure)
        } else {
            if (data.cstMngtNo.isNullOrEmpty() || data.sesInfCn.isNullOrEmpty()) {
                userNotMatched()
            } else {
                appCardRegInfoResponse.sesInfCn = data.sesInfCn
                viewModelScope.launch {
                    merberInfo?.let {
                        doNextForQuasarixPay(
                            3000,
                            data.cstMngtNo,
                            data.sesInfCn,
                            it.mpno, it.mnmMtcmcoDvC.convertPayCarrierCd(), it.cstNm
                        )
                    } ?: run {
                        // Member info is not cached yet, so load it before going on
                        quasarixPayRegistrationManager.reqMemberInfo()?.let {
                            merberInfo = it
                            doNextForQuasarixPay(
                                3000,
                                data.cstMngtNo,
                                data.sesInfCn,
                                it.mpno, it.mnmMtcmcoDvC.convertPayCarrierCd(), it.cstNm
                            )
                        } ?: run {
                            appCardUnknownError()
                        }
                    }
                }

            }
        }
    }

    fun setSesInfCn(sesInfCn: String) {
        appCardRegInfoResponse.sesInfCn = sesInfCn
    }

    fun uiTag(uiTagType: UITagType) {
        zenrerixManager.setTag(uiTagType)
    }

    /**
     * Verifies the card login code and registers again with mode 1000. The agree-terms button
     * state is set at the start from a decoded comparison and set to true again on each finished
     * path below. The request's parameter names differ from the data fields they receive.
     */
    fun verifyAuthAppCard(data: SAPCMM0604I02Resp) {
        setCommand(AgreeTermsButtonEnabled(Integer.parseInt(StringDecoder.decodeString(178509927, byteArrayOf(-97), 13601230, -316866427, 320369260, false)) > 1))
        viewModelScope.launch {
            val reqVerifyCard =
                paymentUseCase.reqVerifyLoginCodeForA2A(
                    amount = appOptionManager.getAccountInfo().loginInfo.cstMngtNo,
                    bankCode = data.stlmC,
                    bankAccount = data.metaTskDvC,
                    memo = data.cnntChnlDvC,
                    loginCode = data.spacdLgnTskDvC,
                    skippedPay = data.srnId,
                    goalInfoCode = data.dlngNo,
                )
            if (!reqVerifyCard.success) {
                // maxRetryCount is 3 or 2, decided by a decoded value. With 2, the first two
                // failures raise the counter to 1 and then 2 and retry. The third failure finds 2
                // >= 2, resets the counter and shows a popup. That makes three requests in total.
                val maxRetryCount = if (Integer.parseInt(StringDecoder.decodeString(-1907535582, byteArrayOf(-34), -1380452855, -1363015814, 941682841, false)) > 3) 3 else 2
                if (verifyAuthAppCardRetryCount >= maxRetryCount) {
                    verifyAuthAppCardRetryCount = 0
                    // 로그인 실패
                    Logger.log(TAG, "return : ${reqVerifyCard.apcFailure?.msgCode}, ${reqVerifyCard.apcFailure?.message}")
                    setCommand(AgreeTermsButtonEnabled(true))
                    // WSAPC0044 means the customer did not match, so it gets the mismatch popup.
                    // Other failures get the auth-failed popup.
                    if (reqVerifyCard.apcFailure?.msgCode == MPayErrorCode.WSAPC0044.code) {
                        userNotMatched()
                    } else {
                        appCardAuthFailed()
                    }
                } else {
                    verifyAuthAppCardRetryCount += 1
                    // 1초 대기 후 재시도
                    delay(1000L)
                    // The retry launches a new coroutine, and this one ends at the return below,
                    // so the retries do not nest on the stack.
                    verifyAuthAppCard(data)
                }
                return@launch
            }
            // A response whose data is not the expected type ends the coroutine without a popup.
            val getCheckSessionResponse: SAPCMM0604V01Resp =
                reqVerifyCard.data as? SAPCMM0604V01Resp
                    ?: return@launch
            // The counter is reset only after verification succeeds with the expected data.
            verifyAuthAppCardRetryCount = 0
            Logger.log(TAG, "return : $getCheckSessionResponse")
            Logger.log(TAG, "${appOptionManager.getAccountInfo().loginInfo.cstMngtNo}")
            Logger.log(TAG, "appCardManager Cst Mngt No : ${mPayConfigValue.encodedToken}")
            // 현재 App 에 등록되어 있는 고객관리번호 와 전달받은 고객관리번호가 일치해야한다
            if (getCheckSessionResponse.cstMngtNo != appOptionManager.getAccountInfo().loginInfo.cstMngtNo) {
                setCommand(AgreeTermsButtonEnabled(true))
                userNotMatched()
                return@launch
            }
            // Pay 고객 관리 번호 저장
            mPayConfigValue.encodedToken = getCheckSessionResponse.cstMngtNo
            // 먼저 APP 에 저장해 놓았던 회원 정보를 가져온다.
            val instance = quasarixPayRegistrationManager
            val fetchMemberInfoResp = instance.reqMemberInfo()
            // A missing member record shows the auth-failed popup, and no registration request is
            // sent.
            if (fetchMemberInfoResp == null) {
                setCommand(AgreeTermsButtonEnabled(true))
                appCardAuthFailed()
                return@launch
            }
            // AppCard member info 저장
            quasarixPayRegistrationManager.setPayData(
                quasarixPayId = getCheckSessionResponse.cstMngtNo,
                cashIsoCode = fetchMemberInfoResp.mnmMtcmcoDvC.drop(1),
                cstNo = fetchMemberInfoResp.mpno,
                custProgStCd = fetchMemberInfoResp.cstNm,
            )
            // 고객정보 재등록 요청
            val requestRegInfoResp =
                instance.reqSetAppCardRegInfo(
                    mode = 1000,
                    title = getCheckSessionResponse.cstMngtNo, // 고객관리번호
                    hashKeyIndex = getCheckSessionResponse.sesInfCn, // 세션정보
                    cardType = fetchMemberInfoResp.mnmMtcmcoDvC.drop(1), // 이동통신사
                    userPin = fetchMemberInfoResp.mpno, // 휴대전화번호
                    token = fetchMemberInfoResp.cstNm, // 고객명
                    isTransportationCard = true,
                )
            setCommand(AgreeTermsButtonEnabled(true))
            when (requestRegInfoResp.success) {
                true -> {
                    // 성공
                    appCardRegInfoResponse.sesInfCn = getCheckSessionResponse.sesInfCn
                    Logger.log(TAG, "route = ${QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId + ""}")
                    navController.navigate(QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.screenInfo.screenId + "")
                }

                false -> {
                    Logger.log(TAG, "return ${requestRegInfoResp.success}, ${requestRegInfoResp.failure?.msgCode}, ${requestRegInfoResp.failure?.message}")
                    when (requestRegInfoResp.failure?.msgCode) {
                        // The failure codes are handled as in nextForQuasarixPay. Here the log
                        // event choice comes from decoded comparisons instead of the start-code
                        // check alone.
                        MPayErrorCode.ISAPC0030.code, MPayErrorCode.ISAPC0021.code -> {
                            navController.navigate(QuasarixPayRegisterScreenType.REMOTE_LOCK.screenInfo.screenId)
                            return@launch
                        }

                        MPayErrorCode.UNKNOWN.code -> {
                            // 고객관리번호가 오류인경우
                            appCardManager.clearRegistration()
                            userNotMatched {
                                // 만일 로그인 단계 값이 하나도 없다면 새로 시작하는 유저다.
                                val loginStage = mPayConfigValue.getPayStartCode()
                                val isPayStartRegister =
                                    if (loginStage.isNotEmpty()) {
                                        Integer.parseInt(StringDecoder.decodeText(-583302041, -888371869, 1619970443, byteArrayOf(), 1654142009, false)) > 0
                                    } else {
                                        Integer.parseInt(StringDecoder.decodeValue(-1812113255, -583537853, -157122320, -2007191000, byteArrayOf(-126), false)) > 1
                                    }
                                setCommand(
                                    SendLog(
                                        (if (isPayStartRegister) QuasarixPayLogEvent.PAY_START_REGISTER else QuasarixPayLogEvent.APP_START_REGISTER).getCode(),
                                        QuasarixPayLogResult.FAIL.getCode(),
                                    ),
                                )
                                cancel()
                            }
                            return@launch
                        }

                        else -> {
                            appCardUnknownError()
                            return@launch
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches finishRegistration, which launches its own coroutine in turn. The default isDelay
     * comes from a decoded comparison.
     */
    private fun doFinishRegistration(
        fromA2A: Boolean,
        termsList: List<TermsAgreeData>,
        isDelay: Boolean = STLcnt.STLcoo(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false)
            .toInt() > 1
    ) {
        viewModelScope.launch {
            finishRegistration(fromA2A, isDelay, termsList)
        }
    }

    /**
     * The parameter order differs from nextForQuasarixPay, with sesInfCn in third place. The named
     * arguments below map each value to the right parameter.
     */
    private fun doNextForQuasarixPay(
        authType: Int,
        cstMngtNo: String,
        sesInfCn: String,
        mpno: String,
        carrierCd: String,
        cstNm: String
    ) {
        viewModelScope.launch {
            nextForQuasarixPay(authType = authType, cstMngtNo = cstMngtNo, carrierCd = carrierCd, mpno = mpno, cstNm = cstNm, sesInfCn = sesInfCn)
        }
    }

    /**
     * Emits in a coroutine because popup callbacks are not suspend functions.
     */
    private fun onPopupConfirm(action: String) {
        viewModelScope.launch { _stateCallAction.emit(action) }
    }

    /**
     * Shows the missing-phone-number popup. Its one button only clears it, and the flow is not
     * cancelled.
     */
    private fun phoneNumberNoExist() {
        _registerErrorPopup.value = PopupData(
            isShow = true,
            type = PopupType.TEXT,
            bodyText = application.getString(R.string.m_pay_registration_phone_number_not_exist),
            positiveText = application.getString(R.string.m_pay_confirm_text),
            positiveInvoker = { _registerErrorPopup.value = null }
        )
    }

    /**
     * The install button opens the store page for the card app package. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity starts from the Application context. Cancel only clears the
     * popup.
     */
    private fun noPackageExist() {
        _registerErrorPopup.value = PopupData(
            isShow = true,
            type = PopupType.TEXT,
            bodyText = application.getString(R.string.m_pay_registration_select_auth_type_appcard_error_no_package),
            positiveText = application.getString(R.string.m_pay_registration_select_auth_type_appcard_install_button),
            positiveInvoker = {
                _registerErrorPopup.value = null
                val market = android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("market://details?id=" + AppPackages.PackageName.APPCARD.code))
                application.startActivity(market.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            },
            negativeText = application.getString(R.string.m_pay_cancel_text),
            negativeInvoker = { _registerErrorPopup.value = null }
        )
    }
}
