/*
 * Has the shape of a suspend lambda that starts the job scheduler on an AppInitializer. invoke
 * creates a fresh instance and runs invokeSuspend on it at once. invokeSuspend makes one
 * CallDispatcher call, rejects any label other than 0, and logs result. It then calls
 * AppInitializer.invokeStartJobScheduler and returns Unit without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartJobSchedulerCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * invokeSuspend runs its body only while this is 0.
     */
    var label: Int = 0

    /**
     * Copies only appInitializer, so each created instance starts at label 0.
     */
    fun create(value: Any?, continuation: Continuation<*>): StartJobSchedulerCoroutine =
        StartJobSchedulerCoroutine(appInitializer, continuation)

    /**
     * The work runs on the new instance, not on the receiver.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // Array length is 1 if the parsed number is over 1, else 0. parseInt throws
        // NumberFormatException on non-numeric text.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                    1943008824,
                    -1146813374,
                    byteArrayOf(105),
                    -785594290,
                    492548386,
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            // Stops a repeated resume before the scheduler is started again.
            throw IllegalStateException(StringDecoder.decodeDataFourthOfFive(
                -537417927,
                -444536087,
                496985515,
                byteArrayOf(),
                -407065116,
                false,
            ))
        }
        // Length comes from one parsed number (above 0 gives 1). The index for result comes from
        // another (at most 1 gives 0, else 1). set stays in bounds only when the two agree.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFirstOfThree(
                    byteArrayOf(-13),
                    955380270,
                    -1707009701,
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataThirdOfFive(
                    1943008824,
                    -1146813374,
                    byteArrayOf(105),
                    -785594290,
                    492548386,
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        // Runs synchronously, which is why the next line can return Unit as the finished value.
        AppInitializer.invokeStartJobScheduler(appInitializer)
        return Unit
    }
}
