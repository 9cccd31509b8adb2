/*
 * Logs the caught throwable, then emits it downstream wrapped as a RequestResult.Error carrying
 * the exception.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

class FreeFlowErrorHandler {

    suspend operator fun invoke(errorCollector: FlowCollector<Any>, throwable: Throwable) {
        QuasarixLog.error(
            throwable,
            STLcnt.STLcor(903435357, 740041061, -250146639, -110546966, byteArrayOf(), false)
        )
        // Logging happens before emitting, so the throwable is recorded even if emit suspends or
        // throws.
        errorCollector.emit(
            RequestResult.Error(
                exception = throwable as Exception
            )
        )
    }
}
