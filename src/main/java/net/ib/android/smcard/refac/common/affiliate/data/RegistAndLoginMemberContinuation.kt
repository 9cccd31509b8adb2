/*
 * Holds the suspended state of AflLifeManager.registAndLoginMember. A resume value goes through
 * invokeSuspend into result, and then registAndLoginMember is re-entered with this object as its
 * continuation.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegistAndLoginMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeRegistAndLoginMember(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // Both regular arguments are null, so anything the call needs across the
                // suspension must be held in this object's fields.
                return manager.registAndLoginMember(null, null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeRegistAndLoginMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        // If the fixed selector fails to match, null comes back and resumeWith treats it as the
        // completed value.
        return resumeRegistAndLoginMember(268078, resumeValue);
    }
}
