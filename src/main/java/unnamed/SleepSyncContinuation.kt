/*
 * Continuation that carries HealthStepRepository.syncSleepData across suspensions by holding a
 * saved reference, label and result. On each resumption it re-enters syncSleepData with itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SleepSyncContinuation(
        private val owner: HealthStepRepository,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRef: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw Result is stored, and syncSleepData then receives this object with both times as
        // zero.
        this.result = result
        // sets the resumed flag so syncSleepData continues from its saved state
        this.label = this.label or (if(Integer.parseInt(STLcnt.STLcok(826470806, byteArrayOf(), 505503609, -1488257390, false))<= -2147483647) Int.MIN_VALUE else -2147483647)
        return this.owner.syncSleepData(0, 0, this)
    }
}
