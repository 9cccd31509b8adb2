/*
 * Runs AppInitializer's cache step as a one-shot coroutine body. invoke makes a fresh instance
 * through create and calls invokeSuspend at once. That call dispatches twice through
 * CallDispatcher, checks label, runs the step and returns Unit without ever suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitCacheCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    var label: Int = 0

    fun create(value: Any?, continuation: Continuation<*>): InitCacheCoroutine =
        InitCacheCoroutine(appInitializer, continuation)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // The array size is 1 if the decoded string parses to more than 1, otherwise 0. A
        // non-numeric decode throws NumberFormatException.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFirstOfFour(
                    byteArrayOf(-28),
                    1373103941,
                    -1933011538,
                    1813052421,
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            throw IllegalStateException(StringDecoder.decodeDataThirdOfFour(
                -1276012094,
                1831777247,
                byteArrayOf(),
                533346428,
                false,
            ))
        }
        // set works only when the second parse is above 0 and the first is at most 1, which gives
        // one slot at index 0. Any other pair throws ArrayIndexOutOfBoundsException.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataThirdOfThree(
                    1187081367,
                    -2007834420,
                    byteArrayOf(-46),
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataFirstOfFour(
                    byteArrayOf(-28),
                    1373103941,
                    -1933011538,
                    1813052421,
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        AppInitializer.invokeInitCache(appInitializer)
        // Returning Unit tells the caller that the body has completed.
        return Unit
    }
}
