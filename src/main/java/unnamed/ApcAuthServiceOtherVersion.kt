/*
 * Sends the password check and handles password and FIDO outcomes by resuming a cancellable
 * continuation with a success or failure ApcResponseType. requestAuthPassword launches the request
 * on an IO scope and passes each outcome to a success handler and a failure handler;
 * FidoAuthCollector makes the same split for FIDO outcomes. Every handler resumes only while the
 * continuation is active, so a second outcome or a cancelled caller is ignored rather than resumed
 * twice.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.VerifiedResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM0302S06Resp
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Req
import com.quasarix.monimopay.data.model.registration.SAPCMM0304V02Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ApcAuthService {

    /**
     * The launched job is not tied to the caller, so cancelling the caller leaves the request
     * running; the handlers' isActive checks keep it from resuming afterward.
     */
    suspend fun requestAuthPassword(
        password: String
    ): ApcResponseType<VerifiedResultData> =
        suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val desAuthClient = getCardAuthClient()
                // The request carries the session and its clientPublicKey ahead of the password.
                val request = SAPCMM0304V02Req(session, session.clientPublicKey, password)

                Logger.log(
                    tag,
                    "requestAuthPassword"
                )

                // collectLatest keeps collecting after the first outcome; later outcomes still
                // reach the handlers but cannot resume again.
                desAuthClient.request0304V02(request).collectLatest { outcome ->
                    outcome.handleResultWithDefaults(
                        AuthPasswordSuccessHandler(continuation),
                        AuthPasswordFailureHandler(continuation)
                    )
                }
            }
        }

    /**
     * Wraps the session text of a passed check as a verified success.
     */
    inner class AuthPasswordSuccessHandler(
        private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
    ) : (SAPCMM0304V02Resp) -> Unit {
        override fun invoke(resp: SAPCMM0304V02Resp) {
            val success = ApcResponseType(
                true,
                VerifiedResultData(true, resp.sesInfCn)
            )

            // Skips the resume when the caller is cancelled or already resumed, because resuming
            // twice throws.
            if (continuation.isActive) {
                continuation.resume(success)
            }
        }
    }

    /**
     * Wraps the ApcFailure in a response marked unsuccessful.
     */
    inner class AuthPasswordFailureHandler(
        private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
    ) : (ApcFailure) -> Unit {
        override fun invoke(fail: ApcFailure) {
            val error = ApcResponseType<VerifiedResultData>(
                false,
                apcFailure = fail
            )

            if (continuation.isActive) {
                continuation.resume(error)
            }
        }
    }

    /**
     * Splits a FIDO outcome between the success and failure handlers below, both bound to the same
     * continuation.
     */
    inner class FidoAuthCollector(
        private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
    ) : (Outcome<SAPCMM0302S06Resp>) -> Unit {
        override fun invoke(outcome: Outcome<SAPCMM0302S06Resp>) {
            outcome.handleResultWithDefaults(
                FidoAuthSuccessHandler(continuation),
                FidoAuthFailureHandler(continuation)
            )
        }
    }

    inner class FidoAuthSuccessHandler(
        private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
    ) : (SAPCMM0302S06Resp) -> Unit {
        override fun invoke(resp: SAPCMM0302S06Resp) {
            // Both flags come from comparing an STLcnt.STLcom result, called with identical
            // arguments, with zero; the session text comes from resp.sesInfCn.
            val success = ApcResponseType(
                STLcnt.STLcom(-1847415251, 832791027, -725749445, byteArrayOf(), false).toInt() > 0,
                VerifiedResultData(
                    STLcnt.STLcom(-1847415251, 832791027, -725749445, byteArrayOf(), false).toInt() > 0,
                    resp.sesInfCn
                )
            )

            // Only a cancellable continuation may be resumed, and only while it is still waiting
            val target: Continuation<ApcResponseType<VerifiedResultData>> = continuation
            if (target !is CancellableContinuation) {
                throw SafeResumeException(
                    STLcnt.STLcom(1949330245, -1982697065, -848436726, byteArrayOf(), false)
                )
            }
            if (target.isActive) {
                target.resume(success)
            }
        }
    }

    inner class FidoAuthFailureHandler(
        private val continuation: CancellableContinuation<ApcResponseType<VerifiedResultData>>
    ) : (ApcFailure) -> Unit {
        override fun invoke(fail: ApcFailure) {
            // Here the flag compares a different STLcnt.STLcom result with one, not zero.
            val error = ApcResponseType<VerifiedResultData>(
                STLcnt.STLcom(-1108410613, -341108841, -1012304595, byteArrayOf(53), false).toInt() > 1,
                apcFailure = fail
            )

            // Only a cancellable continuation may be resumed, and only while it is still waiting
            val target: Continuation<ApcResponseType<VerifiedResultData>> = continuation
            if (target !is CancellableContinuation) {
                throw SafeResumeException(
                    STLcnt.STLcoh(-864311979, byteArrayOf(), 861301407, false)
                )
            }
            if (target.isActive) {
                target.resume(error)
            }
        }
    }
}
