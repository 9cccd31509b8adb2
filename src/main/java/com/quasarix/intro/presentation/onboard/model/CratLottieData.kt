/*
 * Immutable pair of a string, which defaults to decoder output when omitted, and a Lottie
 * composition result.
 */
package com.quasarix.intro.presentation.onboard.model

import com.airbnb.lottie.compose.LottieCompositionResult
import unnamed.StringDecoder

public data class CratLottieData(
    val cratDvC: String = StringDecoder.STLcor(507056537, 1390216294, -1231460699, 370088514, byteArrayOf(), false),
    val lottieFirst: LottieCompositionResult
)
