/*
 * Shows the status row for an on-site payment barcode: a payment label, a caller-supplied image, a
 * gap, and a remaining-time readout. The time comes from BarcodeValidManager.validTime. It is
 * first read from the flow's current value, then kept in step by collecting the flow inside a
 * LaunchedEffect. The clock icon and time text fade in while the time is above zero and fade out
 * once it is not. A preview draws the row with a new manager and a blank bitmap sized to the image
 * slot.
 */
package com.quasarix.monimopay.presentation.main.screen.unit

import android.content.res.Resources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.main.model.manager.BarcodeValidManager
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.util.convertValidTime
import kotlinx.coroutines.flow.collectLatest
import unnamed.Logger
import unnamed.STLcnt

@Composable
fun OnSitePaymentBarcodeStatusUnit(
    modifier: Modifier = defaultModifier,
    manager: BarcodeValidManager,
    painter: Painter,
    bufferWeight: Dp = 0.dp
) {
    // Holding the time in local state means only emissions from the collector below change it, and
    // each write recomposes the time text and the visibility check.
    var leftTime by remember {
        // Seeding from the current value lets the first frame show real time instead of starting
        // at zero and fading in on the first emission.
        mutableLongStateOf(manager.validTime.value)
    }

    // Keyed on Unit, so it starts once when the row enters composition and is cancelled when the
    // row leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running block when a newer value arrives, so the newest
        // time always wins.
        manager.validTime.collectLatest { time ->
            Logger.debug(null, "Valid Time: $time / ${time.convertValidTime()}")
            leftTime = time
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.m_pay_payment_sign),
            color = colorResource(R.color.color_868A93),
            style = quasarixTypography.style1420Regular
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painter,
            contentDescription = STLcnt.STLcor(-879753428, -359948895, -1384794291, 224376152, byteArrayOf(), false),
            modifier = Modifier
                .width(28.dp)
                .height(20.dp),
            contentScale = ContentScale.Fit
        )

        // A zero buffer lets the spacer take all remaining width
        if (bufferWeight == 0.dp) {
            // A zero base width plus weight 1 pushes the timer group to the end edge of the row.
            Spacer(modifier = Modifier
                .width(0.dp)
                .weight(1F))
        } else {
            // With a fixed gap, for example 12.dp, the timer sits 12dp after the image, and any
            // spare width is left after the timer.
            Spacer(modifier = Modifier.width(bufferWeight))
        }
        // The 61dp minimum keeps a slot for the timer even while it is hidden, so the row's width
        // does not shrink to nothing when the time runs out.
        Row(
            modifier = Modifier.widthIn(min = 61.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Zero and negative times both count as expired and hide the group.
            AnimatedVisibility(
                visible = (leftTime > 0L),
                enter = fadeIn(animationSpec = spring(stiffness = Spring.StiffnessMedium)),
                exit = fadeOut(animationSpec = spring(stiffness = Spring.StiffnessMedium))
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.icon_time_16_px),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // wrapContentWidth with a single line lets the text grow past the 61dp minimum
                    // instead of wrapping.
                    Text(
                        modifier = Modifier.wrapContentWidth(),
                        text = leftTime.convertValidTime(),
                        color = colorResource(R.color.color_868A93),
                        maxLines = 1,
                        style = quasarixTypography.style1420Regular
                    )
                }
            }

        }
    }
}

@Preview
@Composable
fun PreviewOnSitePaymentBarcodeStatusUnit() {

    // bufferWeight is left at 0.dp here, so the preview shows the flexible-spacer layout.
    OnSitePaymentBarcodeStatusUnit(
        modifier = Modifier.background(Color.White),
        manager = BarcodeValidManager(),
        painter = BitmapPainter(
            image = ImageBitmap(
                width = (28 * Resources.getSystem().displayMetrics.density).toInt(),
                height = (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )
    )
}
