/*
 * Holds the suspended state of AflLifeManager.login. On resumption it stores the incoming value
 * and calls login again with itself as the continuation. It carries one Int slot alongside three
 * object slots.
 */
package net.ib.android.smcard.refac.common.affiliate.data

import dispatch.ConstantProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoginContinuation(val manager: AflLifeManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var savedFirst: Any? = null
    /**
     * This is the only primitive slot among the continuations here. Like the other saved slots, it
     * is not touched in this class.
     */
    var savedInt = 0
    var savedSecond: Any? = null
    var savedThird: Any? = null

    // Only the selector that reduces to 6 resumes the suspended call.
    @Suppress("UNCHECKED_CAST")
    private fun resumeLogin(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x67230008 xor ConstantProvider.dispatchMask())) {
            6 -> {
                result = args[0] as Any?
                label = label or Int.MIN_VALUE
                // login takes five parameters here: two nulls, 0, false, and then this
                // continuation. The placeholders carry no state.
                return manager.login(null, null, 0, false, this)
            }

            else -> return null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return resumeLogin(selector, *args)
    }

    override fun invokeSuspend(resumeValue: Any?): Any? {
        return resumeLogin(38302, resumeValue);
    }
}
