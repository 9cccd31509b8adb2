/*
 * Logs a response callback's status code and, for any code other than 1 and 2, builds a JSON
 * object holding that code inside a coroutine on the activity's lifecycle scope. Code 200 is
 * submitted to the web view model as a result mapped from the held source. Any other code is
 * thrown as a bridge failure carrying the same mapped data, for the exception handler to receive.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope

import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.BridgeFailResult
import unnamed.Logger
import unnamed.ResponseCallback
import unnamed.SourceHolder
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.mapResult

class AuthSimpleGhcCallback(
    private val activity: BridgeActivity,
    private val exceptionHandler: CoroutineExceptionHandler,
    private val sourceHolder: SourceHolder,
    private val webViewModel: BaseWebViewModel
) : ResponseCallback {
    override fun onStatusCode(statusCode: Int) {
        Logger.log(message = "GhnHealthDataService Response statusCode: $statusCode")
        // Status codes 1 and 2 are not reported back to the web page
        if (statusCode != 1 && statusCode != 2) {
            // The coroutine is tied to the activity's lifecycle, so it is cancelled when that
            // lifecycle is destroyed. An exception thrown inside it goes to exceptionHandler
            // rather than to the caller of onStatusCode.
            activity.lifecycleScope.launch(exceptionHandler) {
                val data: JSONObject = JSONObject()
                data.put(StringDecoder.STLcoh(-1589229050, byteArrayOf(), 1460086961, false), statusCode)
                // Example: 200 submits the object holding 200 to the page, while 404 or 0 throws a
                // BridgeFailException wrapping that object.
                if (statusCode == 200) {
                    WebCallHelper.submit(
                        webViewModel,
                        sourceHolder.source.mapResult(
                            data
                        )
                    )
                } else throw BridgeFailException(BridgeFailResult(sourceHolder.source.mapResult(data)))
            }
        }
    }

    /**
     * The response body is never read. Only a message from StringDecoder is logged, so the page
     * hears about this call solely through onStatusCode.
     */
    override fun onResponse(jsonObject: JSONObject) {
        Logger.log(
            message = StringDecoder.STLcom(-171915241, -235931945, -720565721, byteArrayOf(), false)
        )
    }

}
