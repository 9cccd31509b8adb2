/*
 * Adapts a Flow of TossResult<String> to a single suspended caller. dispatchResult sends each
 * emitted value to its success or failure branch. Either branch wraps the outcome in an
 * ApcResponseType and resumes the shared continuation with it as a normal value. Because a
 * continuation resumes only once, only the first emission that reaches an active continuation is
 * delivered.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector

class CardRegistrationCollector(
    private val continuation: CancellableContinuation<ApcResponseType<out Any>>,
) : FlowCollector<TossResult<String>> {

    /**
     * The success flag is a decoded string parsed with toInt and compared with 0, and the payload
     * is rebuilt as a Pair from data's first and second.
     */
    override suspend fun emit(value: TossResult<String>) {
        value.dispatchResult(
            onSuccess = { data ->
                val result = ApcResponseType(
                    success = decodeString(
                        -28140896,
                        -952036919,
                        byteArrayOf(15),
                        191657085,
                        -807688007,
                        false
                    ).toInt() > 0,
                    data = Pair(data.first, data.second)
                )

                val target: Continuation<ApcResponseType<out Any>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        decodeString(-2021411468, -93261463, byteArrayOf(), -2029390326, false)
                    )
                }
                if (continuation.isActive) {  // CancellableContinuation의 상태 확인
                    continuation.resumeWith(Result.success(result))
                }
            },
            onFailure = { errorMessage ->
                val failureResult = ApcResponseType<String>(
                    success = decodeString(
                        -53873437,
                        1550374378,
                        byteArrayOf(44),
                        false
                    ).toInt() > 1,
                    apcFailure = errorMessage
                )

                val target: Continuation<ApcResponseType<out Any>> = continuation
                if (target !is CancellableContinuation<*>) {
                    throw SafeResumeException(
                        decodeString(-2021411468, -93261463, byteArrayOf(), -2029390326, false)
                    )
                }
                if (continuation.isActive) {
                    // Failures also resume with Result.success, so the caller sees them through
                    // apcFailure, with the flag taken from a comparison against 1.
                    continuation.resumeWith(Result.success(failureResult))
                }
            }
        )
    }
}
