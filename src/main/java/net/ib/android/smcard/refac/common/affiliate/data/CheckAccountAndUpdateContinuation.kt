/*
 * Holds the suspended state of AflLifeManager.checkAccountAndUpdate. On resumption it records the
 * value it was resumed with and re-enters checkAccountAndUpdate with itself as the continuation.
 * The three saved slots are not touched here.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckAccountAndUpdateContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeCheckAccountAndUpdate(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                // args[0] is read without a size check, so reaching this branch through dispatch
                // with an empty argument array throws ArrayIndexOutOfBoundsException.
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // Both leading arguments are null, so checkAccountAndUpdate must take anything it
                // needs from this continuation.
                return manager.checkAccountAndUpdate(null, null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeCheckAccountAndUpdate(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeCheckAccountAndUpdate(181912, resumeValue);
    }
}
