/*
 * A resumable continuation that stores its result, flags itself, and then calls
 * requestAppCardRegInfo on the card service again, passing itself back as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RegInfoContinuation(
    private val cardService: CardService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, following the coroutine convention for continuations
        // that are reused.
        label = label or Int.MIN_VALUE
        return cardService.requestAppCardRegInfo(null, 0, null, null, null, null, null, null, this)
    }
}
