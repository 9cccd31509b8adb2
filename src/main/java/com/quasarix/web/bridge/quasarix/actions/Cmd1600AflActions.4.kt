package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quasarix.util.android.SMSUtils
import com.quasarix.web.bridge.BridgeInterface
import com.quasarix.web.domain.module.bridge.StockTradeToken
import com.quasarix.web.domain.module.bridge.StockTradeTokenData
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.BridgeResponder
import unnamed.BridgeResults
import unnamed.FailResponse
import unnamed.JsonMethodDispatcher
import unnamed.SmsHashCommand
import unnamed.StockTradeTokenCommand
import unnamed.StringDecoder

// Answers the command with the app signature used for SMS retrieval.
fun SmsHashCommand.getSMSHash(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    val response = JSONObject()
    response.put(
        StringDecoder.unmask(1520457797, -1756511140, 776682472, byteArrayOf(), 2139031844, false),
        SMSUtils.getAppSignature(bridgeInterface.getActivity())
    )
    BridgeResponder.respond(webViewModel, BridgeResults.create(callbackId(), response))
}

// Reads the cached stock trade token; an entry with an expired date is removed from the preferences.
fun StockTradeTokenCommand.getStockTradeToken(
    webViewModel: BaseWebViewModel,
    bridgeInterface: BridgeInterface,
    exceptionHandler: CoroutineExceptionHandler
) {
    (bridgeInterface.getActivity() as LifecycleOwner).lifecycleScope
        .launch(exceptionHandler) {
            val stockToken =
                webViewModel.getPreference(
                    StringDecoder.decode(-1426557143, -1536047656, -1825436208, 1955605160, byteArrayOf(), false),
                    StringDecoder.unmask(454974386, -1753068875, -1639967094, byteArrayOf(), -179400915, false)
                )
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        StockTradeTokenData.fromJson(JSONObject(it))
                    } ?: StockTradeTokenData()
            val data = if (stockToken.isValidDate()) {
                stockToken.stockTradeToken
            } else {
                webViewModel.removePreference(
                    StringDecoder.decode(-1426557143, -1536047656, -1825436208, 1955605160, byteArrayOf(), false)
                )
                StockTradeToken()
            }
            val response = JSONObject()
            JsonMethodDispatcher.dispatch(response, JsonMethodDispatcher.PUT, arrayOf<Any>())
            JsonMethodDispatcher.dispatch(response, JsonMethodDispatcher.PUT, arrayOf<Any>())
            if (stockToken.isInvalidDate() || data.isInvalid()) {
                throw BridgeFailException(
                    FailResponse(BridgeResults.create(callbackId(), response))
                )
            }
            BridgeResponder.respond(webViewModel, BridgeResults.create(callbackId(), response))
        }
}
