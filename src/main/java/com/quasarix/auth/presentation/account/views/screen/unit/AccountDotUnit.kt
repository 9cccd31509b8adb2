/*
 * Draws a 22 by 24 dp white rounded tile with a centered 6 dp blue dot, and picks its corner
 * radius and constraint handling at runtime from decoded values.
 */
package com.quasarix.auth.presentation.account.views.screen.unit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_FFFFFF

import unnamed.StringDecoder

@Composable
fun AccountDotUnit() {
    // The radius is 4 dp when the decoded number is above 3, and 3 dp otherwise.
    val cornerRadius = if (StringDecoder.decodeValue(1512718105, -1971051695, byteArrayOf(83), 1517878180, false).toInt() > 3) 4 else 3
    // When the decoded flag exceeds 1, the tile passes its minimum size to the dot, which can
    // enlarge it past 6 dp.
    Box(
        modifier = Modifier
            .width(22.dp)
            .height(24.dp)
            .background(
                color = color_FFFFFF,
                shape = RoundedCornerShape(cornerRadius.dp)
            ),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = StringDecoder.decodeFlag(714249026, byteArrayOf(), -1908669820, -26069471, false).toInt() > 1
    ) {
        // A 3 dp corner on a 6 dp square makes the dot a full circle.
        Box(
            modifier = Modifier
                .size(6.dp)
                .background(color_0068FF, RoundedCornerShape(3.dp)),
            contentAlignment = Alignment.TopStart
        ) {}
    }
}

/**
 * Renders the tile on its own, with no parameters.
 */
@Composable
private fun CertListScreenPreview() {
    AccountDotUnit()
}
