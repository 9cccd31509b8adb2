/*
 * Lets a QuasarixAppStatus collector take untyped values: each value is cast to QuasarixAppStatus
 * and then passed to CallDispatcher3 with the wrapped collector and the EMIT_STATE target.
 */
package com.quasarix.base

import com.quasarix.common.model.enums.QuasarixAppStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class AppStatusCastCollector(private val collector: FlowCollector<QuasarixAppStatus>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // The cast throws for null or for any value that is not a QuasarixAppStatus, so the upstream
    // must emit only statuses.
    val status = value as QuasarixAppStatus
    // Passes the status on to the downstream collector, suspending if it does.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      val args =
        arrayOfNulls<Any>(if (StringDecoder.decode(325401781, byteArrayOf(), -958405568, 1386202250, 1331550910, false).toInt() > 1) 2 else 1)
      // The array's size and the status slot come from StringDecoder.decode results compared with
      // fixed thresholds, and the continuation is always written to slot 1.
      args[if (StringDecoder.decode(-1656605018, -1194477265, 790636694, -1349048022, byteArrayOf(), false).toInt() > 1) 1 else 0] = status
      args[1] = continuation
      CallDispatcher3.dispatch(collector, CallDispatcher3.EMIT_STATE, args)
    }
  }
}
