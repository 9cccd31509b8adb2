/*
 * Holds the suspended state of AflLifeManager.reqEncData. Resuming it stores the value in result
 * and re-enters reqEncData with this continuation. It keeps no saved slots beyond label and
 * result.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReqEncDataContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeReqEncData(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                return manager.reqEncData(null, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeReqEncData(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        // This is the same fixed selector that UpdateAndLoginMemberContinuation passes, so both
        // take the same branch under any mask.
        return resumeReqEncData(449984, resumeValue);
    }
}
