/*
 * Extension helpers that format a countdown as minutes and zero-padded seconds, and draw a rounded
 * rectangle with a soft colored shadow behind a composable. The Int variant takes seconds and the
 * Long variant takes milliseconds.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Example: 125 gives 2 and 5, so "2:05"; minutes are not padded.
 */
fun Int.convertValidTime(): String {
    val minuteStr = this.div(60)
    val secondStr = this.rem(60)
    return "${minuteStr}:${secondStr.toString().padStart(2, '0')}"
}

fun Long.convertValidTime(): String {
    // Milliseconds are truncated to whole seconds: 65999 becomes 65, then "1:05".
    val seconds = this.div(1000).toInt()
    val minuteStr = seconds.div(60)
    val secondStr = seconds.rem(60)
    return "${minuteStr}:${secondStr.toString().padStart(2, '0')}"
}

fun Modifier.drawColoredShadow(
    innerColor: Color,
    outerColor: Color,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp
) = this.drawBehind {
    // The outer color's own alpha is replaced by 0.1.
    val shadowColor = outerColor.copy(alpha = 0.1f).toArgb()
    val backgroundColor = innerColor.toArgb()
    this.drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = backgroundColor
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // Fills the whole area with the inner color, and the shadow layer spreads beyond it by
        // shadowRadius, shifted by the offsets.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}
