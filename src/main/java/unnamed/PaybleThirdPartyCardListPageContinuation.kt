// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for `AppCardRegistrarImpl.fetchHvCards`.
 */
class PaybleThirdPartyCardListPageContinuation(
    val `this$0`: AppCardRegistrarImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Only label and result are kept; fetchHvCards takes no argument besides this continuation.
     */
    var label: Int = 0
    var result: Any? = null

    /**
     * Stores the resumed value in result, then re-enters fetchHvCards with this object and returns
     * its result.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`.value
        val decoded = Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(179099620, -255318869,
            -2037301630, byteArrayOf(), false))
        // The test against Int.MAX_VALUE always holds, so label always carries the sign bit after
        // this line.
        label = label or (if (decoded <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return `this$0`.fetchHvCards(this)
    }
}
