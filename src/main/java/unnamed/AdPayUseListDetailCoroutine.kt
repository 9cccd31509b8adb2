/*
 * Runs one use-list-detail request for AdPayRepository. It assembles a SAPCMM0901S01Req from the
 * repository's api object, an encoded token and the constructor arguments, then sends it through
 * the repository session. The collector then converts the resulting outcomes into a resume of the
 * caller's continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0901S01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * AdPayRepository 내부용 AdPay 이용내역상세조회 코루틴
 */
internal class AdPayUseListDetailCoroutine(
    private val repository: AdPayRepository,
    private val cdnoId: String,
    private val sesInfCn: String,
    private val inqrStrtdt: String,
    private val inqrEnddt: String,
    private val aprno: String,
    private val continuation: CancellableContinuation<ApcResponse>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val session = repository.session
        val FTMM0922S10Req = repository.api
        // getEncodedToken is called on each invoke rather than stored in a field.
        val stoken = repository.api.getEncodedToken()

        // The constructor takes its arguments by position, so this order must match
        // SAPCMM0901S01Req's parameter order.
        val useListDetailReq = SAPCMM0901S01Req(FTMM0922S10Req, cdnoId, stoken, sesInfCn, inqrStrtdt, inqrEnddt, aprno)

        session.request0901S01(useListDetailReq)
            .asOutcomes().collect(AdPayUseListDetailCollector(continuation))
    }
}
