// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for `AppCardRegistrarImpl.reloadAll`.
 */
class CommonAttributesOfflineListContinuation(
    val `this$0`: AppCardRegistrarImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Two reference slots that reloadAll fills before it suspends.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Records the resumed value, then calls reloadAll once more with null and this continuation,
     * handing back whatever it returns.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`.value
        val decoded = Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(-1390722102, byteArrayOf(),
            1340278861, 1044869392, -101827502, false))
        // The comparison against Int.MAX_VALUE cannot fail, so this always ORs the sign bit into
        // label, marking a resumption.
        label = label or (if (decoded <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return `this$0`.reloadAll(null, this)
    }
}
