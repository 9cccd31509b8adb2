/*
 * Keeps caller-owned Lottie progress and playing state in step with page selection; LaunchedEffect
 * restarts its block when the boolean key changes and also runs once on entering composition.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import unnamed.StringDecoder

@Composable
fun LottieSyncEffect(
    isCurrentPageSelected: Boolean,
    lottieProgress: MutableFloatState,
    isPlaying: MutableState<Boolean>
) {
    // Rewinds the Lottie progress and updates playback whenever the page's selection changes
    LaunchedEffect(isCurrentPageSelected) {
        if (isCurrentPageSelected) {
            lottieProgress.floatValue = 0f
            // Progress is zeroed before playback is set, so a newly selected page starts from
            // frame zero.
            isPlaying.value = StringDecoder.decodeStringKeyBefore(
                619471577, byteArrayOf(-118), -254965067, 1414265666, 587165329, false
            ).toInt() > 0
        } else {
            // Here the flag is written first and the rewind follows.
            isPlaying.value = StringDecoder.decodeStringKeyAfter(
                2100336406, -1599003799, -749730753, byteArrayOf(-106), -44354630, false
            ).toInt() > 1
            lottieProgress.floatValue = 0f
        }
    }
}
