package com.quasarix.web.bridge.quasarix.actions

import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.quasarix.base.R
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind
import com.quasarix.core_libs.fido.data.TokenValidationData
import com.quasarix.mover.TargetType
import com.quasarix.util.android.bridgeObserve
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalResult
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityNavigator.Companion.navigate
import unnamed.AuthContext
import unnamed.FailException
import unnamed.ImageHolderTwo
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.STLcnt
import unnamed.WebCallHelper
import unnamed.toEmptyResult
import unnamed.toResult

fun authParent(
    imageHolder: ImageHolderTwo,
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    bridgeInterface.onActivityResult.bridgeObserve(
        bridgeInterface.activity,
        coroutineExceptionHandler
    ) {
        Logger.log(message = "bridgeInterface.onActivityResult:${it.resultCode}")
        activity.lifecycleScope.launch(coroutineExceptionHandler){
            authParentResultHandler(it, imageHolder, model)
        }
    }
    bridgeInterface.activity.mover
        .navigate(
            MoveTarget2(
                TargetType.PARENT_INFO_INPUT,
                bridgeInterface.activity,
                bundleOf(
                    STLcnt.STLcoo(-1134495985, byteArrayOf(), -1452684650, 598682884, 361434225, false) to true,
                    STLcnt.STLcoi(-2078045313, -205500274, byteArrayOf(), false) to true
                ),
                activityResultLauncher = bridgeInterface.activityResultLauncher,
            )
        )
}


private fun authPinCodeForFido(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    tokenValidationData: TokenValidationData?,
    authContext: AuthContext,
    refreshNavBarOnCancel: Boolean = Integer.parseInt(
        STLcnt.STLcor(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)
    ) > 1,
    coroutineExceptionHandler: CoroutineExceptionHandler
) {
    val activity = bridgeInterface.activity
    activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
    activity.jobInfoManager.setAuthFrom(AuthFrom.WEB)
    bridgeInterface.onActivityResult.bridgeObserve(
        activity,
        coroutineExceptionHandler
    ) {
                Logger.write(message = "bridgeInterface.onActivityResult:${it.resultCode}")
                if (it.resultCode != RESULT_OK) {
                    throw BridgeFailException(
                        FailException(
                            authContext.toResult(
                                JSONObject().apply {
                                    put(
                                        STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false),
                                        STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                                    )
                                }
                            )
                        )
                    )
                }

                val serial = it.data?.getStringExtra(
                    STLcnt.STLcoq(-1877920102, -1588311041, -387327179, byteArrayOf(), 1992768225, false)
                ) ?: STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                Logger.write(message = "INTENT_PIN_AUTH_SERIAL:<hidden>")
                if (serial.isEmpty() ||
                    serial == STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                ) {
                    throw BridgeFailException(
                        FailException(
                            authContext.toEmptyResult()
                        )
                    )
                } else {
                    val r = JSONObject().apply {
                        put(STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false), serial)
                    }
                    WebCallHelper.sendResult(model, authContext.toResult(r))
                }
            }

        activity.mover.startWithOptions(
            MoveTarget2(
                TargetType.SIMPLE_PASSWORD_AUTH,
                activity,
                Bundle().apply {
                    tokenValidationData?.let {
                        putSerializable(
                            STLcnt.STLcoj(byteArrayOf(), 2101097822, -1111814101, -1992100963, false),
                            it
                        )
                    }
                    putBoolean(
                        STLcnt.STLcon(byteArrayOf(), -872820877, -1582733182, 664346842, -22590268, false),
                        refreshNavBarOnCancel
                    )
                    putString(
                        STLcnt.STLcon(byteArrayOf(), 1724863236, -124006977, -1885371665, 529266186, false),
                        tokenValidationData?.screenId
                            ?: STLcnt.STLcoo(-598527937, ByteArray(0), -1260313254, -1150126985, -968641860, false)
                    )
                },
                activityResultLauncher = bridgeInterface.activityResultLauncher
            ),
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                R.anim.enter_up,
                R.anim.stay
            )
        )
}

private fun authPinCodeForSignDigital(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handleBackend: CoroutineExceptionHandler,
    data: SignDigitalData?,
    authContext: AuthContext,
    signOrAuth : Boolean,
    refreshNavBarOnCancel: Boolean = Integer.parseInt(
        STLcnt.STLcor(-348541382, -642236421, -639911726, -1600476829, byteArrayOf(-9), false)
    ) > 1,
){
    val activity = bridgeInterface.activity
    activity.jobInfoManager.setJobKind(JobKind.JOB_JS_BRIDGE)
    activity.jobInfoManager.setAuthFrom(AuthFrom.WEB)
    bridgeInterface.onActivityResult.bridgeObserve(activity, handleBackend){
        authPinCodeForSignDigitalResult(signOrAuth, model, bridgeInterface, handleBackend, data, authContext, activity, it)
    }

    activity.mover.startWithOptions(
        MoveTarget2(
            TargetType.SIMPLE_PASSWORD_AUTH,
            activity,
            Bundle().apply {
                putBoolean(
                    STLcnt.STLcon(byteArrayOf(), -872820877, -1582733182, 664346842, -22590268, false),
                    refreshNavBarOnCancel
                )
            },
            activityResultLauncher = bridgeInterface.activityResultLauncher,
        ),
        ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.enter_up,
            R.anim.stay
        )
    )

}

@Throws(JSONException::class)
private fun authPinCodeForSignDigitalResult(
    signOrAuth: Boolean,
    model: BaseWebViewModel,
    it: BridgeInterface,
    handleCommonError: CoroutineExceptionHandler,
    data: SignDigitalData?,
    authContext: AuthContext,
    activity: BridgeActivity,
    result: ActivityResult
) {
    Logger.write(message = "bridgeInterface.onActivityResult:${result.resultCode}")
    if (result.resultCode != RESULT_OK)
        throw BridgeFailException(
            FailException(
                authContext.toResult(
                    JSONObject().apply {
                        put(
                            STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false),
                            STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
                        )
                    }
                )
            )
        )
    val serial = result.data?.getStringExtra(
        STLcnt.STLcoq(-1877920102, -1588311041, -387327179, byteArrayOf(), 1992768225, false)
    ) ?: STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
    Logger.write(message = "INTENT_PIN_AUTH_SERIAL:<hidden>")
    if (serial.isEmpty() ||
        serial == STLcnt.STLcol(-841467011, -1779455123, byteArrayOf(-90, -5), 1467753107, false)
    ) {
        throw BridgeFailException(
            FailException(
                authContext.toEmptyResult()
            )
        )
    } else {
        if (signOrAuth) {//sign
            val signData = data
                ?: throw BridgeFailException(
                    FailException(
                        authContext.toEmptyResult(),
                        message = "unexpected_form_sign_data"
                    )
                )
            activity.lifecycleScope.launch(handleCommonError) {
                val signAnswerData =
                    model.signDigital(
                        signData.copy(
                            pinValidationSerial = serial
                        )
                    )
                WebCallHelper.sendResult(
                    model,
                    authContext.toResult(
                        JSONObject().apply {
                            put(
                                SignDigitalResult::visionSigningTime.name,
                                signAnswerData.visionSigningTime
                            )
                            put(
                                SignDigitalResult::signCertInfo.name,
                                signAnswerData.signCertInfo
                            )
                            put(
                                SignDigitalResult::signData.name,
                                signAnswerData.signData
                            )
                            put(
                                SignDigitalResult::documentState.name,
                                signAnswerData.documentState
                            )
                            put(
                                SignDigitalResult::documentType.name,
                                signAnswerData.documentType
                            )
                        }
                    )
                )
            }
        } else {//auth
            val json = JSONObject().apply {
                put(STLcnt.STLcoh(279161105, byteArrayOf(), 286217139, false), serial)
            }
            WebCallHelper.sendResult(
                model,
                authContext.toResult(
                    json
                )
            )
        }
    }
}
