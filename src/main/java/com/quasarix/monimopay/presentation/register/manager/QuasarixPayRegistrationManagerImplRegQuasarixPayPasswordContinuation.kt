/*
 * Resumes a suspended regQuasarixPayPassword call: when invokeSuspend runs, it stores the
 * delivered outcome in result, marks label, and re-enters the manager function with null and this
 * object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quasarix.monimopay.presentation.register.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.STLcnt

private class RegQuasarixPayPasswordContinuation(
    private val manager: QuasarixPayRegistrationManagerImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Both possible operands, Integer.MIN_VALUE and -2147483647, have the sign bit set, so
        // label is always negative after this line whatever the parsed value.
        label = label or (if (Integer.parseInt(STLcnt.STLcop(-1024986851, -785130117,
                byteArrayOf(), 227065305, 2130593779, false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        return manager.regQuasarixPayPassword(null, this)
    }

}
