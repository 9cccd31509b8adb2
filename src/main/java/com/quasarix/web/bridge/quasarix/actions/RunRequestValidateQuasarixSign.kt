/*
 * Validates a Quasarix signature for a page command in a fixed order. It resets the pass key,
 * checks that a certificate exists, then has requestValidateQuasarixSignValidateSign validate
 * data. A missing certificate or a null validation result throws BridgeFailException. A non-null
 * result passes its mnmElsgSn to the success callback, which the launcher below turns into the
 * page reply.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.auth.domain.quasarix.model.ValidQuasarixSignData
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.domain.module.bridge.quasarix.SignDigitalData
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.JsCommand
import unnamed.PageResult
import unnamed.fromCommand
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.WebCallHelper
import unnamed.build

suspend fun runRequestValidateQuasarixSign(
    activity: BridgeActivity,
    bridgeInterface: BridgeInterface,
    webViewModel: BaseWebViewModel,
    exceptionHandler: CoroutineExceptionHandler,
    command: JsCommand,
    success: (String) -> Unit,
    data: SignDigitalData
) {
    // Runs before the certificate check, so both the check and the validation start from a reset
    // pass key.
    activity.privateXSignManager.resetPassKey()

    val hasCertificateFromTsp = checkExistQuasarixCert(
        activity,
        bridgeInterface,
        webViewModel,
        exceptionHandler
    )

    // The signature is sent for validation only when a certificate exists; otherwise the page gets
    // a failure at once.
    if (hasCertificateFromTsp) {
        requestValidateQuasarixSignValidateSign(
            data,
            activity,
            exceptionHandler,
        ) { validQuasarixSignData: ValidQuasarixSignData? ->
            validQuasarixSignData?.run {
                // The callback receives only the serial string, not the whole
                // ValidQuasarixSignData.
                success(
                    this.mnmElsgSn
                )
            } ?: throw BridgeFailException(PageResult(command = command.fromCommand()))
        }
    } else throw BridgeFailException(
        PageResult(
            command = command.fromCommand()
        )
    )
}

// Has the server validate the Quasarix signature of [data] and answers the page with the signature's serial.
fun requestValidateQuasarixSign(
    model: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    handler: CoroutineExceptionHandler,
    data: SignDigitalData,
    command: JsCommand,
) {
    val activity = bridgeInterface.activity
    // Exceptions thrown by runRequestValidateQuasarixSign go to handler rather than to the caller,
    // and the work is cancelled with the activity's lifecycle.
    activity.lifecycleScope.launch(handler) {
        // The reply puts the serial under the property name mnmElsgSn.
        runRequestValidateQuasarixSign(activity, bridgeInterface, model, handler, command, { serial ->
            WebCallHelper.sendResult(model, command.build(JSONObject().put(ValidQuasarixSignData::mnmElsgSn.name, serial)))
        }, data)
    }
}
