/*
 * Fetches the SAPCMM1503S04 response. The repository's API service turns the request into a flow,
 * and a CommonAttributesCollector built on the caller's continuation receives each outcome. Before
 * the request, two CallDispatcher calls run with no receiver. Afterwards, the flow, the collector
 * and the current continuation go to the dispatcher under RESULT_KIND.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Req
import com.quasarix.monimopay.data.model.management.SAPCMM1503S04Resp

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CancellableContinuation

class CommonAttributesCoroutine(private val rep: PayCardRepository, private val request: SAPCMM1503S04Req, private val continuation: CancellableContinuation<ApcResponseType<SAPCMM1503S04Resp>>) {
    suspend fun execute() {
        val suspendedId = CallDispatcher.COROUTINE_SUSPENDED
        CallDispatcher.dispatch(null, suspendedId, arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcok(900092298, byteArrayOf(0x3f), 1651958715, 1971725712, false)) > 1) 1 else 0))
        val throwOnFailureId = CallDispatcher.THROW_ON_FAILURE
        val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcor(150325753, 2019006176, 1533170860, 1373065876, byteArrayOf(0xa8.toByte()), false)) > 0) 1 else 0)
        // Writes Unit at index 1 or 0. The index has to be smaller than the array length chosen by
        // the separate STLcor test above, or the store throws ArrayIndexOutOfBoundsException.
        failureArgs[if (Integer.parseInt(STLcnt.STLcok(900092298, byteArrayOf(0x3f), 1651958715, 1971725712, false)) > 1) 1 else 0] = Unit
        CallDispatcher.dispatch(null, throwOnFailureId, failureArgs)
        val apiService = PayCardRepository.getApiService(rep)
        val flow = apiService.request1503S04(request)
        val collector = CommonAttributesCollector(continuation)
        // Flow collection goes through the dispatcher, handing over this coroutine's own continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { current ->
            val collectArgs = arrayOfNulls<Any>(if (Integer.parseInt(STLcnt.STLcol(-529467851, -319607913, byteArrayOf(0x4e), -1698308921, false)) > 1) 2 else 1)
            collectArgs[if (Integer.parseInt(STLcnt.STLcok(900092298, byteArrayOf(0x3f), 1651958715, 1971725712, false)) > 1) 1 else 0] = collector
            // The collector and the continuation must get different indices of the two-slot array,
            // or one overwrites the other before the dispatch.
            collectArgs[if (Integer.parseInt(STLcnt.STLcor(150325753, 2019006176, 1533170860, 1373065876, byteArrayOf(0xa8.toByte()), false)) <= 0) 0 else 1] = current
            CallDispatcher.dispatch(flow, CallDispatcher.RESULT_KIND, collectArgs)
        }
    }
}
