/*
 * Loops a loaded Lottie composition forever on the given animatable, suspending until the caller's
 * coroutine is cancelled.
 */
package com.quasarix.health.presentation

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

suspend fun animateLottieComposition(
    webpResult: LottieCompositionResult,
    lottieAnimatable: LottieAnimatable,
) {
    // Null while loading or failed, so it returns without animating.
    webpResult.value?.let { composition ->
        lottieAnimatable.animate(
            composition = composition,
            iterations = LottieConstants.IterateForever,
        )
    }
}
