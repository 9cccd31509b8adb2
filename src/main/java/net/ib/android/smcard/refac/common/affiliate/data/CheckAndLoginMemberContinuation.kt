/*
 * Holds the suspended state of AflLifeManager.checkAndLoginMember. A resumption records the value
 * in result, sets the sign bit of label, and calls checkAndLoginMember again with this object as
 * its continuation.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CheckAndLoginMemberContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    /**
     * None of savedFirst, savedSecond or savedThird is read or written in this class. They are
     * slots that outside code may fill across a suspension.
     */
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeCheckAndLoginMember(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // label keeps its low bits as the state number, while the sign bit just set marks
                // this object as one being resumed.
                return manager.checkAndLoginMember(null, null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeCheckAndLoginMember(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeCheckAndLoginMember(928684, resumeValue);
    }
}
