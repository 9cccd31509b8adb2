/*
 * Holds the suspended state of AflLifeManager.changeMember. When resumed, it stores the incoming
 * value in result, sets the sign bit of label, and calls changeMember again with itself as the
 * continuation.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChangeMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeChangeMember(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative selector can never give 6. A
        // divisor of zero from the mask would make this throw ArithmeticException.
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // Every argument except the continuation is null, so the re-entered call can get
                // its inputs only from this object.
                return manager.changeMember(null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeChangeMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeChangeMember(459558, resumeValue);
    }
}
