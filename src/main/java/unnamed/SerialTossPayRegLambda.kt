/*
 * Starts the serial registration by sending a 0510S01 request built only from the manager's user
 * info. The request's flow runs on the IO dispatcher, and each result goes to a
 * SerialTossPayRegCollector that carries the continuation, cdnoId, akPh and the caller's scope.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Req

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SerialTossPayRegLambda(
    private val manager: TossPayRegManager,
    private val continuation: CancellableContinuation<ApcResponseType<Any>>,
    private val cdnoId: String,
    private val akPh: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val api = TossPayRegManager.getApiService(manager)
        val req = SAPCMM0510S01Req(TossPayRegManager.getUserInfo(manager))
        val flow = api.request0510S01(req).asOutcomes()
        // flowOn moves upstream work to Dispatchers.IO, while the collector still runs in the
        // calling coroutine's context.
        flow.flowOn(Dispatchers.IO).collect(
            SerialTossPayRegCollector(
                continuation,
                manager,
                cdnoId,
                akPh,
                scope
            )
        )
    }
}
