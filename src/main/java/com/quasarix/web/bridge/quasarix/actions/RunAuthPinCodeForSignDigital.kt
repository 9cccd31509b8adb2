/*
 * Answers a page's digital-sign request with signData, wrapped in a JSON object under a decoded
 * key. An empty signData throws BridgeFailException; anything else is sent via WebCallHelper.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import org.json.JSONObject
import unnamed.WebCallHelper
import unnamed.JsCommand
import unnamed.PageResult
import unnamed.StringDecoder
import unnamed.fromCommand

suspend fun runAuthPinCodeForSignDigital(
    signData: String,
    command: JsCommand,
    webViewModel: BaseWebViewModel
) {
    // The JSON is built before the emptiness check, so the failure PageResult also carries the
    // same, empty value.
    val json = JSONObject().apply {
        put(StringDecoder.decode(byteArrayOf(), -1747458193, 2118409897, false), signData)
    }
    if (signData.isEmpty()) throw BridgeFailException(
        PageResult(
            command = command.fromCommand(json)
        )
    )
    // Reached only for non-empty signData.
    WebCallHelper.sendResult(
        webViewModel,
        command.fromCommand(json)
    )
}
