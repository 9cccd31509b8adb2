/*
 * Draws one white section of the traffic charge screen: a 12dp grey strip, a 40dp gap, a tappable
 * shadowed rounded card, then a 60dp gap. The card holds a bold title and a grey subtitle on the
 * left, with a grey arrow on the right. Tapping it sends a TrafficChargeCmd of type
 * CHANGE_POST_CARD to the view model's setTrafficCommand. The composable keeps no state of its
 * own, so the screen can respond to the tap only through that model. When no model is given, as in
 * the preview, the safe call makes taps do nothing.
 */
package com.quasarix.monimopay.presentation.traffic.screen.unit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeCmd
import com.quasarix.monimopay.presentation.traffic.data.TrafficChargeEventType
import com.quasarix.monimopay.presentation.traffic.viewmodel.TrafficChargeViewModel
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.shadow

import unnamed.StringDecoder

/**
 * Renders with the default modifier and a null model, so the card shows but clicking it sends no
 * command.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewTrafficChargeChangePostCardUnit() {
    TrafficChargeChangePostCardUnit()
}

/**
 * The model is optional. Its only use is as the target of the click command, and a null value
 * turns the click into a no-op.
 */
@Composable
fun TrafficChargeChangePostCardUnit(
    modifier: Modifier = Modifier,
    model: TrafficChargeViewModel? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.color_FFFFFF)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This grey strip, drawn full width above the gap, marks this section off from the content
        // above it.
        Spacer(
            modifier = modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(id = R.color.color_F7F8F9))
        )
        Spacer(modifier = modifier.height(40.dp))
        // Clickable is set on the full-width Box, not on the inner card. Taps on the 10dp side
        // margins around the drawn card therefore also send the command.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { model?.setTrafficCommand(TrafficChargeCmd(TrafficChargeEventType.CHANGE_POST_CARD)) },
            contentAlignment = Alignment.TopStart
        ) {
            // The fixed 108dp height bounds the inner row's fillMaxSize. After 6dp of vertical
            // padding on each side, the visible card is 108 - 12 = 96dp tall.
            Row(
                modifier = modifier
                    .height(108.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Padding comes before shadow and background, so the shadow and the rounded white
                // fill are drawn inside the inset area. Shadow comes before background, so it is
                // painted behind the fill. A -4dp Y offset moves the shadow upward.
                Row(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(horizontal = 10.dp)
                        .padding(vertical = 6.dp)
                        .shadow(
                            color = colorResource(id = R.color.color_23000000),
                            borderRadius = 16.dp,
                            blurRadius = 22.dp,
                            spread = 4.dp,
                            offsetX = 0.dp,
                            offsetY = (-4).dp
                        )
                        .background(
                            colorResource(R.color.color_FFFFFF),
                            RoundedCornerShape(16.dp)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the text column take all width left over after the arrow,
                    // which keeps the arrow pinned to the card's right edge.
                    Column(
                        modifier = modifier
                            .padding(start = 24.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each text is looked up through the current Context on every
                        // recomposition, so it follows the device locale.
                        Text(
                            LocalContext.current.getString(R.string.traffic_charge_text_10),
                            color = colorResource(id = R.color.color_0B0D0F),
                            style = quasarixTypography.style1620Bold
                        )
                        Spacer(
                            modifier = modifier.height(4.dp)
                        )
                        Text(
                            LocalContext.current.getString(R.string.traffic_charge_text_11),
                            color = colorResource(id = R.color.color_868A93),
                            style = quasarixTypography.style1420Regular
                        )
                    }
                    // The 24dp end padding mirrors the text column's 24dp start inset. The
                    // accessibility description comes from the decode call.
                    Image(
                        modifier = modifier.padding(end = 24.dp),
                        painter = painterResource(id = R.drawable.icon_arrow_14_gray_right),
                        contentDescription = StringDecoder.decode(-383165752, byteArrayOf(), -117481738, false),
                        alignment = Alignment.CenterEnd,
                    )
                }
            }
        }
        // This 60dp gap closes the section below the card.
        Spacer(
            modifier = modifier.height(60.dp)
        )
    }

}
