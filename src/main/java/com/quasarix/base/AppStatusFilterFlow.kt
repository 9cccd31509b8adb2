/*
 * Wraps a Flow<Any> so that its collector is reached only through AppStatusFilterCollector, which
 * keeps QuasarixAppStatus values. The collect itself is handed to CallDispatcher2 with the COLLECT
 * target, the wrapper and the caller's continuation.
 */
package com.quasarix.base

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher2
import unnamed.StringDecoder

class AppStatusFilterFlow(private val flow: Flow<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    val collector1 = AppStatusFilterCollector(collector)
    // Collects the source flow through the filtering collector.
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
      val args =
        arrayOfNulls<Any>(if (StringDecoder.decode(1821488549, byteArrayOf(-110), -1063560448, false).toInt() > 1) 2 else 1)
      // The array's size and both slots come from StringDecoder.decode results compared with
      // thresholds.
      args[if (StringDecoder.decode(284185198, -214905080, byteArrayOf(80), false).toInt() > 1) 1 else 0] = collector1
      args[if (StringDecoder.decode(-66048261, -1710646319, -531953151, 1989916162, byteArrayOf(9), false).toInt() > 0) 1 else 0] = completion
      CallDispatcher2.dispatch(flow, CallDispatcher2.COLLECT, args)
    }
  }
}
