/*
 * Draws a speech-bubble tooltip that fades in and out, plus a preview that shows it. The caller's
 * modifier gets padding and a tap handler, and that wraps everything. Inside, a blue rounded row
 * holds the formatted text and a close icon, and a small arrow image sits under the row. Tapping
 * the tooltip calls onTooltipClick, while the close icon calls the optional onClick.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * Preview entry point. The tooltip is visible only when the string from StringDecoder.decodeString
 * parses to an integer above zero. A result that is not a number makes toInt throw, so the preview
 * would fail rather than hide the tooltip.
 */
@Composable
fun PreviewQuasarixAToAMainScreen() {
    ToolTipForSimplePay(
        visible = StringDecoder.decodeString(byteArrayOf(), -1043978488, -1672148006, -1342400215, false).toInt() > 0,
        text = StringDecoder.decryptString(-1273191791, -1906053336, 1195767786, -515075116, byteArrayOf(), false),
        onTooltipClick = {}
    )
}

@Composable
fun ToolTipForSimplePay(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String,
    onTooltipClick : () -> Unit,
    onClick: (() -> Unit)? = null
) {
    // Padding comes before clickable, so the clickable region excludes it. The 5dp on the start
    // side and the 160dp at the bottom take up space but do not react to taps.
    val modifier = modifier
        .padding(start = 5.dp, bottom = 160.dp)
        .clickable {
            onTooltipClick()
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The visible flag drives the animation: an 800 ms fade-in and the default fade-out. Once
        // the exit fade finishes, the bubble leaves composition, but the padded outer Box stays in
        // the layout.
        AnimatedVisibility(
            visible,
            enter = fadeIn(animationSpec = tween(durationMillis = 800)),
            exit = fadeOut()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            color = colorResource(id = R.color.color_0068FF),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The caller's text fills the first argument of the a2a_tooltip_1 format
                        // string. The chained paddings add up to 12dp above and below, 20dp on the
                        // start side and 4dp on the end side, next to the close icon.
                        Text(
                            text = stringResource(id = R.string.a2a_tooltip_1, text),
                            color = colorResource(id = R.color.color_FFFFFF),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(vertical = 12.dp)
                                .padding(start = 20.dp, end = 4.dp),
                            style = quasarixTypography.style1420Regular
                        )
                    }

                    // The close icon has its own clickable, nested inside the outer one, so a tap
                    // on it goes to onClick. Because onClick is nullable, the tap does nothing
                    // when no handler is given.
                    Image(
                        painter = painterResource(id = R.drawable.icon_common_close_white_16_dp),
                        contentDescription = StringDecoder.decryptString(246580281, 413111114, -493611595, 428046787, byteArrayOf(), false),
                        modifier = Modifier
                            .padding(top = 12.dp, end = 12.dp)
                            .clickable {
                                onClick?.invoke()
                            },
                        alignment = Alignment.BottomCenter
                    )
                }

                // The arrow is the Column's second child, so it sits directly below the bubble
                // row, aligned to the start. It is 12 by 8 dp, shifted 20.5dp right and 1dp up, so
                // it overlaps the bubble's bottom edge by 1dp.
                Image(
                    painter = painterResource(id = R.drawable.icon_bubble_arrow_blue),
                    contentDescription = StringDecoder.decryptString(246580281, 413111114, -493611595, 428046787, byteArrayOf(), false),
                    modifier = Modifier
                        .size(12.dp, 8.dp)
                        .align(Alignment.Start)
                        .offset(20.5.dp, (-1).dp)
                )
            }
        }
    }
}
