/*
 * Draws one selectable card row for online payment: a card image rotated 90 degrees, a single-line
 * title, and a check icon at the end when checked is true. The row keeps no selection state of its
 * own. The caller supplies checked and receives taps through onCheckedChange, so the parent must
 * recompose the row with a new checked value before its look changes.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.NetworkImage
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.Logger
import unnamed.StringDecoder

@Composable
fun OnlinePayCardItemCheckedRowUnit(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    cardNumber: String,
    title: String,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {

    Logger.log(message = "initChecked: ${checked} / CurrentChecked: ${checked}")

    // Remembered so the same source survives recomposition; paired with indication = null below,
    // taps on the row show no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Keyed on both the callback and checked so the lambda is rebuilt when either changes; without
    // those keys it would keep sending the first checked value it captured. The callback receives
    // the current checked value, not its inverse, and a null callback makes the tap do nothing.
    val onClick: () -> Unit = remember(onCheckedChange, checked) {
        {
            if (onCheckedChange != null) {
                onCheckedChange(checked)
            }
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .padding(
                start = 24.dp,
                top = 0.dp,
                end = 18.dp,
                bottom = 0.dp
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // CardCompanyType.from derives the company from the card number; when it returns null,
            // errorImage falls back to 0.
            val type = CardCompanyType.from(cardNumber)

            NetworkImage(
                url = StringDecoder.STLcoo(-92549619, byteArrayOf(), -772193671, 1008109821, 1668514522, false),
                rotation = 90f,
                errorImage = type?.img ?: 0
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = title,
                color = colorResource(
                    when (checked) {
                        // Checked rows draw the title in color_0068FF, all others in color_0B0D0F.
                        true -> R.color.color_0068FF
                        else -> R.color.color_0B0D0F
                    }
                ),
                maxLines = 1,
                style = quasarixTypography.style1824Regular
            )

            // This weighted spacer takes the width left after the image and title, pushing the
            // check icon to the end edge.
            Spacer(modifier = Modifier.weight(1f))

            // Unchecked rows leave the end area empty rather than showing an off icon.
            if (checked) {
                Image(
                    painter = painterResource(R.drawable.icon_sub_check_on),
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewOnlinePayCardItemCheckedRowUnit() {
    // Previews the checked state on a white background.
    OnlinePayCardItemCheckedRowUnit(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth(),
        checked = true,
        cardNumber = StringDecoder.STLcoo(-92549619, byteArrayOf(), -772193671, 1008109821, 1668514522, false),
        title = StringDecoder.STLcor(1570473371, -368757171, -1129374388, -538043370, byteArrayOf(), false)
    )
}
