/*
 * Renders one tappable menu row for the traffic screen: a title on the left and a grey right-arrow
 * icon at the far end. The title is drawn in a dark colour when enabled and a lighter one
 * otherwise.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.QuasarixTypography

import unnamed.StringDecoder

/**
 * When the caller omits enable, its default is recomputed on every call by decoding a value and
 * testing whether it is above zero.
 */
@Composable
fun TrafficMenuUnit(
    modifier: Modifier = Modifier,
    title: String,
    enable: Boolean = StringDecoder.decodeBlock(
        byteArrayOf(-22), -305182047, -1152649680, -1978352023, -904258772, false
    ).toInt() > 0,
    action: (() -> Unit)? = null
) {
    // The whole row is clickable whether or not enable is set; enable only changes the title
    // colour. A null action makes a tap do nothing.
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .height(60.dp)
            .fillMaxWidth()
            .clickable { action?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all leftover width, which pushes the arrow to the row's right
        // edge.
        Text(
            modifier = modifier.weight(1f),
            color = colorResource(id = if (enable) R.color.color_0B0D0F else R.color.color_CCD1DC),
            text = title,
            style = QuasarixTypography.style2024Regular
        )
        Image(
            painter = painterResource(id = R.drawable.icon_arrow_14_gray_right),
            contentDescription = StringDecoder.decodeArray(byteArrayOf(), 285363880, 422452565, false)
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun PreviewTrafficMenuUnit() {
    // The preview gets enable from a decoded value tested against 1, not 0 as in the default.
    TrafficMenuUnit(
        title = StringDecoder.decodeBytes(byteArrayOf(), 1008873093, 200049688, -1326177062, false),
        enable = StringDecoder.decodeKeyed(-1650060474, byteArrayOf(), -1849731122, false).toInt() > 1
    )
}
