/*
 * Holds the suspended state of AflLifeManager.registMember. On resumption it records the resume
 * value, sets the sign bit of label, and calls registMember again with itself as the continuation.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegistMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeRegistMember(selector: Int, vararg args: Any?): Any? {
        // Only the remainder matters. A selector outside the single matching case returns null
        // without touching result or label.
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                return manager.registMember(null, null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeRegistMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeRegistMember(9580, resumeValue);
    }
}
