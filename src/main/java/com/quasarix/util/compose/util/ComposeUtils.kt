/*
 * Small Compose helpers: an interpolated TextStyle animation, a hex-to-Color parser with a
 * fallback, and a click modifier that throttles repeated taps. Each helper stands alone and shares
 * no state with the others.
 */
package com.quasarix.util.compose.util

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import com.quasarix.util.compose.theme.noRippleClickable

@Composable
fun animateTextStyleAsState(
    targetValue: TextStyle,
    animationSpec: AnimationSpec<Float> = spring(),
    finishedListener: ((TextStyle) -> Unit)? = null,
): State<TextStyle> {
    // Progress runs from 0 to 1, and lerp blends the two remembered styles by it.
    val animatable = remember { Animatable(0f) }
    val previousValue = remember { mutableStateOf(targetValue) }
    val targetValueState = remember { mutableStateOf(targetValue) }
    val value = remember(animatable.value) {
        derivedStateOf {
            lerp(previousValue.value, targetValueState.value, animatable.value)
        }
    }
    LaunchedEffect(targetValue, animationSpec) {
        // Starting from the current blended style lets an interrupted animation go on from where
        // it stood: halfway from fontSize 12 to 20, the new start is 16.
        previousValue.value = value.value
        targetValueState.value = targetValue

        animatable.snapTo(0f)
        animatable.animateTo(1f, animationSpec)

        // A new target cancels this effect before it gets here, so the listener fires only for
        // animations that finish.
        finishedListener?.invoke(value.value)
    }
    return value
}

fun getHexToColor(hex: String?, defaultColor: Color): Color {
    if (hex != null) {
        try {
            // Whitespace and every '#' are removed, so "  #FF0000 " becomes "FF0000".
            val hex = hex.trim().replace("#", "")
            return when (hex.length) {
                6 -> {
                    Color(android.graphics.Color.parseColor("#${hex}"))
                }

                // parseColor reads eight digits as alpha first, then red, green and blue.
                8 -> {
                    Color(android.graphics.Color.parseColor("#${hex}"))
                }

                else -> defaultColor
            }

        } catch (e: Exception) {
            // If any exception occurs, return the default color
            return defaultColor
        }
    }
    // Return the default color if the hex code is null
    return defaultColor
}

// Ignores clicks arriving within intervalMillis of the last accepted click
fun Modifier.noDoubleClick(
    intervalMillis: Long = 500L,
    onClick: () -> Unit
): Modifier = this.composed {
    // composed gives each element its own timestamp, and starting at 0 lets the first click
    // through once the time since boot reaches the interval.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    noRippleClickable(
        interactionSource = interactionSource,
        onClick = remember(intervalMillis, onClick) {
            {
                val currentTime = SystemClock.elapsedRealtime()
                // elapsedRealtime is not moved by wall-clock changes. With the default 500: after
                // a click accepted at 1000, a click at 1300 is dropped and one at 1500 passes;
                // dropped clicks don't reset the timer.
                if ((currentTime - lastClickTime.longValue) >= intervalMillis) {
                    lastClickTime.longValue =
                        currentTime
                    onClick()
                }
            }
        },
    )
}
