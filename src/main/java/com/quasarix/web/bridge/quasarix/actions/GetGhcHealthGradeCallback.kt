/*
 * Reports a health grade lookup back to the web page. Status codes 21000 and 100–199 become a
 * bridge failure, thrown inside a coroutine on the activity's lifecycle scope. onResponse wraps
 * the returned JSON together with the code 501 and submits it through the web view model. Both
 * paths map their data through the default event's source.
 */
package com.quasarix.web.bridge.quasarix.actions

import androidx.lifecycle.lifecycleScope

import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.DefaultEvent
import unnamed.BridgeFailResult
import unnamed.ResponseCallback
import unnamed.StringDecoder
import unnamed.WebCallHelper
import unnamed.mapResult

/**
 * GHC 데이터 조회
 */
class GetGhcHealthGradeCallback(
    private val webViewModel: BaseWebViewModel,
    private val defaultEvent: DefaultEvent,
    private val activity: BridgeActivity,
    private val exceptionHandler: CoroutineExceptionHandler
) :
    ResponseCallback {
    override fun onStatusCode(statusCode: Int) {
        with(statusCode) {
            when {
                // Example: 21000 or 150 fails, while 200 or 99 returns without sending anything to
                // the page.
                this == 21000 || (this in 100..199) -> activity.lifecycleScope.launch(
                    exceptionHandler
                ) {
                    val data: JSONObject = JSONObject()
                    data.put(StringDecoder.STLcog(byteArrayOf(), -1760514315, 1178340158, false), statusCode)
                    // Thrown inside the coroutine, so exceptionHandler receives the failure
                    // instead of the callback's caller.
                    throw BridgeFailException(BridgeFailResult(defaultEvent.source.mapResult(data)))
                }
                else -> return
            }
        }
    }

    override fun onResponse(jsonObject: JSONObject) {
        val data = JSONObject()
        // The code 501 is sent with every response, whatever status code was seen earlier.
        data.put(StringDecoder.STLcoi(1033114288, 278909864, byteArrayOf(), false), 501)
        data.put(StringDecoder.STLcok(-828381603, byteArrayOf(), 1908196758, 1820590662, false), jsonObject)
        WebCallHelper.submit(webViewModel, defaultEvent.source.mapResult(data))
    }
}
