/*
 * Compose helpers: spacers sized from chained Int defaults, a density-based dp-to-sp conversion, a
 * click modifier with no ripple that throttles taps, and a shake modifier that vibrates and swings
 * horizontally when its flag turns true. Both modifiers use composed, so each call site keeps its
 * own remembered state.
 */
package com.quasarix.util.compose.theme

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.quasarix.util.android.DeviceUtil
import kotlin.math.roundToInt

/**
 * The rightmost parameter in the default chain that a caller passes wins, e.g. HeightSpacer(size =
 * 4, dp = 8) gives 8.dp because space and height default to dp.
 */
@Composable
fun HeightSpacer(modifier: Modifier = Modifier, size: Int = 0, value: Int = size, dp: Int = value, space: Int = dp, height: Int = space) {
    Spacer(modifier = modifier.height(height.dp))
}

/**
 * Same default chain as HeightSpacer, applied to width.
 */
@Composable
fun WidthSpacer(modifier: Modifier = Modifier, size: Int = 0, value: Int = size, dp: Int = value, space: Int = dp, width: Int = space) {
    Spacer(modifier = modifier.width(width.dp))
}

/**
 * The result depends on the current density, including its font scale, so it can change across
 * screens or settings.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit {
    return with(LocalDensity.current) { dp.toSp() }
}

fun Modifier.noRippleClickable(
    interactionSource: MutableInteractionSource,
    enable: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit
): Modifier = composed {
    // Starting at 0 lets the first tap always pass, since current time minus 0 exceeds 500.
    val clickTms = remember {
        mutableLongStateOf(0L)  // 记录上一次点击的时间
    }
    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel, onClick = {
                val current = System.currentTimeMillis()
                val diffTms = current - clickTms.longValue
                if (diffTms > 500) {  // 限制点击频率
                    // Only accepted clicks update the time, so after an accepted tap at 1000 ms, a
                    // tap at 1400 is ignored and one at 1600 runs.
                    clickTms.longValue = current
                    onClick.invoke()
                }
            },
        ),
    )
}

fun Modifier.shake(isShake: Boolean): Modifier = composed {
    val shake = remember {
        Animatable(0f)
    }
    val ctx = LocalContext.current
    // Keyed on isShake, so the effect reruns only when the flag changes; staying true does not
    // replay it.
    LaunchedEffect(isShake) {
        if (!isShake) {
            return@LaunchedEffect
        }
        DeviceUtil.runVibrator(ctx, 400)
        // Eleven swings alternate between +5 and -5, starting and ending at +5, each on a very
        // stiff spring, before settling back to 0.
        for (index in 0..10) {
            if (index % 2 == 0) {
                shake.animateTo(
                    targetValue = 5f, animationSpec = spring(
                        stiffness = 100_000f
                    )
                )
            } else {
                shake.animateTo(
                    targetValue = -5f, animationSpec = spring(
                        stiffness = 100_000f
                    )
                )
            }
        }
        shake.animateTo(
            targetValue = 0f
        )
    }
    // The animated value is rounded and used as a horizontal pixel offset.
    return@composed offset { IntOffset(shake.value.roundToInt(), 0) }
}
