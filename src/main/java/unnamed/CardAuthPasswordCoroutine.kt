/*
 * Builds a card password authentication request from the caller's card fields and the service's
 * pay configuration, sends it through the card auth client, and hands the outcome back by resuming
 * a caller-supplied cancellable continuation. The function collects the request's outcome flow,
 * and handleResultWithDefaults routes each result to one of two branches. The success branch wraps
 * the response fields in CardAuthResultData. The failure branch logs the failure and wraps it as
 * apcFailure. Both branches resume only while the continuation is still active, so a caller that
 * has been cancelled gets nothing.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.common.model.apc.CardAuthResultData
import com.quasarix.monimopay.data.model.registration.SAPCMM1101S01Req
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun CoroutineScope.cardAuthPasswordCoroutine(
    apcAuthService: ApcAuthService,
    oacdCdcoDvC: String,
    authReqType: String,
    oacdCnfmCardId: String,
    cardNumber1: String,
    cardNumber2: String,
    cardNumber3: String,
    cardNumber4: String,
    expireDate: String,
    cvc: String,
    cardPassword: String,
    continuation: CancellableContinuation<ApcResponseType<CardAuthResultData>>
) {
    val req = SAPCMM1101S01Req(apcAuthService.getPayConfigValue()).apply {
        cstMngtNo = mPayConfigValue.cstMngtNo
        this.oacdCdcoDvC = oacdCdcoDvC
        this.authReqType = authReqType
        this.oacdCnfmCardId = oacdCnfmCardId
        this.cardNumber1 = cardNumber1
        this.cardNumber2 = cardNumber2
        this.cardNumber3 = cardNumber3
        this.cardNumber4 = cardNumber4
        this.expireDate = expireDate
        this.cvc = cvc
        this.cardPassword = cardPassword
    }

    // Only the confirmation card id is logged; the card numbers, expiry date, CVC and password
    // held in req are not written to the log.
    Logger.ErrorLogger.log(
        ApcAuthService.TAG,
        "requestThirdPartyCardAuthPassword oacdCnfmCardId: ${req.oacdCnfmCardId}"
    )

    // collectLatest keeps this function suspended until the outcome flow completes, and a new
    // emission cancels any earlier handler that is still running.
    apcAuthService.getCardAuthClient().request1101S01(req).asOutcomes().collectLatest { result ->
        result.handleResultWithDefaults(
            onSuccess = { resp ->
                val cardAuthResultData = CardAuthResultData(
                    isSuccess = StringCipher.decrypt(-1811867753, 2081885831, -72400009, -1938454907, byteArrayOf(85), false)
                        .toInt() > 0,
                    oacdCnfmCardId = resp.oacdCnfmCardId,
                    cardAuthenticationSession = resp.cardAuthenticationSession,
                    oacdSesCrtDtm = resp.oacdSesCrtDtm,
                    oacdCdcoMbId = resp.oacdCdcoMbId,
                    oacdCdcoDvC = oacdCdcoDvC
                )
                val response = ApcResponseType(
                    success = StringCipher.decrypt(-1811867753, 2081885831, -72400009, -1938454907, byteArrayOf(85), false)
                        .toInt() > 0,
                    data = cardAuthResultData
                )
                val resumable: Continuation<ApcResponseType<CardAuthResultData>> = continuation
                if (resumable !is CancellableContinuation<*>) {
                    // The continuation is viewed as a plain Continuation and then narrowed back,
                    // because isActive, checked below, exists only on CancellableContinuation.
                    throw SafeResumeException(
                        StringCipher.decrypt(-1071076917, 2115486984, byteArrayOf(), 137411739, 1969321265, false)
                    )
                }
                // A cancelled caller is no longer waiting for the result
                if (resumable.isActive) {
                    // After this resume completes the continuation, isActive reads false, so any
                    // later emission skips the call instead of failing on a second resume.
                    resumable.resume(response)
                }
            },
            onFailure = { failure ->
                Logger.ErrorLogger.log(
                    ApcAuthService.TAG,
                    "requestThirdPartyCardAuthPassword onFailure : $failure"
                )

                val response = ApcResponseType<CardAuthResultData>(
                    success = StringCipher.decrypt(-1688491041, 682558722, byteArrayOf(-80), -1710936436, 489078542, false)
                        .toInt() > 1,
                    apcFailure = failure
                )
                val resumable: Continuation<ApcResponseType<CardAuthResultData>> = continuation
                if (resumable !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        StringCipher.decrypt(2068789083, -2068842805, -1569143221, 1910825937, byteArrayOf(), false)
                    )
                }
                if (resumable.isActive) {
                    // A failure is also delivered as a normal resume carrying apcFailure, not as
                    // an exception, so the caller reads success instead of catching.
                    resumable.resume(response)
                }
            }
        )
    }
}
