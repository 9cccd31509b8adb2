/*
 * Has the shape of a suspend lambda that starts the service starter on an AppInitializer. invoke
 * builds a new instance and runs invokeSuspend on it. invokeSuspend makes one CallDispatcher call,
 * throws IllegalStateException if label is not 0, and logs result. It then calls
 * AppInitializer.invokeStartServiceStarter and returns Unit, never suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartServiceStarterCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Must be 0 for invokeSuspend to proceed.
     */
    var label: Int = 0

    /**
     * Keeps only appInitializer, so the new instance begins at label 0.
     */
    fun create(value: Any?, continuation: Continuation<*>): StartServiceStarterCoroutine =
        StartServiceStarterCoroutine(appInitializer, continuation)

    /**
     * Executes on a fresh instance, leaving this one's label at 0.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // The array has one slot when the parsed number exceeds 1, otherwise none. A non-numeric
        // string throws NumberFormatException.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataThirdOfThree(
                    1980922677,
                    -1366962330,
                    byteArrayOf(-117),
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            // Prevents the service starter from running on a repeated resume.
            throw IllegalStateException(StringDecoder.decodeDataSecondOfThree(
                1153175725,
                byteArrayOf(),
                -1559642382,
                false,
            ))
        }
        // One parsed number above 0 gives a one-slot array. Another picks index 0 (at most 1) or 1
        // for result. Both must match for set to stay in range.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFirstOfFour(
                    byteArrayOf(-14),
                    -417596821,
                    287901253,
                    1930771298,
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataThirdOfThree(
                    1980922677,
                    -1366962330,
                    byteArrayOf(-117),
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        // Runs synchronously, so Unit below is the final result.
        AppInitializer.invokeStartServiceStarter(appInitializer)
        return Unit
    }
}
