/*
 * Runs AppInitializer's invokeInitSelveDex step as a one-shot coroutine body. invoke makes a fresh
 * instance through create and runs invokeSuspend directly. That call makes two CallDispatcher
 * calls, rejects a non-zero label, calls the static step and returns Unit, so the caller never
 * sees COROUTINE_SUSPENDED.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitSelveDexCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Only 0 passes the check in invokeSuspend, and this class never changes it.
     */
    var label: Int = 0

    fun create(value: Any?, continuation: Continuation<*>): InitSelveDexCoroutine =
        InitSelveDexCoroutine(appInitializer, continuation)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // The array size is 1 when the decoded string parses above 1, otherwise 0. A non-numeric
        // result throws NumberFormatException.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFifthOfFive(
                    1673141189,
                    -1490334819,
                    -1127186939,
                    -370893121,
                    byteArrayOf(106),
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            throw IllegalStateException(StringDecoder.decodeDataThirdOfFour(
                617726954,
                2100604650,
                byteArrayOf(),
                -496373476,
                false,
            ))
        }
        // set needs a one-slot array, meaning the second parse is above 0, and index 0, meaning
        // the first parse is at most 1. Any other pair throws ArrayIndexOutOfBoundsException.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataFirstOfFive(
                    byteArrayOf(-22),
                    688257976,
                    -212766316,
                    -1887281237,
                    871397135,
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataFifthOfFive(
                    1673141189,
                    -1490334819,
                    -1127186939,
                    -370893121,
                    byteArrayOf(106),
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        AppInitializer.invokeInitSelveDex(appInitializer)
        // Unit signals completion, and the body has no suspension point.
        return Unit
    }
}
