/*
 * Adapts a block that takes a scope, a value and a continuation into a FlowCollector. Each emitted
 * value is passed, together with the stored scope, to the block through CallDispatcher3's INVOKE
 * target.
 */
package com.quasarix.base

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class ScopedBlockCollector<T>(
  private val function: (CoroutineScope, T, Continuation<Unit>) -> Any?,
  private val scope: CoroutineScope
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Runs the receiving block with the scope and the emitted value.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      val args =
        arrayOfNulls<Any>(if (StringDecoder.decode(-1875356178, byteArrayOf(125), 298065807, false).toInt() <= 4) 3 else 4)
      // The array's size and the slots for the scope, the value and the continuation are picked by
      // comparing StringDecoder.decode results with thresholds. The array goes to the dispatcher
      // with the block as its receiver.
      args[if (StringDecoder.decode(byteArrayOf(-32), -1565960744, -844585361, -1140483472, false).toInt() > 1) 1 else 0] = scope
      args[if (StringDecoder.decode(byteArrayOf(80), 834628482, -623828723, false).toInt() > 0) 1 else 0] = value
      args[if (StringDecoder.decode(-1678775780, -1083691392, byteArrayOf(115), 17820609, -1300030281, false).toInt() > 1) 2 else 1] = continuation
      CallDispatcher3.dispatch(function, CallDispatcher3.INVOKE, args)
    }
  }
}
