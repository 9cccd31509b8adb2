/*
 * Holds the suspended state of the two-parameter AflLifeManager.checkAccount. On resumption it
 * stores the resume value and re-enters that overload with itself as the continuation. It keeps
 * only label and result.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckAccountViaAccessorContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    /**
     * Set from args[0] on each resumption before the manager is re-entered, so it always holds the
     * latest resume value.
     */
    var result: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeCheckAccountViaAccessor(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // This calls the two-argument checkAccount overload, not the three-argument one
                // used by CheckAccountContinuation.
                return manager.checkAccount(null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeCheckAccountViaAccessor(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeCheckAccountViaAccessor(708482, resumeValue);
    }
}
