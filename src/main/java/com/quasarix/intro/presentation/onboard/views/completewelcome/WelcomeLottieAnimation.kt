/*
 * Fills the available space with a Lottie animation whose composition comes from compositionResult
 * and whose frame comes from welcomeLottieState. Playback is therefore driven from outside, by
 * whoever advances that state.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

/**
 * Animated content that plays the welcome Lottie driven by the given animation state.
 */
@OptIn(ExperimentalAnimationApi::class)
internal class WelcomeLottieAnimation(
    private val welcomeLottieState: LottieAnimationState,
    private val compositionResult: LottieCompositionResult
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // This is null until the composition has loaded, and LottieAnimation accepts a null
        // composition.
        val composition = compositionResult.value

        LottieAnimation(
            modifier = Modifier.fillMaxSize(),
            composition = composition,
            progress = { welcomeLottieState.progress }
        )
    }
}
