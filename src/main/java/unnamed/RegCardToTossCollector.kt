/*
 * Turns the outcome of a card registration call into an ApcResponseType and resumes the waiting
 * coroutine with it. A successful response goes into data and a failure into apcFailure. In each
 * branch the success flag comes from decoding a string at run time, parsing it as an integer and
 * comparing it with a threshold. A continuation that is not cancellable makes the branch throw
 * SafeResumeException. One that is no longer active is left untouched.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510I01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RegCardToTossCollector(
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0510I01Resp>>
) {
    suspend operator fun invoke(outcome: Outcome<SAPCMM0510I01Resp>) {
        outcome.handleResultWithDefaults(
            { resp ->
                val target: Continuation<ApcResponseType<SAPCMM0510I01Resp>> = continuation
                // toInt throws NumberFormatException if the decoded text is not an integer. The
                // flag is true only when the parsed value is above 0.
                val response: ApcResponseType<SAPCMM0510I01Resp> = ApcResponseType(
                    success = StringDecoder.decodeTwoKeysBytesTwoKeys(
                        2037940567, -1075324134, byteArrayOf(42), -1637478014, -812468817, false
                    ).toInt() > 0,
                    data = resp
                )
                // Only a cancellable continuation that is still active gets resumed
                if (target !is CancellableContinuation) {
                    // The exception message is also produced by decoding at run time, so no
                    // readable text appears here.
                    throw SafeResumeException(
                        StringDecoder.decodeTwoKeysBytesKey(
                            172582300, -968907145, byteArrayOf(), 1197879634, false
                        )
                    )
                }
                // A continuation that was cancelled or already resumed reports inactive, so a
                // later outcome cannot resume it a second time.
                if (target.isActive) {
                    target.resume(response)
                }
            },
            { failure ->
                val target: Continuation<ApcResponseType<SAPCMM0510I01Resp>> = continuation
                // The same parse-and-compare scheme applies here, but the threshold is 1 rather
                // than 0 as in the success branch.
                val response: ApcResponseType<SAPCMM0510I01Resp> = ApcResponseType(
                    success = StringDecoder.decodeBytesThenThreeKeys(
                        byteArrayOf(-49), 1768675182, 716039332, 420452846, false
                    ).toInt() > 1,
                    apcFailure = failure
                )
                // Only a cancellable continuation that is still active gets resumed
                if (target !is CancellableContinuation) {
                    throw SafeResumeException(
                        StringDecoder.decodeBytesThenFourKeys(
                            byteArrayOf(), -808535614, 353742455, -232153635, -1201967457, false
                        )
                    )
                }
                // This guard mirrors the success branch, so a failure that arrives after
                // cancellation is dropped without resuming.
                if (target.isActive) {
                    target.resume(response)
                }
            }
        )
    }
}
