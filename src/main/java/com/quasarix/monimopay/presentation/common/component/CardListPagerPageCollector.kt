/*
 * Receives page indexes from a flow. The untyped emit converts each incoming value to an Int and
 * passes it to the Int overload, which logs the page and then calls onPageChanged.
 */
package com.quasarix.monimopay.presentation.common.component

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Invoker
import unnamed.Logger
import unnamed.StringDecoder

// Logs each emitted page and forwards it to onPageChanged.
class CardListPagerPageCollector<T>(
    @JvmField val onPageChanged: (Int) -> Unit
) : FlowCollector<Any?> {

    /**
     * The logger's flag and level are worked out on every call by parsing StringDecoder results as
     * integers; the level is 5 or 4.
     */
    suspend fun emit(i: Int) {
        Logger.log(
            Logger.INSTANCE, null, "LaunchedEffect page : " + i,
            Integer.parseInt(StringDecoder.decodeFirst(231151363, -1576983474, byteArrayOf(113), false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeSecond(1836450145, byteArrayOf(-127), -1565893289, false)) > 5) 5 else 4,
            null
        )
        // Runs only after logging, so the callback sees pages in the order they were emitted.
        onPageChanged.invoke(i)
    }

    override suspend fun emit(value: Any?) {
        // The value must be a Number or null, or the cast throws before anything is logged; the
        // argument array has size 0 or 1, depending on another parsed StringDecoder result.
        emit(
            Invoker.invoke(
                value as Number?, Invoker.INT_CONVERSION,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeFirst(231151363, -1576983474, byteArrayOf(113), false)) <= 1) 0 else 1
                )
            ) as Int
        )
    }
}
