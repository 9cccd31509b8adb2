/*
 * Sends the certificate verification request and feeds each outcome to a collector that resumes
 * the caller's continuation. invoke must run inside a coroutine. It builds the request from the
 * current session plus signCn and vidMsg, turns the API call into a flow of Outcome values, and
 * collects that flow until it completes.
 */
package unnamed

import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.auth.SAPCMM0603V02Req
import kotlinx.coroutines.CancellableContinuation

internal class CertVerifyCoroutine(
    private val authService: ApcAuthService,
    private val signCn: String,
    private val vidMsg: String,
    private val continuation: CancellableContinuation<ApcResponseType<ApcApiResp>>
) {
    suspend operator fun invoke() {
        val apiService = authService.getCardAuthClient()
        // getSessionInfo is called twice: once for the store and once for its userId.
        val req0603V02 = SAPCMM0603V02Req(
            preferenceStore = authService.getSessionInfo(),
            spacdMbId = authService.getSessionInfo().userId,
            signCn = signCn,
            vidMsg = vidMsg,
        )

        val flow = apiService.request0603V02(
            req = req0603V02
        ).asOutcomes()

        flow.collect(CertVerifyResultCollector(continuation))
    }
}
