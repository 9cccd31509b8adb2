/*
 * Has the shape of a suspend lambda that starts event tracking on an AppInitializer. invoke builds
 * a fresh instance through create and runs invokeSuspend on it at once. invokeSuspend makes one
 * CallDispatcher call, requires label to be 0, and makes a second call carrying result. It then
 * calls AppInitializer.invokeStartEventTracking and returns Unit without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class StartEventTrackingCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * invokeSuspend throws unless this is 0.
     */
    var label: Int = 0

    /**
     * Only appInitializer carries over, and the new instance starts with label 0.
     */
    fun create(value: Any?, continuation: Continuation<*>): StartEventTrackingCoroutine =
        StartEventTrackingCoroutine(appInitializer, continuation)

    /**
     * Runs the body on a new instance, so this instance's label is never touched.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // The array has length 1 when the parsed number is greater than 1, otherwise length 0. A
        // string that does not parse makes parseInt throw NumberFormatException.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFifthOfFive(
                    -372335230,
                    1496462804,
                    -707333752,
                    1928908850,
                    byteArrayOf(-106),
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            // Thrown before any initializer work, so a second run never starts tracking twice.
            throw IllegalStateException(StringDecoder.decodeDataFourthOfFour(
                -1142704385,
                -641336599,
                658313588,
                byteArrayOf(),
                false,
            ))
        }
        // The array length is 1 when its own parsed number is above 0. result goes to index 0 when
        // the first parsed number is at most 1, otherwise index 1. The two values must agree for
        // set to stay in bounds.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFourthOfFive(
                    1091454717,
                    1932908141,
                    1521912106,
                    byteArrayOf(95),
                    -2127682917,
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataFifthOfFive(
                    -372335230,
                    1496462804,
                    -707333752,
                    1928908850,
                    byteArrayOf(-106),
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        // Runs synchronously, so the lambda always finishes in one step.
        AppInitializer.invokeStartEventTracking(appInitializer)
        return Unit
    }
}
