/*
 * Passes on only values that are QuasarixAppStatus. Anything else, including null, is dropped, and
 * emit then returns at once without suspending.
 */
package com.quasarix.base

import com.quasarix.common.model.enums.QuasarixAppStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class AppStatusFilterCollector(private val collector: FlowCollector<*>) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is QuasarixAppStatus) {
      // Passes the status on to the downstream collector, suspending if it does.
      suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args =
          arrayOfNulls<Any>(if (StringDecoder.decode(-1654648736, byteArrayOf(-111), 1388608378, false).toInt() > 1) 2 else 1)
        // The array's size and the status slot depend on StringDecoder.decode results checked
        // against 1. The continuation goes to slot 1, and the array is sent to CallDispatcher3
        // with EMIT_STATE.
        args[if (StringDecoder.decode(-158214564, -1669902458, 1737189893, byteArrayOf(-116), false).toInt() > 1) 1 else 0] = value
        args[1] = continuation
        CallDispatcher3.dispatch(collector, CallDispatcher3.EMIT_STATE, args)
      }
    }
  }
}
