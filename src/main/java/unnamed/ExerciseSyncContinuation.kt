/*
 * Continuation that carries HealthStepRepository.syncExerciseData across suspensions by holding a
 * saved reference, a label and the last result. On resumption it re-enters syncExerciseData with
 * itself; the suppression lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ExerciseSyncContinuation(
        private val owner: HealthStepRepository,
        completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRef: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the Result wrapper itself, not an unwrapped value.
        this.result = result
        // sets the resumed flag so syncExerciseData continues from its saved state
        this.label = this.label or (if(Integer.parseInt(STLcnt.STLcop(1073267931, -829017899, byteArrayOf(), 225694873, 514610398, false))<= Int.MAX_VALUE) Int.MIN_VALUE else Int.MAX_VALUE)
        return this.owner.syncExerciseData(0, 0, this)
    }
}
