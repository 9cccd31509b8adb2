/*
 * Supplies a composable body for an AnimatedVisibility scope that draws a tooltip. It is a blue
 * rounded box holding the QR-scan hint in white text, with a small arrow image beneath it. A
 * start-aligned column stacks the two from top to bottom. The arrow is pinned to the column's end
 * edge, so its horizontal position follows the width of the text box above it.
 */
package com.quasarix.auth.presentation.cert.views.screen.unit

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import unnamed.STLcnt

/**
 * As an object, it holds a single lambda instance that every use of content shares.
 */
object ToolTipForScanBubbleContent {
    // Blue speech bubble with the QR scan hint and its arrow below it
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // wrapContentSize makes the box only as large as the text, and the 8dp rounded blue
            // fill covers the text's 10.5dp side and 5dp vertical padding, so that padding shows
            // as blue margin.
            Box(
                modifier = Modifier.wrapContentSize().background(color_0068FF, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
                content = {
                    Text(
                        text = stringResource(R.string.cert_import_text_qr_scan),
                        modifier = Modifier.padding(start = 10.5.dp, top = 5.dp, end = 10.5.dp, bottom = 5.dp),
                        color = color_FFFFFF,
                        style = quasarixTypography.style1420Regular
                    )
                }
            )
            // The 12x8dp arrow is aligned to the column's end, then shifted 32dp left and 1dp up,
            // so it overlaps the bottom edge of the box by one dp instead of leaving a seam.
            Image(
                painter = painterResource(R.drawable.icon_bubble_arrow_blue),
                contentDescription = STLcnt.STLcoq(-1171815157, -2047535105, 964897514, ByteArray(0), 1363466531, false),
                modifier = Modifier.size(12.dp, 8.dp).align(Alignment.End).offset(-32.dp, -1.dp)
            )
        }
    }
}
