/*
 * Sends a token verification request and feeds its outcomes back to a suspended caller. execute
 * builds the request from the service session id, purpose and token. It then passes each collected
 * result to a success callback and a failure callback.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.auth.SAPCMM0302S05Req
import kotlinx.coroutines.CancellableContinuation

/**
 * Coroutine implementation of FIDO token verification
 */
class FidoTokenVerifyCoroutine(
        val authService: ApcAuthService,
        val purpose: String,
        val token: String,
        val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
) {
    suspend fun execute() {
        val cardAuthClient = authService.cardAuthClient
        val request = SAPCMM0302S05Req(
                authService.sessionId,
                purpose,
                token
        )
        val response = cardAuthClient.request0302S05(request).asOutcomes()
        // Each emitted result gets new callbacks bound to the same continuation.
        response.collect { result ->
            result.handleResultWithDefaults(
                    FidoTokenVerifyCallback(continuation),
                    FidoTokenResumeCallback(continuation)
            )
        }
    }
}
