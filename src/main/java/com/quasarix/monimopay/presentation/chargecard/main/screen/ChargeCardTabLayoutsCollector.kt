/*
 * Collects Int values from a flow and, when a two-part condition holds, dispatches the
 * next-history method on actions.getNextHistory. Each value is compared with an Int obtained by
 * dispatching a scroll-state method on scrollState. Nothing is shared between emissions except the
 * two constructor fields.
 */
package com.quasarix.monimopay.presentation.chargecard.main.screen

import androidx.compose.foundation.ScrollState
import com.quasarix.monimopay.presentation.chargecard.main.model.data.ChargeCardMainActions
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.StringDecoder

class ChargeCardTabLayoutsCollector(
    val scrollState: ScrollState,
    val actions: ChargeCardMainActions
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The scroll-state Int is fetched twice: once to pick which decoded comparison forms the
        // first half (the one used when the Int is above zero), and once as the lower bound that
        // value must reach.
        if ((if ((CallDispatcher3.dispatch(
                    scrollState, CallDispatcher3.SCROLL_STATE_METHOD,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decode(byteArrayOf(38), 872166260, 55551319, 1812090635, false).toInt() > 1) 1 else 0
                    )
                ) as Int) > 0
            ) StringDecoder.decode(-457614554, 931612595, byteArrayOf(22), false).toInt() > 0
            else StringDecoder.decode(byteArrayOf(38), 872166260, 55551319, 1812090635, false).toInt() > 1) &&
            value >= (CallDispatcher3.dispatch(
                scrollState, CallDispatcher3.SCROLL_STATE_METHOD,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(38), 872166260, 55551319, 1812090635, false).toInt() > 1) 1 else 0
                )
            ) as Int)
        ) {
            // Reached only when both halves hold; as above, a decoded comparison sizes the empty
            // argument array at 0 or 1.
            CallDispatcher2.dispatch(
                actions.getNextHistory, CallDispatcher2.NEXT_HISTORY_METHOD,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(38), 872166260, 55551319, 1812090635, false).toInt() <= 1) 0 else 1
                )
            )
        }
    }
}
