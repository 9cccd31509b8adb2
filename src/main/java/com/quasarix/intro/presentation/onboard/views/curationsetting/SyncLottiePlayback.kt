/*
 * Switches Lottie playback for a pager page: the selected page starts playing, and any other page
 * stops.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming")
internal suspend fun syncLottiePlayback(
    isCurrentPageSelected: Boolean,
    lottieProgress: MutableFloatState,
    isPlaying: MutableState<Boolean>
) {
    if (isCurrentPageSelected) {
        lottieProgress.floatValue = 0f
        isPlaying.value = true
    } else {
        // Both branches reset progress to zero, so a page that becomes selected again starts from
        // the first frame.
        isPlaying.value = false
        lottieProgress.floatValue = 0f
    }
}
