package com.quasarix.web.bridge.quasarix.actions

import android.Manifest
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.quasarix.base.R
import com.quasarix.core_libs.aero.FingerPrintCodeType
import com.quasarix.mover.TargetType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.StockTradeToken
import com.quasarix.web.domain.module.bridge.StockTradeTokenData
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import unnamed.BridgeErrors
import unnamed.CallDispatcher2
import unnamed.FailCause
import unnamed.FailInfo
import unnamed.JsCommand
import unnamed.StockTradeTokenHolder
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget
import unnamed.WebCallHelper

@Keep
internal fun getBankAuthInfo(
    command: BankAuthInfoHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

@Keep
internal fun setBankAuthInfo(
    command: BankAuthInfoHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

internal fun checkBankAccount(command: CheckBankAccountHolder, model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    WebCallHelper.sendResult(WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), null, ResultCode.SUCCESS, null)
}

@Keep
internal fun getStockTradeToken(
    command: StockTradeTokenHolder,
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler
) {
    CallDispatcher2.dispatch(null, CallDispatcher2.logModuleHost, arrayOf(command))
    CallDispatcher2.dispatch(null, CallDispatcher2.logIncomingParams, arrayOf(model))
    CallDispatcher2.dispatch(null, CallDispatcher2.logContext, arrayOf(bi))
    CallDispatcher2.dispatch(null, CallDispatcher2.showPopupData, arrayOf(handler))
    val token = CallDispatcher2.dispatch(null, CallDispatcher2.runReturningGetter, arrayOf(model)) as? StockTradeToken
    val tokenData = CallDispatcher2.dispatch(null, CallDispatcher2.encodeObjectToJson, arrayOf(token)) as String

    when {
        token?.isValid() == false && !token.pin.isNullOrEmpty() -> WebCallHelper.sendResult(
            WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), tokenData, ResultCode.SUCCESS, null
        )
        token?.isInvalid() == true -> throw BridgeFailException(
            FailCause(FailInfo(BridgeErrors.fromHost(command.getHost())))
        )
        token?.isEmpty() == true -> bi.runWithRequestDataGrant(Manifest.permission.CAMERA) {
            CallDispatcher2.dispatch(moneyUpViewModel, CallDispatcher2.callStockTradeToken, arrayOf(bi))
        }.onGranted { token ->
            setup_registerBridgeData(command, model, bi, handler, token)
        }.onDenied {
            showCameraPermissionPopup(model, bi, command, handler)
        }
        else -> WebCallHelper.sendResult(
            WebCallHelper, model, BridgeErrors.fromHost(command.getHost()), tokenData, ResultCode.SUCCESS, null
        )
    }
}

internal fun StockTradeTokenHolder.setStockTradeToken(model: BaseWebViewModel, bi: BridgeInterface, handler: CoroutineExceptionHandler) {
    val token = StockTradeToken.parse(getTokenData())
    val timeLimit = DateUtil.getDateWithNextDate(365)
    val tokenData = StockTradeTokenData(token, timeLimit)
    val tokenDataJson = Json.encodeToString(tokenData)
    when {
        token.isInvalid() -> throw BridgeFailException(
            FailInfo(BridgeErrors.fromHost(getHost()))
        )
        token.isValid() -> {
            bi.activity.lifecycleScope.launch {
                model.putPreference(StringDecoder.decode(1890799537, 2130233271, byteArrayOf(), 14906592, false), tokenDataJson)
                WebCallHelper.sendResult(model, BridgeErrors.fromHost(getHost()))
            }
        }
    }
}

private fun showCameraPermissionPopup(model: BaseWebViewModel, bi: BridgeInterface, command: JsCommand, handler: CoroutineExceptionHandler) {
    val activity = bi.activity
    val type = PopupType.TEXT
    val msg = activity.getString(R.string.common_dialog_permission_must_need_msg)
    val popupMsg = String.format(msg, activity.getString(R.string.common_permission_camera))

    val positive = activity.getString(R.string.common_btn_go_setting)

    val negative = activity.getString(R.string.common_btn_next)

    model.showPopup(
        PopupData(
            isShowing = true,
            type = type,
            msg = popupMsg,
            positive = positive,
            negative = negative,
            onNegativeClick = {
                val deniedCode = FingerPrintCodeType.PERMISSION_DENIED.code
                callbackFingerPrint(model, bi, command, code = deniedCode, handler = handler)
            },
            onPositiveClick = {
                val moveTarget = ViewModelMoveTarget(TargetType.APP_PERMISSION_SETTING)
                model.setMoveTarget(moveTarget)
            })
    )
}
