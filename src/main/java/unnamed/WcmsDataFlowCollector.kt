/*
 * Works like standardFlow, but for calls that return T directly, emitting Success or, on
 * QuasarixServerError, an Error.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.network.util.QuasarixServerError
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T : Any> FlowCollector<RequestResult<T>>.wcmsDataFlow(func: suspend () -> T) {
    try {
        // There is no wrapper to unwrap, so the returned value itself becomes the Success payload.
        val data = func()
        emit(RequestResult.Success(data))
    } catch (e: QuasarixServerError) { // 서버 에러 발생 시 처리
        emit(RequestResult.Error(code = e.code, message = e.msgKrnCn))
    }
}
