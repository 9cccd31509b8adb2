/*
 * Builds a password-and-token authentication request from the service's user info and sends it
 * through the card auth client. It then turns the response flow into outcomes, which a
 * FidoAuthCollector uses to complete the waiting continuation.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Req
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AuthPasswordWithFidoLambda(
    private val apcAuthService: ApcAuthService,
    private val password: String,
    private val token: String,
    private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
) {
    suspend operator fun invoke(scope:CoroutineScope) {
        val client = apcAuthService.getCardAuthClient()
        // The request carries the user info object and its userId as separate arguments, followed
        // by the password and token passed in.
        val req = SAPCMM0302S06Req(
            apcAuthService.getUserInfo(),
            apcAuthService.getUserInfo().userId,
            password,
            token
        )
        Logger.log(
            ApcAuthService.TAG,
            "requestAuthPasswordWithFido"
        )
        val lgrd = client.request0302S06(req = req).asOutcomes()
        // collectLatest hands each outcome to a collector that shares this continuation, so the
        // result reaches the suspended caller through that continuation rather than as a return
        // value.
        lgrd.collectLatest(FidoAuthCollector(continuation)::invoke)
    }
}
