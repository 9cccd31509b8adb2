/*
 * Turns a suspend service call into a cold flow that emits one RequestResult, either a Success
 * holding the call's result or an error. The top-level builders cast the result to ApiResponse,
 * WCMSData or TermsData and pass upstream failures to their own handlers. Every entry point of
 * RequestFlows goes through resultFlow, which strips nested wrappers before emitting. The last
 * top-level functions only forward to RequestFlows. Nothing runs until the flow is collected, and
 * each collection calls the function again.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.model.base.WCMSTermsWrapper
import com.quasarix.network.model.base.WCMSWrapper
import com.quasarix.network.util.QuasarixServerError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun <D, T> freeFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        try {
            // If the result is not an ApiResponse, the cast throws ClassCastException, which
            // reaches the generic branch below and is rethrown.
            val response = (function() as ApiResponse<T>).toMapper()

            emit(RequestResult.Success(response))
        } catch (ex: QuasarixServerError) {
            // Server errors are emitted as a result instead of failing the flow
            emit(RequestResult.Error(ex.code, ex.msgKrnCn))
        } catch (ex: Exception) {
            // Only QuasarixServerError becomes a result here. Any other exception leaves the flow
            // body and is handled by the catch operator below.
            throw ex
        }
    }.catch {
        // The collector is cast so that the handler can emit into a flow whose element type it
        // does not know.
        FreeFlowErrorHandler()(this as FlowCollector<Any>, it)
    }
}

fun <D, T> payloadFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        val response = (function() as ApiResponse<T>).toMapper()

        emit(RequestResult.Success(response))
    }.catch {
        PayloadFlowErrorHandler()(this as FlowCollector<Any>, it)
    }
}

fun <D, T> wcmsFlow(
    function: suspend () -> D
): Flow<RequestResult<WCMSData<T>>> {
    return flow {
        // Unlike the ApiResponse builders, the WCMSData is emitted as returned, with no mapping
        // step.
        val wcmsData = function() as WCMSData<T>

        emit(RequestResult.Success(wcmsData))
    }.catch {
        (this as FlowCollector<RequestResult<*>>).WcmsFlowTransform(it)
    }
}

fun <D : Any> wcmsTermsFlow(
    function: suspend () -> D
): Flow<RequestResult<TermsData>> {
    return flow {
        // The bound D : Any means the function cannot return null. A result that is not TermsData
        // fails the cast and goes to the catch handler.
        val terms = function() as TermsData

        emit(RequestResult.Success(terms))
    }.catch {
        WcmsTermsErrorHandler()(this as FlowCollector<Any>, it)
    }
}

fun <D, T> standardFlow(
    function: suspend () -> D
): Flow<RequestResult<T>> {
    return flow {
        val response = (function() as ApiResponse<T>).toMapper()

        emit(RequestResult.Success(response))
    }.catch {
        (this as FlowCollector<RequestResult<Any>>).standardFlowErrorHandler(it)
    }
}

// WCMS Data Flow

fun <T : Any?> wcmsDataFlow(
    function: suspend () -> T
): Flow<RequestResult<T>> {
    return flow {
        // The result is emitted unchanged, null included, without any cast or mapping.
        emit(RequestResult.Success(function()))
    }.catch {
        (this as FlowCollector<RequestResult<*>>).WcmsDataFlowTransform(it)
    }
}

/**
 * Runs one service call as a flow of [RequestResult]: the response is unwrapped and mapped to
 * its model, a server error becomes [RequestResult.Error] with its code and message, any other
 * failure an error holding the exception.
 */
object RequestFlows {

    /**
     * Strips wrappers recursively, so a PayloadWrapper around a PayloadWrapper around x yields x.
     * A WCMSWrapper keeps its html and unwraps only its json. ApiResponse is mapped with toMapper.
     * Anything else, including null, is returned as is.
     */
    private fun unwrap(value: Any?): Any? = when (value) {
        is PayloadWrapper<*> -> unwrap(value.data)
        is WCMSWrapper<*> -> WCMSData(html = value.wcmsData.html, json = unwrap(value.wcmsData.json))
        is WCMSTermsWrapper -> TermsData(value.prvGrpList)
        is ApiResponse<*> -> value.toMapper()
        else -> value
    }

    /**
     * The cast to T is unchecked, so a type mismatch shows up only where the collector uses the
     * value, not inside this flow.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> resultFlow(function: suspend () -> Any?): Flow<RequestResult<T>> =
        flow<RequestResult<T>> {
            try {
                emit(RequestResult.Success(unwrap(function()) as T))
            } catch (e: QuasarixServerError) {
                // The error is emitted from inside the flow, so the catch operator never sees a
                // server error.
                emit(RequestResult.Error(e.code, e.msgKrnCn))
            }
        }.catch { e ->
            emit(RequestResult.Error(exception = e as? Exception ?: Exception(e)))
        }

    /**
     * Each entry point in this object calls resultFlow with the same function, so the name chosen
     * does not change behaviour. T is fixed by the caller, and D is only the call's return type.
     */
    fun <T, D> safeFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> fetchFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> saveFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> simpleFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> popupFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> wcmsFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> wcmsTermsFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> payloadRequestFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> wcmsRequestFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestCountFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestTermsFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestBannerFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestNoticeFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> createFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> apiFlow(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> request(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
    fun <T, D> requestRaw(function: suspend () -> D): Flow<RequestResult<T>> = resultFlow(function)
}

/**
 * These functions forward to RequestFlows. Pairs such as countFlow and requestCountFlow, or
 * termsFlow and requestTermsFlow, reach the same method.
 */
fun <T, D> requestFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.requestFlow(function)

fun <T, D> requestCountFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.requestCountFlow(function)

fun <T, D> countFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.requestCountFlow(function)

fun <T, D> termsFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.requestTermsFlow(function)

fun <T, D> requestTermsFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.requestTermsFlow(function)

fun <T, D> saveRequestFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.saveFlow(function)

fun <T, D> wcmsRequestFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.wcmsRequestFlow(function)

fun <T, D> requestWcmsFlow(function: suspend () -> D): Flow<RequestResult<T>> = RequestFlows.wcmsRequestFlow(function)
