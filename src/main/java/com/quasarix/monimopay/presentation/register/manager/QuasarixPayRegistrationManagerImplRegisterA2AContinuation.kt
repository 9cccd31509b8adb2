/*
 * Resumes a suspended registerA2A call: invokeSuspend keeps the delivered outcome in result, marks
 * label, and calls registerA2A again with two null arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quasarix.monimopay.presentation.register.manager

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import unnamed.STLcnt

private class RegisterA2AContinuation(
    private val manager: QuasarixPayRegistrationManagerImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var `L$0`: Any? = null
    var `L$1`: Any? = null
    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `I$0`: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Whichever branch is chosen, the value ORed in has the sign bit set (Integer.MIN_VALUE or
        // -2147483647), so label always ends up negative.
        label = label or (if (Integer.parseInt(STLcnt.STLcor(-1025515056, -440246426, 1499458713, -1834096704,
                byteArrayOf(), false)) <= -2147483647) Integer.MIN_VALUE else -2147483647)
        return manager.registerA2A(null, null, this)
    }

}
