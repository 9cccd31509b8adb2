package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope
import com.quasarix.core_libs.quariro.data.MScanRequestType
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CommandFactory
import unnamed.OcrScanLauncher
import unnamed.PageResult
import unnamed.StateWrapper
import unnamed.StringDecoder
import unnamed.WebCallHelper

fun StateWrapper.openOcrScan(webViewModel: BaseWebViewModel, bridgeInterface: BridgeInterface, handler: CoroutineExceptionHandler) {
    val activity = bridgeInterface.getActivity()
    activity.lifecycleScope.launch(handler) {
        val string = getPayload().getPayloadObject().getString(StringDecoder.decodeString(1874847978, -886998087, -640144097, 1505171400, byteArrayOf(), false))
        val type = if (string == StringDecoder.decode(910400503, 930653265, byteArrayOf(), false)) {
            MScanRequestType.IdCard
        } else {
            MScanRequestType.Paper
        }
        val value = OcrScanLauncher.launchOcrScan(activity, type)
        delay(1000L)
        val result = JSONObject()
        result.put(StringDecoder.decodeString(-1106756663, 1982233193, 1624152311, -113574731, byteArrayOf(), false), JSONArray(Json.encodeToString(value)))
        // An empty selection is reported as a failure.
        if (value.isEmpty()) {
            throw BridgeFailException(PageResult(CommandFactory.createCommand(getPayload(), result)))
        }
        WebCallHelper.sendResponse(webViewModel, CommandFactory.createCommand(getPayload(), result))
    }
}
