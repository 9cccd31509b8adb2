/*
 * Runs AppInitializer's invokeInitKakaoSdk step as a one-shot coroutine body. invoke builds a
 * fresh instance through create and calls invokeSuspend at once. That call makes two
 * CallDispatcher calls, checks label, runs the step and returns Unit without suspending.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class InitKakaoSdkCoroutine(
    val appInitializer: AppInitializer,
    continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Nothing in this class changes label, and each instance from create starts at 0.
     */
    var label: Int = 0

    fun create(value: Any?, continuation: Continuation<*>): InitKakaoSdkCoroutine =
        InitKakaoSdkCoroutine(appInitializer, continuation)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        create(scope, continuation).invokeSuspend(Unit)

    fun invokeSuspend(result: Any?): Any? {
        // The size is 1 when the decoded string parses above 1, otherwise 0. parseInt throws on
        // non-numeric text.
        val dispatchResult = CallDispatcher.dispatch(
            null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                    1941414190,
                    byteArrayOf(16),
                    1620232696,
                    false,
                )) > 1
            ) 1 else 0),
        )
        // Runs once; a non-zero label means an invalid resume.
        if (label != 0) {
            throw IllegalStateException(StringDecoder.decodeDataFirstOfFive(
                byteArrayOf(),
                560346106,
                -5228442,
                2011404195,
                -269511525,
                false,
            ))
        }
        // Storing result needs the second parse above 0 (one slot) and the first at most 1 (index
        // 0). Any other pair throws ArrayIndexOutOfBoundsException before the step runs.
        CallDispatcher.dispatch(
            null, CallDispatcher.logResult, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeDataThirdOfFour(
                    803686560,
                    1542022077,
                    byteArrayOf(-44),
                    1454432194,
                    false,
                )) > 0
            ) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeDataSecondOfThree(
                    1941414190,
                    byteArrayOf(16),
                    1620232696,
                    false,
                )) <= 1
            ) 0 else 1, result) }
        )
        AppInitializer.invokeInitKakaoSdk(appInitializer)
        return Unit
    }
}
