/*
 * Turns a successful registration response, an Int paired with a RegTossCardResp, into an
 * ApcResponseType and resumes the waiting coroutine with it. It works like RegCardFailureHandler:
 * it uses the same continuation type, throws the same exception for a non-cancellable
 * continuation, and drops the result without error when the continuation is no longer active.
 */
package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.util.utils.SafeResumeException
import kotlin.Pair
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class RegCardSuccessHandler(
    private val continuation: CancellableContinuation<ApcResponseType<Pair<Int, RegTossCardResp>>>
) : Function1<Pair<Int, RegTossCardResp>, Unit> {

    override fun invoke(response: Pair<Int, RegTossCardResp>) {
        // The response is copied into a new Pair with the same first and second values, and the
        // leading flag comes from comparing a decoded value with 0.
        val result = ApcResponseType(
            StringDecoder.decode(byteArrayOf(118), 1290634360, -1887460496, 1162941919, -111160434, false).toInt() > 0,
            Pair<Int, RegTossCardResp>(
                first = response.first,
                second = response.second
            )
        )
        StringDecoder.decode(byteArrayOf(-94), -1792459451, 1724986472, false).toInt()

        // Only a cancellable continuation may be resumed here
        val target: Continuation<ApcResponseType<Pair<Int, RegTossCardResp>>> = continuation
        val cancellable = target as? CancellableContinuation<*>
            ?: throw SafeResumeException(StringDecoder.decode(-2037252107, -1205318832, byteArrayOf(), false))

        if (cancellable.isActive) {
            target.resumeWith(Result.success(result))
        } else {
            StringDecoder.decode(byteArrayOf(-94), -1792459451, 1724986472, false).toInt()
        }
    }
}
