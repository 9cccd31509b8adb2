/*
 * Scrolls the given ScrollState down by a density-scaled distance, clamped to its maximum scroll
 * value. The distance passes through a chain of dispatch calls, with each result cast and fed to
 * the next. The steps are the float, then a DP value, then pixels on the given Density, then the
 * current scroll value plus that offset, then clamping against the maximum. The coroutine only
 * finishes once the animated scroll stops suspending.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.DensityCallDispatcher
import unnamed.FloatCallDispatcher
import unnamed.IntCallDispatcher
import unnamed.ScrollCallDispatcher
import unnamed.StringDecoder

// Scrolls further down by 60 units converted with the density, but never past the maximum scroll value.
suspend fun scrollToCardNumberError(
    density: Density,
    scrollState: ScrollState
) {
    Integer.parseInt(StringDecoder.decodeString(1985583258, 438598212, -1860797296, byteArrayOf(-119), false))
    Integer.parseInt(StringDecoder.decodeString(1985583258, 438598212, -1860797296, byteArrayOf(-119), false))
    // The base distance before any conversion. It is the only hard-coded step size, so a different
    // scroll amount means changing it here.
    val distance = 60f
    // The argument array's length and the slot written on the next line both come from integers
    // parsed from decoded text. parseInt throws NumberFormatException if that text is not an
    // integer.
    val dpArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLiteral(1508926960, 232561964, byteArrayOf(-90), -531783503, -446929269, false)) > 0) 1 else 0
    )
    dpArgs[if (Integer.parseInt(StringDecoder.decodeString(1985583258, 438598212, -1860797296, byteArrayOf(-119), false)) > 1) 1 else 0] = distance
    val distanceDp = FloatCallDispatcher.dispatch(null, FloatCallDispatcher.DP, dpArgs) as Float
    val toPxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLiteral(1508926960, 232561964, byteArrayOf(-90), -531783503, -446929269, false)) > 0) 1 else 0
    )
    toPxArgs[if (Integer.parseInt(StringDecoder.decodeString(1985583258, 438598212, -1860797296, byteArrayOf(-119), false)) > 1) 1 else 0] = distanceDp
    // The pixel Float is truncated toward zero by toInt, so a result of 150.7 gives an offset of
    // 150.
    val offset = (DensityCallDispatcher.dispatch(density, DensityCallDispatcher.TO_PX, toPxArgs) as Float).toInt()
    val valueArgsSize = if (Integer.parseInt(StringDecoder.decodeString(1985583258, 438598212, -1860797296, byteArrayOf(-119), false)) > 1) 1 else 0
    // This adds the offset to the scroll position read now, not to any earlier target. Calling the
    // function again therefore moves the view further each time.
    val currentValue = (ScrollCallDispatcher.dispatch(scrollState, ScrollCallDispatcher.VALUE, arrayOfNulls<Any>(valueArgsSize)) as Int) + offset
    val maxValue = ScrollCallDispatcher.dispatch(scrollState, ScrollCallDispatcher.MAX_VALUE, arrayOfNulls<Any>(0)) as Int
    // This clamps the target. For example, a current value of 400 plus 150 against a maximum of
    // 500 gives 500.
    val target = IntCallDispatcher.dispatch(null, IntCallDispatcher.MIN, arrayOf<Any?>(currentValue, maxValue)) as Int
    // If the dispatch returns the suspension marker, the coroutine waits until the continuation
    // passed in the arguments is resumed. Any other value returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        ScrollCallDispatcher.dispatch(
            null,
            ScrollCallDispatcher.ANIMATE_SCROLL_TO,
            arrayOf<Any?>(scrollState, target, null, continuation, 2, null)
        )
    }
}
