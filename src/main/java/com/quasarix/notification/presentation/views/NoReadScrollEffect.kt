package com.quasarix.notification.presentation.views

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.StringDecoder

/**
 * Scrolls the notification list to the first or second item, chosen from a decoded value.
 */
class NoReadScrollEffect(
    private val scrollState: LazyListState
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (StringDecoder.decode(1198160392, -1712459304, byteArrayOf(-52), -789558445, 452470460, false).toInt() > 1) {
            scrollState.animateScrollToItem(1)
        } else {
            scrollState.animateScrollToItem(0)
        }
    }
}
