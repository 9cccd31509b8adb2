/*
 * Draws the header row of a card management list: a title, the card count, a help icon that opens
 * a tooltip, and a button that toggles edit mode. On each layout, the help icon stores its window
 * bounds in rectToolTipByCard and derives a tooltip offset in dp, measured from parentTop. Tapping
 * the icon recomputes that offset and shows the tooltip, or hides it when no bounds have been
 * recorded yet. The caller owns every state holder and reads offsetToolTipByCard and
 * showToolTipByCard to place and show the bubble. parentTop must use the same window pixel
 * coordinates as the icon bounds for the vertical offset to be meaningful.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.apc.Card
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.UtilityButton32
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_727780
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.DeviceUtils
import unnamed.Logger
import unnamed.STLcnt

/**
 * Offset math used by both the tap and layout paths: if the icon's left edge converts to 150 dp, x
 * becomes 150 - 14 = 136. If bottom minus parentTop converts to 150 dp, y becomes 150 + 10 = 160.
 * A bottom above parentTop yields a non-positive value, which is clamped to 0, so y becomes 10.
 */
@Composable
fun quasarixPayManageCardListHeader(
    localCards: List<Card>,
    source: MutableInteractionSource,
    isCardEdit: Boolean,
    onUpdateEditing: (Boolean) -> Unit,
    rectToolTipByCard: MutableState<Rect?>,
    context: Context,
    parentTop: MutableIntState,
    offsetToolTipByCard: MutableState<IntOffset>,
    showToolTipByCard: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.m_pay_management_registered_card),
            color = color_0B0D0F,
            textAlign = TextAlign.Start,
            style = quasarixTypography.style2024Bold
        )
        Spacer(modifier = Modifier.width(6.dp))
        // Shows the raw list size, so an empty list displays 0.
        Text(
            text = localCards.size.toString(),
            color = color_727780,
            textAlign = TextAlign.Start,
            style = quasarixTypography.style2024Regular
        )

        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier.size(width = 20.dp, height = 24.dp).onGloballyPositioned {
            }.noRippleClickable(
                interactionSource = source,
                onClick = {
                    val rect = rectToolTipByCard.value
                    if (rect != null) {
                        // A null rect means the icon has not been laid out yet, so there is no
                        // position to anchor the tooltip to.
                        Logger.log(message = "onHelp Rect: ${rectToolTipByCard.value}")

                        // Shifts the bubble 14 dp left of the icon's left edge and 10 dp below its
                        // bottom.
                        val toolTipOffset = IntOffset(14, 10)
                        val xDp = DeviceUtils.pxToDp(context = context, px = rect.left.toInt()).toInt()
                        val yDp =
                            DeviceUtils.pxToDp(context = context, px = (rect.bottom - parentTop.intValue).toInt()).toInt().takeIf { it > 0 }
                                ?: 0
                        // The offset is written before the visibility flag, so the tooltip appears
                        // at the freshly computed position rather than a stale one.
                        offsetToolTipByCard.value = IntOffset(
                            x = xDp - toolTipOffset.x,
                            y = yDp + toolTipOffset.y
                        )
                        showToolTipByCard.value = true
                        Logger.log(message = "onHelp ParentTop: ${parentTop.intValue} / BubbleOffset: ${offsetToolTipByCard.value}")
                    } else {
                        // Tapping before the first layout hides the tooltip instead of showing it
                        // at an unknown place.
                        showToolTipByCard.value = false
                    }
                }

            ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.size(20.dp).onGloballyPositioned { coordinates ->
                    // Recompute the tooltip position whenever the help icon's bounds change
                    val rect = coordinates.boundsInWindow()
                    // Skips all writes when the bounds are unchanged, so repeated layout passes
                    // leave the stored rect and offset as they are.
                    if (rectToolTipByCard.value != rect) {
                        // Storing the rect here is what lets the tap handler above find non-null
                        // bounds.
                        rectToolTipByCard.value = rect
                        val toolTipOffset = IntOffset(14, 10)
                        val xDp = DeviceUtils.pxToDp(context = context, px = rect.left.toInt()).toInt()
                        val yDp =
                            DeviceUtils.pxToDp(context = context, px = (rect.bottom - parentTop.intValue).toInt()).toInt().takeIf { it > 0 }
                                ?: 0
                        offsetToolTipByCard.value = IntOffset(
                            x = xDp - toolTipOffset.x,
                            y = yDp + toolTipOffset.y
                        )
                    }
                },
                painter = painterResource(id = R.drawable.icon_common_help_20_px),
                contentDescription = STLcnt.STLcog(ByteArray(0), -1482609810, -691345435, false),
            )
        }

        // The zero-width weighted spacer takes up the remaining row space, pushing the edit button
        // to the end of the row.
        Spacer(modifier = Modifier.width(0.dp).weight(1f))
        // The label shows the done text while editing and the edit text otherwise.
        UtilityButton32(
            modifier = Modifier.width(100.dp),
            text = if (isCardEdit) LocalContext.current.getString(R.string.m_pay_management_list_done) else LocalContext.current.getString(R.string.m_pay_management_list_edit),
            type = ButtonType.TERTIARY
        ) {
            // The header does not change isCardEdit itself; it passes the negated value to the
            // caller, which must supply the new value on the next recomposition.
            onUpdateEditing(!isCardEdit)
        }
    }
}
