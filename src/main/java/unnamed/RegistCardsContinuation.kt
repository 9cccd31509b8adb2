// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for `AppCardRegistrarImpl.verifyCards`.
 */
class RegistCardsContinuation(
    val `this$0`: AppCardRegistrarImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * I$0 and I$1 keep two Int values, and L$0 to L$6 keep seven references, across a suspension
     * of verifyCards.
     */
    var `I$0`: Int = 0
    var `I$1`: Int = 0
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `L$4`: Any? = null
    var `L$5`: Any? = null
    var `L$6`: Any? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Keeps the resumed value in result, then calls verifyCards again with three nulls and this
     * object, returning its result unchanged.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`.value
        val decoded = Integer.parseInt(StringDecoder.decodeFifthBytesFourKeys(-1802632938, -147200625,
            -1339933935, -1738135758, byteArrayOf(), false))
        // Both choices set the sign bit. -2147483647 equals Int.MIN_VALUE plus 1, so the else
        // branch also sets bit 0. parseInt throws if the decoded text is not numeric.
        label = label or (if (decoded <= -2147483647) Int.MIN_VALUE else -2147483647)
        return `this$0`.verifyCards(null, null, null, this)
    }
}
