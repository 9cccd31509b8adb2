/*
 * Sends the stored request through the repository's API service and collects the returned flow
 * with a collector built on the caller's continuation. execute makes two dispatcher calls with a
 * null receiver first. It then builds the flow and has CallDispatcher collect it under
 * RESULT_KIND, passing the collector and this coroutine's own continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.registration.SAPCMM0601V01Req

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuation

class CheckArsAuthNumCoroutine(private val repository: PayCardRepository, private val request: SAPCMM0601V01Req, private val continuation: CancellableContinuation<ApcResponse>) {
    suspend fun execute() {
        val suspendedId = CallDispatcher.COROUTINE_SUSPENDED
        // The argument array has length 1 or 0, depending on whether the parsed STLcnt string is
        // greater than 1.
        CallDispatcher.dispatch(null, suspendedId, arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcom(-1701413734, -1437333457, 1088697713, byteArrayOf(0x4b), false)) > 1) 1 else 0))
        val throwOnFailureId = CallDispatcher.THROW_ON_FAILURE
        val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcok(1922890863, byteArrayOf(0x46), 1401360586, -1771040875, false)) > 0) 1 else 0)
        failureArgs[if (Integer.parseInt(STLcnt.STLcom(-1701413734, -1437333457, 1088697713, byteArrayOf(0x4b), false)) > 1) 1 else 0] = Unit
        CallDispatcher.dispatch(null, throwOnFailureId, failureArgs)
        val apiService = PayCardRepository.getApiService(repository)
        val flow = apiService.request0601V01(request)
        val collector = ArsAuthNumCollector<Outcome<ApcApiResp?>>(continuation)
        // Flow collection goes through the dispatcher, handing over this coroutine's own continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { current ->
            val collectArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcok(-1399945001, byteArrayOf(0xac.toByte()), 2123017243, -1312045246, false)) > 1) 2 else 1)
            collectArgs[if (Integer.parseInt(STLcnt.STLcom(-1701413734, -1437333457, 1088697713, byteArrayOf(0x4b), false)) > 1) 1 else 0] = collector
            collectArgs[if (Integer.parseInt(STLcnt.STLcok(1922890863, byteArrayOf(0x46), 1401360586, -1771040875, false)) <= 0) 0 else 1] = current
            // The dispatcher's return value is the block's result. If it is the
            // COROUTINE_SUSPENDED marker, execute suspends; otherwise execute returns at once.
            CallDispatcher.dispatch(flow, CallDispatcher.RESULT_KIND, collectArgs)
        }
    }
}
