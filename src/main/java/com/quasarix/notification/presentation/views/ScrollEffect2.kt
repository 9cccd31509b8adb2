/*
 * Animates the list to item 1 when a decoded integer exceeds 1, and otherwise to item 0,
 * suspending until the scroll ends.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class ScrollEffect2(
    private val scrollState: LazyListState
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A decoded value of exactly 1 still scrolls to the top.
        if (StringDecoder.decode(-626103113, byteArrayOf(90), 1548949866, -1389076104, 62593429, false).toInt() > 1) {
            scrollState.animateScrollToItem(1)
        } else {
            scrollState.animateScrollToItem(0)
        }
    }
}
