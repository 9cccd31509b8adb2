/*
 * Logs any throwable, then emits it downstream as an Error built from the exception itself rather
 * than from a server code.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T : Any> FlowCollector<RequestResult<T>>.standardFlowErrorHandler(e: Throwable) {
    ErrorLogger.log(e, STLcnt.STLcon(byteArrayOf(), -1879797995, 1608116886, 602928474, -971101091, false))
    emit(RequestResult.Error(exception = e as Exception))
}
