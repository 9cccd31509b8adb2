/*
 * Holds the suspended state of AflLifeManager.updateMember. When resumed, it stores the resume
 * value in result and calls updateMember again with itself as the continuation.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    /**
     * This is overwritten from args[0] on every matching resumption, so an earlier value is not
     * kept.
     */
    var result: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeUpdateMember(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                return manager.updateMember(null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeUpdateMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeUpdateMember(382966, resumeValue);
    }
}
