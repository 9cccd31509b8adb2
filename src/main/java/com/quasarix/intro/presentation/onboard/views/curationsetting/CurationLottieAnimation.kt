/*
 * Plays a Lottie animation on an endless loop, centered horizontally in the enclosing Column, from
 * a composition result supplied by the caller. The caller's isPlaying flag starts and pauses it.
 * The composition value is nullable while loading.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ColumnScope.CurationLottieAnimation(
    compositionResultFirst: LottieCompositionResult,
    isPlaying: Boolean
) {
    val composition = compositionResultFirst.value
    // A scale of 1 and a zero offset leave size and position unchanged; the width fills the
    // column, and the ColumnScope align call centers it horizontally.
    val modifier = Modifier
        .scale(1f)
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .offset(y = 0.dp)
    // Below API 28 the animation is forced to software rendering; on newer versions Lottie picks
    // the mode itself.
    val renderMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        RenderMode.SOFTWARE
    } else {
        RenderMode.AUTOMATIC
    }
    // The animation repeats without end and is scaled to the full width, anchored at the top
    // center.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        isPlaying = isPlaying,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth,
        alignment = Alignment.TopCenter,
        renderMode = renderMode
    )
}
