/*
 * Logs the caught throwable and then emits it to the error collector as a RequestResult.Error
 * holding the exception.
 */
package unnamed

import com.quasarix.common.model.network.RequestResult
import kotlinx.coroutines.flow.FlowCollector

class PayloadFlowErrorHandler {

    suspend operator fun invoke(errorCollector: FlowCollector<Any>, throwable: Throwable) {
        QuasarixLog.error(
            throwable,
            STLcnt.STLcoo(277190064, byteArrayOf(), -1378108697, 429626861, -343617284, false)
        )
        // Emission follows logging, so the throwable is recorded before downstream collectors
        // receive it.
        errorCollector.emit(
            RequestResult.Error(
                exception = throwable as Exception
            )
        )
    }
}
