package com.quasarix.health.presentation

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

import kotlinx.coroutines.CoroutineScope

/** Plays the walking animation endlessly once its composition has loaded. */
internal fun playWalkingLottie(
    walkingComposition: LottieCompositionResult,
    walkingAnimatable: LottieAnimatable,
): suspend CoroutineScope.() -> Unit = {

    walkingComposition.value?.let { composition ->

        walkingAnimatable.animate(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )

    }

}
