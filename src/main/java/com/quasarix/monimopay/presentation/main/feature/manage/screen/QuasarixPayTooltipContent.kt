/*
 * Draws a dark, rounded tooltip bubble that holds a message and a close icon, with a small arrow
 * image centred underneath. The class is itself a composable function taking an
 * AnimatedVisibilityScope, so an instance can be passed wherever such animated content is
 * expected. The scope parameter is not read in the body. The class keeps no state: tapping the
 * close icon only calls onToolTipDismiss, so actually hiding the tooltip is up to whoever supplies
 * that callback.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder

internal class QuasarixPayTooltipContent(
    private val onToolTipDismiss: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Bottom arrangement pushes the bubble and arrow to the bottom of whatever height the
        // column is given. Because the arrow is emitted last, it sits beneath the bubble and
        // points down at the target.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The fixed 270dp width bounds the message. With 20dp of horizontal padding on each
            // side and the icon beside it, long text wraps inside the bubble instead of widening
            // it.
            Box(
                Modifier
                    .width(270.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .background(
                        color = colorResource(id = R.color.color_0B0D0F),
                        shape = RoundedCornerShape(12.dp)
                    ),
            ) {
                Row(
                    Modifier
                        .align(alignment = Alignment.Center)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                ) {
                    Text(
                        text = stringResource(id = R.string.m_pay_management_samsung_card_tooltip),
                        style = QuasarixTypography.style1420Regular,
                        color = colorResource(id = R.color.color_FFFFFF)
                    )
                    // Only the close icon is clickable, not the whole bubble, so tapping the
                    // message text does not dismiss the tooltip.
                    Image(
                        modifier = Modifier
                            .padding(start = 5.dp, top = 1.dp)
                            .clickable { onToolTipDismiss() },
                        painter = painterResource(id = R.drawable.icon_common_close_white_16_dp),
                        contentDescription = stringResource(id = R.string.m_pay_management_tooltip_close),
                    )
                }
            }

            // The -2dp offset draws the arrow 2dp higher, overlapping the bubble's bottom edge so
            // no seam shows. Offset moves only the drawing, not the column's measured layout.
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(width = 12.dp, height = 8.dp)
                    .offset(y = (-2).dp),
                painter = painterResource(id = R.drawable.icon_arrow_10_black_expand_201),
                contentDescription = StringDecoder.decode(-1176627983, -1365221702, ByteArray(0), false),
            )
        }
    }
}
