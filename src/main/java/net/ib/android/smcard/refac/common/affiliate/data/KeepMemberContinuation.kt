/*
 * Holds the suspended state of AflLifeManager.keepMember. Resuming it stores the resume value and
 * re-enters keepMember with this continuation, so control returns to the manager rather than
 * staying here.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class KeepMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeKeepMember(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                return manager.keepMember(null, this)
            }

            else -> return null
        }
    }

    /**
     * This is the public entry point. It passes any selector and argument array on unchanged.
     * invokeSuspend follows the same path with a fixed selector.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeKeepMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeKeepMember(229782, resumeValue);
    }
}
