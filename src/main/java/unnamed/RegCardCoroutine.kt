/*
 * Runs one card-registration request as a suspending lambda. It gets the ApiService from the
 * repository, turns the 1201S01 call into a Flow of Outcome values, and collects that flow with a
 * RegResultCollector. That collector is built around the caller's continuation, so the
 * continuation passed in must be the one the caller is suspended on.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Req
import com.quasarix.monimopay.data.model.registration.SAPCMM1201S01Resp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because it implements the suspend (CoroutineScope) -> Unit function type, an instance can be
 * passed wherever a suspending coroutine body of that shape is expected.
 */
class RegCardCoroutine(
    private val repository: PayCardRepository,
    private val request: SAPCMM1201S01Req,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1201S01Resp>>
   ) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
                // The service is fetched through a static accessor on PayCardRepository that takes
                // this repository instance, rather than being held as a field here.
                val apiService: ApiService = PayCardRepository.getApiService(repository)
                val flow: Flow<Outcome<SAPCMM1201S01Resp>> =
                    apiService.request1201S01(request).asOutcomes()
                val collector: FlowCollector<Outcome<SAPCMM1201S01Resp>> = RegResultCollector(continuation)
               // The collect call goes through the dispatcher with this coroutine's continuation;
               // its result may be the suspension marker.
               suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
                  val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesIntIntInt(byteArrayOf(-12), 689718840, 389545783, -2045743605, false)) > 3) 3 else 2)
                  args[if (Integer.parseInt(StringDecoder.decodeBytesIntInt(byteArrayOf(111), 1190070166, 1597299648, false)) > 1) 1 else 0] = collector
                  args[if (Integer.parseInt(StringDecoder.decodeIntIntBytes(-402222973, -1864301044, byteArrayOf(-53), false)) <= 0) 0 else 1] = completion
                  // Returning dispatch's result lets suspendCoroutineUninterceptedOrReturn either
                  // finish at once or stay suspended until completion is resumed.
                  CallDispatcher2.dispatch(flow, CallDispatcher2.collectCall, args)
               }
   }
}
