/*
 * Builds and sends the regular charge request, then suspends while its response flow is collected.
 * A session service is fetched from the repository first, and the user key is read from the
 * repository's api. Both go into the request along with the constructor's fields. Each outcome the
 * flow emits is handed to an AdpayRegularChargeCollector bound to the caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0924I02Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

// Sends the regular charge request and passes every emitted outcome on to the continuation
internal class AdpayRegularChargeRunner(
    private val repository: AdpayChargeRepository,
    private val cdnoId: String,
    private val rglrGiftProcsDv: String,
    private val cstMpno: String,
    private val aprCdnoId: String,
    private val pUseYn: String,
    private val rglrGiftChgeDt: String,
    private val chgeAm: String,
    private val sesInfCn: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val apiService = repository.getSession()

        val userKey = repository.api.getUserKey()

        val request = SAPCMM0924I02Req(
            trnsSvcCd = repository.api,
            trnsUsrKey = userKey,
            cdnoId = cdnoId,
            rglrGiftProcsDv = rglrGiftProcsDv,
            cstMpno = cstMpno,
            aprCdnoId = aprCdnoId,
            pUseYn = pUseYn,
            rglrGiftChgeDt = rglrGiftChgeDt,
            chgeAm = chgeAm,
            sesInfCn = sesInfCn
        )

        val flow = apiService.request0924I02(request)
        // collect suspends this call until the flow completes, so invoke returns only after every
        // outcome has been passed to the collector.
        flow.collect(AdpayRegularChargeCollector(continuation))
    }
}
