// ContinuationImpl and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for the static helper `AppCardRegistrarImpl.callLoadCards`.
 */
class CardListContinuation(
    val registrar: AppCardRegistrarImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * L$0 to L$3 are slots for references the re-entered callLoadCards keeps across a suspension;
     * this class never reads them itself.
     */
    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var label: Int = 0
    var result: Any? = null

    /**
     * Saves the resumed value in result, then re-enters callLoadCards with null arguments and this
     * object, so any state travels in the fields above.
     */
    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = `result`.value
        val decoded = Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(),
            -1698851008, 77805938, 1063625985, 1909780759, false))
        // An Int can never exceed Int.MAX_VALUE, so this always sets the sign bit, which by
        // Kotlin's suspend convention marks a resumed call.
        label = label or (if (decoded <= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return AppCardRegistrarImpl.callLoadCards(registrar, null, null, null, this)
    }
}
