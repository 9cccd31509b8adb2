/*
 * Picks the scroll target from one decoded integer: above 1 animates to the second item, anything
 * else to the first.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class ScrollEffect3(
    private val scrollState: LazyListState
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // For example, 2 goes to index 1, while 0 or 1 goes to index 0.
        if (StringDecoder.decode(1377657102, byteArrayOf(56), -81658580, false).toInt() > 1) {
            scrollState.animateScrollToItem(1)
        } else {
            scrollState.animateScrollToItem(0)
        }
    }
}
