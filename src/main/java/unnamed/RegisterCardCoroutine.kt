/*
 * Builds an SAPCMM0515I01Req from the user id and token in the API data plus the given cards, and
 * sends it through the session's requestAdpay flow. Each result that flow emits is passed on to
 * the caller's continuation. RegAdpaySpaySuccessHandler handles successes, and each failure is
 * wrapped in an ApcResponse that carries it.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.chargecard.SAPCMM0515I01Req
import com.quasarix.monimopay.data.model.chargecard.Spacd
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

// Registers cards for Adpay/Spay using the session and the API data it holds
class AdpayCardRegistrar(
    private val session: Session,
    private val api: HasApiData
) {

    // Sends the card registration request and resumes the continuation with the outcome
    suspend fun registerCardCoroutine(spacd: Spacd, spacdList: List<Spacd>, regCardList: List<Spacd>, continuation: CancellableContinuation<ApcResponse>) {
        val activeSession: Session = session
        val adpayRegCardRequest = SAPCMM0515I01Req(
            api,
            api.getUserId(),
            api.getToken(),
            spacd,
            spacdList,
            regCardList,

            )

        val requestAdpay = activeSession.requestAdpay(adpayRegCardRequest)
        // collectLatest suspends until the flow completes, and it cancels the handling of an
        // earlier result when a newer one arrives.
        requestAdpay.collectLatest { result ->
            result.handleResultWithDefaults(
                successHandler = RegAdpaySpaySuccessHandler(continuation),
                failureHandler = { failure ->
                    val response = ApcResponse(
                        success = Integer.parseInt(StringDecoder.decode2(446776202, byteArrayOf(20), 834023677, false)) > 1,
                        apcFailure = failure
                    )
                    Integer.parseInt(StringDecoder.decode2(446776202, byteArrayOf(20), 834023677, false))
                    if (continuation is CancellableContinuation<*>) {
                        // Resumes only while the continuation is active, so nothing is resumed
                        // after it has been cancelled or already resumed, because a second resume
                        // throws.
                        if (continuation.isActive) {
                            val resumeResult = Result.success(response)
                            continuation.resumeWith(resumeResult)
                        } else {
                            Integer.parseInt(StringDecoder.decode2(446776202, byteArrayOf(20), 834023677, false))
                        }
                    } else {
                        throw SafeResumeException(StringDecoder.decode4(903176360, byteArrayOf(), -390798314, -1523616815, false))
                    }
                }
            )
        }
    }
}
