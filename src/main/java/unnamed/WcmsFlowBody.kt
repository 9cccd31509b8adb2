/*
 * Runs a supplied suspending fetch and turns its outcome into a single RequestResult for the flow
 * collector. A response becomes Success carrying the html and a mapped json. A caught server error
 * becomes Error with its code and message. Any other exception leaves this function unchanged.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.network.model.base.WCMSWrapper
import com.quasarix.network.util.QuasarixServerError
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RequestResult<*>>.WcmsFlowBody(func: suspend () -> WCMSWrapper){
    try {
        // The fetch is called inside try so that a server error thrown by it reaches the first
        // catch.
        val response = func()
        Logger.log(StringDecoder.decode(-2069557845, 160863396, byteArrayOf(), false),
            "wcmsFlow response= $response")
        // The json part is cast to ApiResponse and converted with toMapper before wrapping, while
        // the html is passed through as is.
        emit(RequestResult.Success( WCMSData(html = response.wcmsData.html, json = (response.wcmsData.json as ApiResponse).toMapper())))
    }catch (e: QuasarixServerError){
        // the emit goes through the dispatcher, which is handed the current continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            CallDispatcher3.dispatch(
                this,
                CallDispatcher3.DISPATCH_CODE,
                arrayOf<Any?>(
                    RequestResult.Error(code = e.code,
                        message = e.msgKrnCn),
                    continuation
                )
            )
        }
    }catch (e: Exception){
        // Exceptions other than the server error type are rethrown, so they propagate to the
        // caller.
        throw e
    }
}
