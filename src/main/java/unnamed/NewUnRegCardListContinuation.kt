// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for `AppCardRegistrarImpl.checkPending`.
 */
class NewUnRegCardListContinuation(
    val `this$0`: AppCardRegistrarImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Three reference slots that checkPending keeps across a suspension.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Records the resumed value, then re-enters checkPending with null arguments and this
     * continuation, passing its return straight up.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`.value
        val decoded = Integer.parseInt(StringDecoder.decodeSecondBytesTwoKeys(-1293522904, byteArrayOf(),
            1746385849, false))
        // Whichever branch runs, the sign bit ends up set; only the else branch also sets bit 0.
        label = label or (if (decoded <= -2147483647) Int.MIN_VALUE else -2147483647)
        return `this$0`.checkPending(null, null, this)
    }
}
