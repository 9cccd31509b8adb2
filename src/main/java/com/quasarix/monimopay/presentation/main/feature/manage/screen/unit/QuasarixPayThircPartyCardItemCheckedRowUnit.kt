/*
 * Draws one selectable card row for a list of cards: a white, rounded, fixed-height box holding an
 * optional check icon, an optional card image and two lines of text. The row keeps no state of its
 * own. The caller passes the checked flag in `initChecked`, receives it back through `onChecked`
 * on a tap, and must recompose with the new value for the border and icon to change. The four
 * previews below render the row checked and unchecked, with and without the check icon and a card
 * drawable.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.AppInfoUtil
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Stateless, so every visual difference between checked and unchecked is read from `initChecked`
 * on each composition.
 */
@Composable
fun QuasarixPayThirdPartyCardItemCheckedRowUnit(
    initChecked: Boolean = false,
    isShowCheckIcon: Boolean = true,
    drawableIconByCardCode: Painter? = null,
    imagePathByCardCode: String? = null,
    cardFallBackImageRes: Int = 0,
    cardLabel: String,
    cardDetailLabel: String = StringDecoder.decodeString(818296702, -1781691302, -1019245144, byteArrayOf(), false),
    onChecked: ((Boolean) -> Unit)? = null,
) {
    // Runs on every composition, so it logs each redraw, not only each tap.
    Logger.e("initChecked: $initChecked / CurrentChecked: $initChecked")

    // Checked draws a 2dp border in color_0068FF, unchecked a 1dp border in color_E5E5E8, both
    // with 16dp corners. The background comes first in the chain, so it is painted underneath the
    // border.
    Row(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .height(96.dp)
            .border(
                width = if (!initChecked) 1.dp else 2.dp,
                color = colorResource(if (!initChecked) R.color.color_E5E5E8 else R.color.color_0068FF),
                shape = RoundedCornerShape(16.dp)
            )
            .clickable(onClick = {

                if (onChecked != null) {
                    // The callback gets the flag the row was drawn with, not its negation, so the
                    // caller decides the next value. With a null `onChecked` the row stays
                    // clickable but a tap runs nothing.
                    onChecked(initChecked)
                }


            })

    ) {
        // Of the fixed 96dp height, 24dp top and 24dp bottom padding leave 96 - 24 - 24 = 48dp for
        // content, which is exactly the height of the 32x48dp card image.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With the icon, content starts 20 + 34 + 16 = 70dp from the left edge. Without it,
            // the 4dp spacer makes that 20 + 4 = 24dp.
            if (isShowCheckIcon) {
                Box(
                    modifier = Modifier.size(34.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The drawable switches between the on and off check icons to match
                    // `initChecked`. It is placed inside a 34dp box.
                    Image(
                        painter = painterResource(
                            id = if (initChecked) R.drawable.icon_sub_check_on else R.drawable.icon_sub_check_off
                        ), contentDescription = null,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            } else {
                Spacer(modifier = Modifier.width(4.dp))
            }

            // A painter takes precedence over a path. If both are null, neither an image nor its
            // 18dp spacer is drawn, and the text follows the check area directly.
            if (drawableIconByCardCode != null) {
                Image(
                    painter = drawableIconByCardCode,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(32.dp, 48.dp)
                )
                Spacer(modifier = Modifier.width(18.dp))
            } else if (imagePathByCardCode != null) {
                // The path goes through `resolveText` in `AppInfoUtil`'s scope before loading. The
                // image is drawn rotated 90 degrees in the same 32x48dp box. If loading fails,
                // `cardFallBackImageRes` is used in its place.
                NetworkImage(
                    with(AppInfoUtil) { imagePathByCardCode.resolveText() },
                    modifier = Modifier.size(32.dp, 48.dp),
                    rotation = 90f,
                    errorImage = cardFallBackImageRes
                )
                Spacer(modifier = Modifier.width(18.dp))
            }

            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is held to one line and cut with an ellipsis, so long card names
                // cannot grow the fixed-height row.
                Text(
                    text = with(AppInfoUtil) { cardLabel.resolveText() },
                    style = QuasarixTypography.style1824Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // `weight(1f, false)` only lets the spacer take up to the leftover column height,
                // and the 0dp height keeps it at zero.
                Spacer(modifier = Modifier
                    .height(0.dp)
                    .weight(1f, false))
                // The detail text is also a single line, but with no overflow set it is clipped
                // rather than ellipsized.
                Text(
                    text = cardDetailLabel,
                    style = QuasarixTypography.style1620Regular,
                    maxLines = 1
                )
            }

        }
    }
}

/**
 * Checked state with no check icon and no card image, so only the border shows the selection.
 */
@Preview
@Composable
fun PreviewQuasarixPayQuasarixPayThirdPartyCardItemCheckedRowUnitScreenNotImage() {
    QuasarixPayThirdPartyCardItemCheckedRowUnit(
        initChecked = true,
        isShowCheckIcon = false,
        cardLabel = StringDecoder.decodeText(1837249998, 1453905867, byteArrayOf(), 66043257, false),
        cardDetailLabel = StringDecoder.decodeLabel(861726450, byteArrayOf(), -2093391279, 1265121437, -61423699, false)
    )
}

/**
 * Checked state with the check icon and a drawable card image.
 */
@Preview
@Composable
fun PreviewQuasarixPayThircPartyCardItemCheckedRowUnitScreenOn() {
    QuasarixPayThirdPartyCardItemCheckedRowUnit(
        initChecked = true,
        drawableIconByCardCode = painterResource(R.drawable.img_quasarix_a_blue),
        cardLabel = StringDecoder.decodeValue(byteArrayOf(), 1137524399, -435024325, false),
        cardDetailLabel = StringDecoder.decodeString(-156691164, 1104920436, -244071569, byteArrayOf(), false)
    )
}

/**
 * Unchecked state with neither icon nor image, which shows the thin grey border.
 */
@Preview
@Composable
fun PreviewQuasarixPayThirdPartyCardItemCheckedRowUnitScreenNotImageNotIcon() {
    QuasarixPayThirdPartyCardItemCheckedRowUnit(
        initChecked = false,
        isShowCheckIcon = false,
        cardLabel = StringDecoder.decodeText(1837249998, 1453905867, byteArrayOf(), 66043257, false),
        cardDetailLabel = StringDecoder.decodeLabel(861726450, byteArrayOf(), -2093391279, 1265121437, -61423699, false)
    )
}

/**
 * Unchecked state with the off check icon and a drawable card image.
 */
@Preview
@Composable
fun PreviewQuasarixPayThirdPartyCardItemCheckedRowUnitScreenOff() {
    QuasarixPayThirdPartyCardItemCheckedRowUnit(
        initChecked = false,
        drawableIconByCardCode = painterResource(R.drawable.img_quasarix_a_blue),
        cardLabel = StringDecoder.decodeEntry(-1959296740, 1027691975, byteArrayOf(), false),
        cardDetailLabel = StringDecoder.decodeBytes(byteArrayOf(), 480457707, 1076266672, 1916302078, 2140441160, false)
    )
}
