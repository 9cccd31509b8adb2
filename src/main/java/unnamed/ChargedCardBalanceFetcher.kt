/*
 * Requests the charged balance for one card identifier through the sync service and returns the
 * outcome to a suspended caller through the supplied continuation. A success response becomes
 * ApcResponse with success true and the response as data. A failure becomes ApcResponse with
 * success false and the error in apcFailure. The caller owns the continuation, and the isActive
 * checks keep a cancelled caller from being resumed.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponse
import com.quasarix.monimopay.data.model.management.SAPCMM0104S05Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

class ChargedCardBalanceFetcher(
    private val cardRepository: CardRepository,
    private val cdnoId: String,
    private val continuation: CancellableContinuation<ApcResponse>
) {
    suspend operator fun invoke() {
        val cardService = cardRepository.cardService
        // The request is built from the card service, the function id that service reports from
        // getFnctId, and the card identifier given to this class.
        val req = SAPCMM0104S05Req(cardService, cardService.getFnctId(), cdnoId)
        Logger.d(null, "requestChargedCardBalance CdNoID: $cdnoId")
        // collectLatest cancels the handling of an earlier emission when a newer one arrives, so a
        // late result can replace a stale one. Once a result has resumed the continuation, it is
        // no longer active, and later results are skipped.
        cardRepository.syncService.request0104S05(req).collectLatest { result ->
            result.handleResultWithDefaults(
                onSuccess = { resp ->
                    Logger.d(null, "onSuccess : $resp")
                    val apcRes = ApcResponse(success = true, data = resp)
                    // Only a cancellable continuation is resumed, and only while it is still active
                    val target: Continuation<ApcResponse> = continuation
                    if (target !is CancellableContinuation) {
                        throw SafeResumeException(STLcnt.STLcoi(-416952235, -1546001327, byteArrayOf(), false))
                    }
                    if (target.isActive) {
                        // Resuming hands apcRes back at the caller's suspension point; a success
                        // result carries data and no failure.
                        target.resume(apcRes)
                    }
                },
                onFailure = { error ->
                    Logger.d(null, "onFailure : ${error.msgCode} / ${error.message}")
                    val apcRes = ApcResponse(success = false, apcFailure = error)
                    // Only a cancellable continuation is resumed, and only while it is still active
                    val target: Continuation<ApcResponse> = continuation
                    if (target !is CancellableContinuation) {
                        throw SafeResumeException(
                            STLcnt.STLcop(-2105586417, -127646615, byteArrayOf(), -1985975827, -304917388, false)
                        )
                    }
                    if (target.isActive) {
                        // A failure result carries no data, so callers should read apcFailure
                        // whenever success is false.
                        target.resume(apcRes)
                    }
                }
            )
        }
    }
}
