/*
 * Sends a 0701S01 request built from the repository's user info, the settlement number and the
 * deal number, then collects the response flow into a UseCheckResultHandler holding the caller's
 * continuation. collect suspends until that flow completes.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.selfcertify.checkavailable.SAPCMM0701S01Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal class UseCheckFlowCollector(
    private val owner: SelfCertifyRepository,
    private val spacdStlmCNo: String,
    private val dlngNo: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend fun collect() {
        val api = SelfCertifyRepository.getRemoteApi(owner)
        // The user info is fetched twice, once as the object and once for its user number.
        val req = SAPCMM0701S01Req(
            SelfCertifyRepository.getUserInfo(owner),
            SelfCertifyRepository.getUserInfo(owner).getUserNo(),
            spacdStlmCNo,
            dlngNo
        )
        // Each emitted result resumes the waiting continuation
        api.request0701S01(req).collectLatest(UseCheckResultHandler(continuation)::handle)
    }
}
