/*
 * Moves a progress value to its target, easing over one second at or above the threshold and
 * snapping below it.
 */
package com.quasarix.health.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween

suspend fun animateWalkProgress(
    targetProgress: Float,
    minProgressToShow: Float,
    animatedProgress: Animatable<Float, AnimationVector1D>
) {
    // For example, target 0.1 with threshold 0.1 animates, while 0.05 snaps.
    if (targetProgress >= minProgressToShow) {
        // A newer call on the same animatable interrupts this animation.
        animatedProgress.animateTo(
            targetValue = targetProgress,
            animationSpec = tween(1000, easing = EaseInOut),
        )
    } else {
        // Below the visible threshold the bar jumps to the value without animating
        animatedProgress.snapTo(targetValue = targetProgress)
    }
}
