/*
 * Animates scrollState to item 1 or item 0, depending on whether a decoded integer is greater than
 * 1.
 */
package com.quasarix.notification.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

class ScrollEffect4(
    private val scrollState: LazyListState
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The comparison is strict, so a decoded 1 falls through to the scroll to index 0.
        if (StringDecoder.decode(-687233185, -809692028, 500484469, 869236438, byteArrayOf(21), false).toInt() > 1) {
            scrollState.animateScrollToItem(1)
        } else {
            scrollState.animateScrollToItem(0)
        }
    }
}
