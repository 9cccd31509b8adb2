/*
 * Performs the 1205S01 card-status request as a suspending lambda. It gets the ApiService from the
 * repository, maps the request's flow to Outcome values and collects it with a
 * StatusFlowCollector. That collector passes each Outcome, along with StatusSuccessCallback and
 * StatusFailureCallback, to Outcome.handleResultWithDefaults. Both callbacks resume the caller's
 * continuation with an ApcResponseType.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Req
import com.quasarix.monimopay.data.model.management.SAPCMM1205S01Resp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdPartyAppCardStatusLambda(
    private val repository: PayCardRepository,
    private val request: SAPCMM1205S01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1205S01Resp>>) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
                // The service comes from the repository instance through PayCardRepository's
                // static accessor.
                val apiService: ApiService = PayCardRepository.getApiService(repository)
                val flow: Flow<Outcome<SAPCMM1205S01Resp>> =
                    apiService.request1205S01(request).asOutcomes()
                // The collector shares the caller's continuation, and the callbacks it creates
                // resume that continuation.
                val collector: FlowCollector<Outcome<SAPCMM1205S01Resp>> = StatusFlowCollector(continuation)
               // The collect call goes through the dispatcher with this coroutine's continuation;
               // its result may be the suspension marker.
               suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
                  val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-858285468, 1447615328, 1355083267, -1534513461, byteArrayOf(-52), false)) <= 1) 1 else 2)
                  args[if (Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(-118), 1693398699, 1349756591, -703857859, 844858049, false)) > 1) 1 else 0] = collector
                  args[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(88609913, 1166813296, byteArrayOf(48), false)) <= 0) 0 else 1] = completion
                  // If collect suspends, dispatch returns the suspension marker and this lambda
                  // waits until completion is invoked. Otherwise execution continues at once.
                  CallDispatcher2.dispatch(flow, CallDispatcher2.collectCall, args)
               }
   }
}
