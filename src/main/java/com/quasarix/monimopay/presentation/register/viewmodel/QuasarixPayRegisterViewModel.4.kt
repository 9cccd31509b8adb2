package com.quasarix.monimopay.presentation.register.viewmodel

import android.app.Application
import androidx.navigation.NavHostController

import com.quasarix.auth.domain.model.AuthSelectedType
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.member.MemberInfoData
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.util.compose.component.PopupData

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppDataStore
import unnamed.AppPreferenceStore
import unnamed.AuthStateStore
import unnamed.AuthStateStore2
import unnamed.CallDispatcher2
import unnamed.ApcPreferences
import unnamed.MainUseCase
import unnamed.QuasarixPayApi
import unnamed.PayCardRepository
import unnamed.PayDataHolder
import unnamed.PaymentCoroutineClient
import unnamed.PhoneAuthApi
import unnamed.StringDecoder
import unnamed.UiEventSink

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
        const val TAG = "QuasarixPayRegisterViewModel"
    }

    var isFromPayment : Boolean = false
    var merberInfo: MemberInfoData? = null
    var verifyAuthAppCardRetryCount : Int = 0

    val _registerErrorPopup = MutableStateFlow<PopupData?>(null)
    val registerErrorPopup: StateFlow<PopupData?> = _registerErrorPopup

    var appCardRegInfoResponse : AppCardRegInfoResponse = AppCardRegInfoResponse()

    var _regInfoResponseUpdate = MutableSharedFlow<AppCardRegInfoResponse>()

    var _stateCallAction = MutableSharedFlow<String>()

    var authSelectedType : AuthSelectedType = AuthSelectedType.NONE

    var scheme : String = StringDecoder.decode(-2137029900, ByteArray(0), 1998625174, -902192466, false)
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
        val title = CallDispatcher2.dispatch(application, CallDispatcher2.GET_STRING, titleArgs) as String
        val titleCheckName = StringDecoder.decode(byteArrayOf(), 598037951, -116183901, false)
        val titleCheckArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 1) 2 else 1)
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
            if (StringDecoder.decode(-472885011, -1155634647, -191197252, byteArrayOf(67), -427483734, false).toInt() > 1) 2 else 1)
        buttonCheckArgs[if (StringDecoder.decode(178509927, byteArrayOf(), 13601230, -316866427, 320369260, false).toInt() > 1) 1 else 0] = button1Text
        buttonCheckArgs[1] = buttonCheckName
        CallDispatcher2.dispatch(null, CallDispatcher2.CHECK_NOT_NULL_VALUE, buttonCheckArgs)

        val model = this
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

        flow.value = PopupData(bodyText = "",
            titleText = title,
            positiveText = button1Text,
            positiveInvoker = onConfirm)
    }
}
