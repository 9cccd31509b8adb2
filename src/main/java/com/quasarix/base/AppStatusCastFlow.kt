/*
 * Presents a Flow<QuasarixAppStatus> whose collect wraps the downstream collector in
 * AppStatusCastCollector. It then has CallDispatcher2 run the source flow's COLLECT target with
 * that wrapper and the caller's continuation.
 */
package com.quasarix.base

import com.quasarix.common.model.enums.QuasarixAppStatus
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher2
import unnamed.StringDecoder

class AppStatusCastFlow(private val flow: Flow<QuasarixAppStatus>) :
  Flow<QuasarixAppStatus> {
  override suspend fun collect(collector: FlowCollector<QuasarixAppStatus>) {
    val collector1 = AppStatusCastCollector(collector)
    // Collects the source flow through the casting collector.
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
      val args =
        arrayOfNulls<Any>(if (StringDecoder.decode(730725699, 92959553, byteArrayOf(27), 238309686, -1707029650, false).toInt() <= 3) 2 else 3)
      // The array's size and the slots for the wrapper and the continuation each come from a
      // StringDecoder.decode result checked against a threshold. The dispatcher receives the
      // source flow, the COLLECT target and this array.
      args[if (StringDecoder.decode(byteArrayOf(10), 66395330, 211358046, -1471944409, false).toInt() > 1) 1 else 0] = collector1
      args[if (StringDecoder.decode(byteArrayOf(-120), 921368683, 154357380, -258534475, false).toInt() > 0) 1 else 0] = completion
      CallDispatcher2.dispatch(flow, CallDispatcher2.COLLECT, args)
    }
  }
}
