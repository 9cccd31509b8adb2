package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.common.model.auth.ActionInfo
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AuthCommand
import unnamed.CommandFailure
import unnamed.CommandResults
import unnamed.STLcnt
import unnamed.WebResultSender

fun AuthCommand.authFido(
    model: BaseWebViewModel,
    bi: BridgeInterface,
    handler: CoroutineExceptionHandler,
) {
    val activity = bi.activity
    val validationData = tokenData().convertTokenValidationData()

    activity.jobInfoManager.update(ActionInfo(
        JSONObject().apply {
            put(STLcnt.STLcok(-345649844, byteArrayOf(), 333637910, 1953612074, false), jobInfo().primaryText())
            put(STLcnt.STLcoj(byteArrayOf(), -1545059957, -2092607210, -1309113726, false), jobInfo().secondaryText())
        }))

    activity.lifecycleScope.launch(handler) {
        if (activity.fidoManager.isBiometricAvailable()) {
            authBio(model, activity, validationData) { isAuth, tokenResponse, blackListed ->
                if (isAuth) {
                    // A usable token is reported back to the web view; anything else fails the command
                    if (tokenResponse.isNotEmpty() &&
                        tokenResponse != STLcnt.STLcop(932522299, 1683079186, byteArrayOf(), 102736636, 240169829, false)
                    ) {
                        val result = JSONObject().apply {
                            put(STLcnt.STLcog(byteArrayOf(), -2055074696, 971158922, false), tokenResponse)
                        }
                        WebResultSender.send(model, CommandResults.successOf(jobInfo(), result))
                    } else {
                        throw BridgeFailException(CommandFailure(CommandResults.toFailure(jobInfo())))
                    }
                } else {
                    authPinCodeForFido(model, bi, validationData, jobInfo(), blackListed, handler)
                }
            }
        } else {
            authPinCodeForFido(model, bi, validationData, jobInfo(), handler = handler)
        }
    }

}
