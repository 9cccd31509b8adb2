/*
 * Paints drop shadows behind composable content and reads two screen facts from the composition.
 * Both shadow modifiers draw in drawBehind, so the shadow lies under the element's own content.
 * shadowDouble hands each layer to drawShadow, which uses the same geometry as shadow but takes
 * the size and style as arguments.
 */
package com.quasarix.util.compose.util

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp,
) = this.then(
    drawBehind {
        val shadowColor = color.toArgb()
        this.drawIntoCanvas {
            // A new Paint on each draw keeps one call's mask filter out of the next; the blur is
            // set on the platform paint underneath.
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()

            // Spread pushes the left and top edges outward and the offset then shifts them: at
            // density 2, spread 4dp and offsetX 2dp give left = -8 + 4 = -4 px.
            val leftPixel = (0f - spread.toPx()) + offsetX.toPx()
            val topPixel = (0f - spread.toPx()) + offsetY.toPx()
            // Right and bottom grow by spread and shift by the offset, from the measured size of the element.
            val rightPixel = this.size.width + spread.toPx() + offsetX.toPx()
            val bottomPixel = this.size.height + spread.toPx() + offsetY.toPx()

            // A zero blur skips the mask filter, leaving a hard-edged rounded rectangle.
            if (blurRadius != 0.dp) {
                frameworkPaint.maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
            }
            frameworkPaint.color = shadowColor

            // Both corner radii take borderRadius, so the corners are circular.
            it.drawRoundRect(
                left = leftPixel,
                top = topPixel,
                right = rightPixel,
                bottom = bottomPixel,
                radiusX = borderRadius.toPx(),
                radiusY = borderRadius.toPx(),
                paint = paint,
            )
        }
    }
)

fun Modifier.shadowDouble(
    firstShadow: ShadowData,
    secondShadow: ShadowData,
) = this.then(
    drawBehind {
        // The first shadow is painted before the second, so where they overlap the second covers
        // it.
        drawShadow(
            width = this.size.width,
            height = this.size.height,
            shadowData = firstShadow,
        )
        drawShadow(
            width = this.size.width,
            height = this.size.height,
            shadowData = secondShadow,
        )
    }
)

/**
 * Width and height come in as pixels, while the spread, offsets and radii in shadowData are Dp and
 * are converted with this scope's density.
 */
fun DrawScope.drawShadow(
    width: Float,
    height: Float,
    shadowData: ShadowData,
) {
    this.drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        val leftPixel = (0f - shadowData.spread.toPx()) + shadowData.offsetX.toPx()
        val topPixel = (0f - shadowData.spread.toPx()) + shadowData.offsetY.toPx()
        val rightPixel = width + shadowData.spread.toPx() + shadowData.offsetX.toPx()
        val bottomPixel = height + shadowData.spread.toPx() + shadowData.offsetY.toPx()

        if (shadowData.blurRadius != 0.dp) {
            frameworkPaint.maskFilter = (BlurMaskFilter(shadowData.blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
        }
        frameworkPaint.color = shadowData.color.toArgb()

        it.drawRoundRect(
            left = leftPixel,
            top = topPixel,
            right = rightPixel,
            bottom = bottomPixel,
            radiusX = shadowData.borderRadius.toPx(),
            radiusY = shadowData.borderRadius.toPx(),
            paint = paint,
        )
    }
}

@Composable
fun getStatusBarHeight(): Float {
    // safeDrawing also counts cutouts and other system bars, so its top can be larger than the
    // status bar alone; the pixel value is returned in dp as a plain Float.
    val windowInsets = WindowInsets.safeDrawing
    val statusBarHeightPx = windowInsets.getTop(LocalDensity.current)
    return LocalDensity.current.run { statusBarHeightPx.toDp().value }
}

@Composable
fun isLargeScreen(): Boolean {
    val configuration = LocalConfiguration.current
    // screenWidthDp follows the current orientation, so rotating can change the answer; a width of
    // exactly 420 is not large.
    return configuration.screenWidthDp > 420.dp.value
}
