/*
 * Runs the supplied suspending call and emits its mapped payload as RequestResult.Success; a
 * QuasarixServerError is instead emitted as an Error carrying the server's code and message.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.network.model.base.PayloadWrapper
import com.quasarix.network.util.QuasarixServerError
import kotlinx.coroutines.flow.FlowCollector

class PayloadFlowBody<T : Any>(private val func: suspend () -> PayloadWrapper?) {

    suspend operator fun invoke(collector: FlowCollector<RequestResult<T>>) {
        try {
            // A null wrapper or non-ApiResponse data throws ClassCastException, which is not
            // caught here and escapes to the caller.
            val response = func() as PayloadWrapper
            val body = response.data as ApiResponse
            val model = body.toMapper<T>()
            collector.emit(RequestResult.Success(model))
        } catch (error: QuasarixServerError) {
            collector.emit(
                RequestResult.Error(
                    code = error.code,
                    message = error.msgKrnCn
                )
            )
        }
    }
}
