/*
 * Holds the suspended state of the three-parameter AflLifeManager.checkAccount. resumeWith feeds
 * the resume value through invokeSuspend into result, then checkAccount is called again with this
 * object.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckAccountContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeCheckAccount(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                return manager.checkAccount(null, null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeCheckAccount(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        // ContinuationImpl's resumeWith calls this. A COROUTINE_SUSPENDED return leaves the
        // coroutine parked. Any other value, including null from the unmatched branch, is passed
        // on as the final result to completion.
        return resumeCheckAccount(641464, resumeValue);
    }
}
