/*
 * Builds a refund-by-case request from the constructor's fields, turns the 0922I05 API call into a
 * flow of Outcome values, and hands that flow and an AdpayRefundByCaseCollector to CallDispatcher2
 * for collection. The collector sends each outcome to callbacks that resume the shared
 * CancellableContinuation<ApcResponse>, so whoever waits on that continuation gets the
 * ApcResponse. This coroutine's own continuation is passed to the dispatcher separately.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Req
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0922I05Resp
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Coroutine body that requests a refund by case and collects the resulting flow.
 */
class AdpayRefundByCaseCoroutine(
    private val api: AdpayRefundRepository,
    private val ppymCdnoId: String,
    private val tskDv: String,
    private val rfdam: String,
    private val bnkC: String,
    private val acno: String,
    private val achldrNm: String,
    private val cdnoId: String,
    private val chgeDt: String,
    private val chgeT: String,
    private val continuation: CancellableContinuation<ApcResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiService: ApiService = api.getSession()
        // The API object and its session id come first, then the nine string fields in the order
        // the constructor received them.
        val request = SAPCMM0922I05Req(
            api.getApi(),
            api.getApi().getSessionId(),
            ppymCdnoId,
            tskDv,
            rfdam,
            bnkC,
            acno,
            achldrNm,
            cdnoId,
            chgeDt,
            chgeT
        )
        // asOutcomes turns the call's emissions into Outcome values, the type the collector
        // accepts.
        val flow: Flow<Outcome<SAPCMM0922I05Resp>> = apiService.request0922I05(request).asOutcomes()

        // The collector holds the outer continuation, not this coroutine's, so results reach the
        // original caller.
        val collector: suspend (Outcome<SAPCMM0922I05Resp>) -> Unit = AdpayRefundByCaseCollector(continuation)
        // The flow is collected through the dispatcher, which receives this coroutine's continuation
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val args = arrayOfNulls<Any>(
                if (Integer.parseInt(
                        StringDecoder.decode(-1315990842, 1787623118, -467039680, byteArrayOf(-43), false)
                    ) > 4
                ) 4 else 3
            )
            args[if (Integer.parseInt(
                    StringDecoder.decode(-1219602730, -2015956534, byteArrayOf(-93), false)
                ) > 1
            ) 1 else 0] = flow
            args[if (Integer.parseInt(
                    StringDecoder.decode(byteArrayOf(-121), 1308760542, 821328012, -705269437, 994156683, false)
                ) <= 0
            ) 0 else 1] = collector
            // Slot 2 always holds this coroutine's continuation. The array length and the flow and
            // collector slots each depend on a parsed decoded value compared with a constant.
            args[2] = cont
            CallDispatcher2.dispatch(null, CallDispatcher2.collectFlow, args)
        }
    }
}
