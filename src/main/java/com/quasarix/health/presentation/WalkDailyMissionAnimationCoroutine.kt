package com.quasarix.health.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

import kotlinx.coroutines.CoroutineScope

/** Animates the progress bar to the target, or jumps there when it is below the visible minimum. */
internal fun runWalkProgressAnimation(
    targetProgress: Float,
    minProgressToShow: Float,
    animatedProgress: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {

    if (targetProgress >= minProgressToShow) {

        animatedProgress.animateTo(
            targetValue = targetProgress,
            animationSpec = tween(
                durationMillis = 1000,
                easing = FastOutSlowInEasing
            )
        )

    } else {

        animatedProgress.snapTo(targetProgress)

    }

}
