/*
 * Draws a payment tooltip bubble: a flipped arrow image above a blue rounded box holding a message
 * and a close icon. The class holds a MutableState flag supplied by the caller, and clicking the
 * close icon sets that flag to false. Hiding the tooltip is left to whichever code reads the flag.
 * Content is an extension on AnimatedVisibilityScope, so it can only be called where such a
 * receiver is in scope, such as inside an AnimatedVisibility content lambda.
 */
package com.quasarix.monimopay.presentation.main.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.StringDecoder

/**
 * show is shared with the caller. This class only ever writes false to it and never sets it back
 * to true.
 */
class QuasarixPayPaymentTooltip(
    private val show: MutableState<Boolean>
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The drawable is drawn upside down by rotate, and align(End) pins it to the right
            // edge of the column rather than the start.
            Image(
                modifier = Modifier
                    .size(12.dp, 8.dp)
                    .align(Alignment.End)
                    .rotate(180f)
                    .offset(20.dp, (-1).dp),
                painter = painterResource(R.drawable.icon_bubble_arrow_blue),
                contentDescription = StringDecoder.STLcoj(ByteArray(0), -1428850667, 534243836, -659230528, false)
            )

            // wrapContentSize keeps the bubble only as large as the text plus the icon. The
            // background is filled in the 12 dp rounded shape.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        shape = RoundedCornerShape(12.dp),
                        color = color_0068FF
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The 20 dp start padding sets the bubble's left inset. The 4 dp end padding is
                // the only gap between the text and the close icon.
                Text(
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(start = 20.dp, end = 4.dp),
                    text = stringResource(R.string.m_pay_payment_tooltip),
                    color = color_FFFFFF,
                    style = quasarixTypography.style1420Regular
                )

                // Padding comes before clickable, so the 12 dp top and end padding fall outside
                // the touch target.
                Image(
                    modifier = Modifier
                        .padding(top = 12.dp, end = 12.dp)
                        .clickable {
                            // This write is the only dismissal path. Any composable reading show
                            // recomposes with false.
                            show.value = false
                        },
                    painter = painterResource(R.drawable.icon_common_close_white_16_dp),
                    contentDescription = stringResource(R.string.m_pay_management_tooltip_close),
                    alignment = Alignment.Center
                )
            }
        }
    }
}
