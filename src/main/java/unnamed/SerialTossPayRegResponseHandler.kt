/*
 * Handles a successful 0510S01 response by keeping the entries of resp.svo whose cdnoId equals the
 * one this handler holds. With no match, it resumes the caller at once with a successful
 * ApcResponseType wrapping the whole response. With matches, it passes the filtered entries,
 * cdnoId, akPh, scope and the continuation to TossPayRegManager.dispatchRegSubProcess, and does
 * not resume the continuation itself.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.SAPCMM0510S01Resp
import com.quasarix.monimopay.util.utils.SafeResumeException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class SerialTossPayRegResponseHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Any>>,
    private val manager: TossPayRegManager,
    private val cdnoId: String,
    private val akPh: String,
    private val scope: CoroutineScope
) : (SAPCMM0510S01Resp) -> Unit {
    override fun invoke(resp: SAPCMM0510S01Resp) {
        // Every match is kept, so two entries with the same cdnoId both reach the sub-process. An
        // empty svo list takes the no-match branch.
        val data = resp.svo.filter { it.cdnoId == cdnoId }
        when {
            data.isEmpty() -> {
                val result = ApcResponseType<Any>(
                    true,
                    resp,
                )
                val target: Continuation<ApcResponseType<Any>> = continuation
                if (target !is CancellableContinuation) {
                    throw SafeResumeException(
                        STLcnt.STLcok(-1765858270, byteArrayOf(), 941370427, -794496155, false)
                    )
                }
                // Resume only while the caller is still waiting
                if (target.isActive) {
                    val result = kotlin.Result.success(result)
                    target.resumeWith(result)
                }
            }

            else -> {
                TossPayRegManager.dispatchRegSubProcess(manager, cdnoId, akPh, data, scope, continuation)
            }
        }
    }
}
