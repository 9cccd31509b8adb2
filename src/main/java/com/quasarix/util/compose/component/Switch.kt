/*
 * Two custom toggle controls whose checked state always comes from the caller; they only report
 * the requested new value through onCheckedChange. BasicAnimateSwitch draws a pill-shaped track
 * with a white thumb that slides between two pixel offsets, animated with a tween, and it ignores
 * repeat taps within 500ms. LabelAnimateSwitch shows two text labels over a rounded background,
 * and a white highlight box slides between them. The slide comes from an animated horizontal bias
 * that the private helper at the end of the file turns into an alignment state. The two preview
 * functions render each control.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_5A5B63
import com.quasarix.util.compose.theme.color_9095A1
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_F7F8F9
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlin.math.roundToInt

/*
    @file Switch.kt
    @desc custom Switch
 */

@Composable
fun BasicAnimateSwitch(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)? = null) {

    // 마지막 클릭 시각 (중복 클릭 방지용)
    var lastClickTime by remember { mutableLongStateOf(0L) }

    // Density is needed because the offset lambda below places the thumb with an IntOffset in
    // pixels, not dp.
    val sourceDensity = LocalDensity.current

    // Thumb rest positions: a 2dp inset when unchecked and 22dp when checked. A 24dp thumb at 22dp
    // ends at 46dp, which leaves the same 2dp gap inside the 48dp track.
    val start = with(sourceDensity) { 2.dp.toPx() }
    val end = with(sourceDensity) { 22.dp.toPx() }

    // The value moves between start and end over 200ms and is read inside the offset lambda, so
    // each frame shifts the thumb horizontally.
    val thumbOffset by animateFloatAsState(
        targetValue = if (!checked) start else end,
        animationSpec = tween(200),
        label = "custom switch"
    )

    // Corner radius 14dp is half the 28dp height, which gives fully round ends; the track colour
    // is color_0068FF when checked and color_9095A1 otherwise.
    Box(modifier = modifier
        .size(48.dp, 28.dp)
        .background(if (checked) color_0068FF else color_9095A1, RoundedCornerShape(14.dp))
        .clickable(interactionSource = null, indication = null) {
            // Debounce example: with an accepted click at 1000ms, a tap at 1300ms gives 300, which
            // is not over 500, so it is ignored; a tap at 1600ms gives 600 and passes. Because
            // lastClickTime starts at 0, the first tap always passes.
            val now = System.currentTimeMillis()
            // 500ms 이내 중복 클릭은 무시
            if (now - lastClickTime > 500L) {
                // The time is recorded only for accepted taps, so the 500ms window counts from the
                // last click that was reported.
                lastClickTime = now
                // The switch never flips itself: it passes the inverse of checked, and the thumb
                // moves only once the caller recomposes with the new value.
                onCheckedChange?.invoke(!checked)
            }
        }) {

        // A 24dp thumb centred vertically in the 28dp track leaves 2dp above and below.
        Canvas(
            Modifier
                .size(24.dp)
                .align(AbsoluteAlignment.CenterLeft)
                .focusable(false)
                .offset { IntOffset(thumbOffset.roundToInt(), 0) }
                .drawBehind {
                    // Worked sizes: thumbRadius = (24 - 2) / 2 = 11dp, shadowRadius = 11 + 4 =
                    // 15dp, and shadowStart = 11 / 15 ≈ 0.73 of the gradient radius.
                    val shadowWidth = 4.dp.toPx()
                    val thumbRadius = (size.minDimension - 2.dp.toPx()) / 2f

                    val shadowRadius = shadowWidth + thumbRadius
                    val shadowColor = Color(0x4C000000)
                    val shadowStart = thumbRadius / shadowRadius

                    // The repeated stop at shadowStart makes a hard edge: the gradient is fully
                    // transparent inside the 11dp core, jumps to shadowColor there, then fades out
                    // at 15dp.
                    val radialGradient_min_center_offs_alpha = arrayOf(
                        0.0f to shadowColor.copy(alpha = 0f),
                        shadowStart to shadowColor.copy(alpha = 0f),
                        shadowStart to shadowColor,
                        1.0f to shadowColor.copy(alpha = 0f)
                    )

                    // drawBehind paints this ring before the Canvas content, so the white circle
                    // covers the ring's inner part and about 3dp of shadow shows beyond the
                    // thumb's 12dp edge.
                    drawCircle(
                        brush = Brush.radialGradient(
                            *radialGradient_min_center_offs_alpha,
                            center = center,
                            radius = shadowRadius,
                            tileMode = TileMode.Clamp
                        ),
                        radius = shadowRadius,
                        center = center
                    )
                }
        ) {
            // With no radius or center given, the circle fills the canvas: radius 12dp, centred.
            drawCircle(
                color = Color.White,
            )
        }
    }
}

/**
 * A two-segment selector: the left label means checked and the right label means unchecked.
 * Tapping the segment that is not selected asks the caller to switch.
 */
@Composable
fun LabelAnimateSwitch(
                       //left label (checked)
                       onLabel: String,
                       //right label (unchecked)
                       offLabel: String,
                       checked: Boolean,
                       width: Dp = 60.dp,
                       onCheckedChange: ((Boolean) -> Unit)? = null) {

    val darkGray = color_0B0D0F
    val gray = color_5A5B63

    // This value is recomputed from checked on every recomposition: -1 aligns the highlight left
    // (checked) and 1 aligns it right.
    var horizontalBias = if (checked) -1f else 1f

    // One interaction source is shared by both label boxes.
    val interactionSource = remember { MutableInteractionSource() }

    // The animated bias passes through intermediate values such as 0, which centres the highlight
    // partway through the slide.
    val alignment = animateHorizontalAlignmentAsState(horizontalBias)
    // The selected label gets color_0B0D0F and the other gets color_5A5B63, chosen by the sign of
    // the bias.
    val introColor by animateColorAsState(if (horizontalBias < 0f) darkGray else gray, label = "")
    val toColor by animateColorAsState(if (horizontalBias < 0f) gray else darkGray, label = "")
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .height(40.dp)
            .background(color = color_F7F8F9, shape = RoundedCornerShape(10.dp))
    ) {

        // The Column fills the container minus 2dp, and its one child is placed by the animated
        // alignment. The child's width, width + 16dp, matches one label cell: the label box plus
        // 8dp of padding on each side.
        Column(
            modifier = Modifier
                .matchParentSize()
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = alignment.value
        ) {

            //bg
            Box(
                modifier = Modifier
                    .width(16.dp + width)
                    .fillMaxHeight()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .border(1.dp, color_E5E5E8, RoundedCornerShape(8.dp))
            )

        }
        // The Row is declared after the Column inside the Box, so the labels draw on top of the
        // sliding highlight.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .noRippleClickable(interactionSource) {
                    // This fires only when unchecked, so tapping the label that is already
                    // selected does nothing.
                    if(checked.not()) {
                        onCheckedChange?.invoke(true)
                        horizontalBias = horizontalBias * -1f
                    }
                }

            ) {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both labels use a fixed width × 20dp box, so the two cells stay equal
                    // however long the texts are.
                    Box(modifier = Modifier.size(width, 20.dp)) {
                        Text(
                            text = onLabel,
                            modifier = Modifier.padding(start = 8.dp),
                            color = introColor,
                            textAlign = TextAlign.Center,
                            style = quasarixTypography.style1520Regular
                        )
                    }
                }
            }

            // A 1dp gap separates the two label cells.
            Spacer(modifier = Modifier.width(1.dp))

            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .noRippleClickable(interactionSource) {
                    // Mirror of the left cell: it reports false only while checked.
                    if(checked ) {
                        onCheckedChange?.invoke(false)
                        horizontalBias = horizontalBias * -1f
                    }
                }
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(modifier = Modifier.size(width, 20.dp)) {
                        Text(
                            text = offLabel,
                            modifier = Modifier.padding(start = 8.dp),
                            color = toColor,
                            textAlign = TextAlign.Center,
                            style = quasarixTypography.style1520Regular
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the labelled switch with checked true, so the highlight sits under the first label.
 */
@Composable
fun PreviewLabelSwitch() {
    LabelAnimateSwitch(
            "바코드",
            "QR코드",
        true,
        onCheckedChange = {},
    )
}

/**
 * The checked values come from CheckProvider, and each one renders the basic switch with a no-op
 * callback.
 */
@Composable
@Preview
fun PreviewSwitch(@PreviewParameter(CheckProvider::class) checked: Boolean) =
        BasicAnimateSwitch(checked = checked, onCheckedChange = { })

/**
 * A default-spec float animation drives the bias, and derivedStateOf wraps it as a
 * BiasAlignment.Horizontal, which callers read through .value.
 */
@Composable
private fun animateHorizontalAlignmentAsState(targetValue: Float): State<BiasAlignment.Horizontal> {
        val bias by animateFloatAsState(targetValue, label = "")
        return derivedStateOf { BiasAlignment.Horizontal(bias) }
}
