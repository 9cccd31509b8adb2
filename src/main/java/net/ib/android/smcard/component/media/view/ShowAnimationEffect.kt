/*
 * Waits 500 ms, then sets the given flag to true.
 */
package net.ib.android.smcard.component.media.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAnimationEffect(
    isShowAnimation: MutableState<Boolean>
) {
    // If the coroutine is cancelled during this delay, the delay throws and the flag is left
    // unchanged.
    delay(500L)
    isShowAnimation.value = true
}
