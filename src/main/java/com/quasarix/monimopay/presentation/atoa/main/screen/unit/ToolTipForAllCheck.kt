/*
 * Draws a blue speech-bubble tooltip with a close icon and an arrow below it, and fades it out
 * when the caller's visible flag turns false. The composable holds no state, so the caller owns
 * visibility and must flip the flag from its callbacks. Taps on the outer area run content, while
 * taps on the close icon or the arrow run onClick. A preview renders it visible with empty
 * callbacks.
 */
package com.quasarix.monimopay.presentation.atoa.main.screen.unit

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.monimopay.presentation.R

import unnamed.StringDecoder

/**
 * Shows the tooltip always visible; onClick is null, so the close icon and arrow do nothing here.
 */
@Preview
@Composable
fun PreviewQuasarixAToAMainScreen() {
    ToolTipForAllCheck(
        visible = true,
        content = {},
        onClick = null,
    )
}

@Composable
fun ToolTipForAllCheck(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // The offset comes after the padding, so it moves the drawn tooltip 10dp right and 119dp down
    // without changing the space it takes in layout.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(end = 25.dp)
            .offset(x = 10.dp, y = 119.dp)
            .clickable {
                // Inner clickables take their own taps first, so this runs only for taps outside
                // the close icon and the arrow.
                content()
            },
    ) {
        // Only the exit is set, so showing uses the default enter animation, while hiding is a
        // plain fade.
        AnimatedVisibility(
            visible = visible,
            exit = fadeOut(),
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The rounded blue background wraps the row tightly, so the text padding alone
                // sets the bubble's size.
                Box(
                    propagateMinConstraints = false,
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .wrapContentSize()
                        .background(
                            color = colorResource(id = R.color.color_0068FF),
                            shape = RoundedCornerShape(12.dp),
                        ),

                    ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The 12dp top padding matches the icon's top padding, so with the row
                        // aligned to the top, the text and the icon start on the same line.
                        Text(
                            text = stringResource(R.string.a2a_tooltip_2),
                            modifier = Modifier.padding(
                                start = 20.dp,
                                top = 12.dp,
                                end = 10.dp,
                                bottom = 14.dp,
                            ),
                            color = colorResource(id = R.color.color_FFFFFF),
                            style = QuasarixTypography.style1420Regular,
                        )

                        // When onClick is null, tapping this icon does nothing and the tooltip
                        // stays until the caller hides it.
                        Image(
                            painter = painterResource(id = R.drawable.icon_common_close_white_16_dp),
                            contentDescription = StringDecoder.decode(-507466842, byteArrayOf(), -639676219, -470198097, -851618838, false),
                            modifier = Modifier
                                .padding(
                                    top = 12.dp,
                                    end = 12.dp,
                                )
                                .clickable {
                                    onClick?.invoke()
                                },
                        )
                    }

                }

                // Speech-bubble arrow under the tooltip, aligned to the end
                Image(
                    painter = painterResource(id = R.drawable.icon_bubble_arrow_blue),
                    contentDescription = StringDecoder.decode(-507466842, byteArrayOf(), -639676219, -470198097, -851618838, false),
                    modifier = Modifier
                        .size(width = 12.dp, height = 8.dp)
                        .align(Alignment.End)
                        .offset(x = (-20).dp, y = (-1).dp)
                        .clickable {
                            // Runs the same callback as the close icon, so tapping the arrow also
                            // dismisses the tooltip through the caller.
                            onClick?.invoke()
                        },
                )
            }

        }
    }

}
