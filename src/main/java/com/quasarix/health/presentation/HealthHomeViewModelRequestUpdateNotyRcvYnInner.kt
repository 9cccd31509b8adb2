/*
 * Coroutine body that saves the new notification setting and then reports back through onResult.
 * On label 0 it logs the resume value, boxes setEnable, sets the label from a decoded comparison
 * and starts dataStoreManager.putValue with a decoded preference key, returning the suspension
 * marker if the store suspends. On resumption, label 1 logs the resume value and continues to the
 * same reporting step that the non-suspending path reaches. The flag given to onResult is a
 * decoded boolean, not the outcome of the store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.quasarix.health.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher
import unnamed.StringDecoder

/**
 * Coroutine body that stores the new setting through the view model's data store manager
 * and then notifies [onResult].
 */
class HealthHomeViewModelRequestUpdateNotyRcvYnInner(
    private val model: HealthHomeViewModel, private val  setEnable: Boolean, private val  onResult: ((Boolean) -> Unit)?,
    continuation: Continuation<*>?,
) : SuspendLambda(
    2,
    continuation as Continuation<Any?>?,
), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 on first entry, 1 after a suspended store, and any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Copies the captured view model, flag and callback into a new instance bound to completion;
     * value, the launching scope, is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HealthHomeViewModelRequestUpdateNotyRcvYnInner(model, setEnable, onResult, completion)
    }

    /**
     * Called as the launched block: creates a fresh instance and runs it at once with a successful
     * Unit value, returning either Unit or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as HealthHomeViewModelRequestUpdateNotyRcvYnInner)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 stores [setEnable] and may suspend; label 1 resumes after the store.
     * Afterwards the boxed flag is passed to `onResult`.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspension marker compared below against the result of starting the store, to tell
        // whether putValue suspended.
        val coroutineSuspended = CallDispatcher.trace(null, CallDispatcher.COROUTINE_SUSPENDED, arrayOfNulls<Any>(if (StringDecoder.decode(
                986536150,
                1990648889,
                byteArrayOf(97),
                -2071216105,
                false
            ).toInt() > 1) 1 else 0))

        val hms = this
        when (hms.label) {
            0 -> {
                val method = CallDispatcher.logResult
                CallDispatcher.trace(null,method,(arrayOfNulls<Any>(if (StringDecoder.decode(
                    byteArrayOf(0),
                    -1137803961,
                    674414194,
                    557805831,
                    2007954284,
                    false
                ).toInt() > 0) 1 else 0)).also { it[if (StringDecoder.decode(
                    986536150,
                    1990648889,
                    byteArrayOf(97),
                    -2071216105,
                    false
                ).toInt() > 1) 1 else 0] = result.value })

                // The data store manager and the decoded key are read here so that the suspend
                // block below captures them.
                val dataStoreManager = model.dataStoreManager
                val preferenceKey = StringDecoder.decode(
                    -2001451432,
                    byteArrayOf(),
                    -25078539,
                    false
                )
                // setEnable is boxed through CallDispatcher.boxBoolean before it is written to the
                // store.
                val boxId = CallDispatcher.boxBoolean
                val boxedEnable = CallDispatcher.trace(null,boxId,arrayOfNulls<Any>(if (StringDecoder.decode(
                    byteArrayOf(0),
                    -1137803961,
                    674414194,
                    557805831,
                    2007954284,
                    false
                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(
                    986536150,
                    1990648889,
                    byteArrayOf(97),
                    -2071216105,
                    false
                ).toInt() > 1) 1 else 0] = setEnable }) as Boolean
                // The label must change before the store starts, because a suspended store resumes
                // this same instance through invokeSuspend; the new value, 1 or 0, comes from a
                // decoded comparison.
                hms.label = if (StringDecoder.decode(
                        byteArrayOf(0),
                        -1137803961,
                        674414194,
                        557805831,
                        2007954284,
                        false
                    ).toInt() > 0) 1 else 0
                // Starts the store with this instance as its continuation; if it returns the
                // suspension marker, this call returns it too and the rest runs on resumption,
                // otherwise execution goes straight on to the callback step.
                if (suspend { dataStoreManager.putValue(preferenceKey, boxedEnable) }.startCoroutineUninterceptedOrReturn(hms as Continuation<Unit>) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Reached when a suspended store resumes this instance; it logs the resume value and
            // then goes on to the callback step.
            1 -> {
                val method3 = CallDispatcher.logResult
                CallDispatcher.trace(null,method3,arrayOfNulls<Any>(if (StringDecoder.decode(
                    byteArrayOf(0),
                    -1137803961,
                    674414194,
                    557805831,
                    2007954284,
                    false
                ).toInt() > 0) 1 else 0).also { it[if (StringDecoder.decode(
                    986536150,
                    1990648889,
                    byteArrayOf(97),
                    -2071216105,
                    false
                ).toInt() > 1) 1 else 0] = result.value })
            }
            else -> {
                // Any other label is an unexpected resume and throws IllegalStateException with a
                // decoded message.
                throw IllegalStateException(StringDecoder.decode(
                    -1199478248,
                    byteArrayOf(),
                    -1850009777,
                    -1365400108,
                    1554780857,
                    false
                ))
            }
        }

        // Reached on both the direct path and the resumed path; with a null onResult nothing is
        // reported.
        val callback = onResult
        if (callback != null) {
            // The reported value is a decoded boolean, not the result of putValue.
            val resultFlag = StringDecoder.decode(
                    byteArrayOf(0),
                    -1137803961,
                    674414194,
                    557805831,
                    2007954284,
                    false
                ).toInt() > 0
            val boxId = CallDispatcher.boxBoolean
            val boxedResult = CallDispatcher.trace(null,boxId,arrayOfNulls<Any>(if (StringDecoder.decode(
                byteArrayOf(0),
                -1137803961,
                674414194,
                557805831,
                2007954284,
                false
            ).toInt() > 0) 1 else 0).also { it[0] = resultFlag }) as Boolean

            // The callback is called through CallDispatcher.invokeFunction with the boxed flag as
            // the only element of a one-slot argument array.
            val invokeId = CallDispatcher.invokeFunction
            CallDispatcher.trace(callback,invokeId,arrayOfNulls<Any>(1).also { it[0] = boxedResult })

        }
        return Unit
    }


}
