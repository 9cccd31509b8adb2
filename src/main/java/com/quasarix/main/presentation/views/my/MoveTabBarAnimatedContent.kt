/*
 * Draws the pill behind the selected tab during an animated transition. The pill is a full-size
 * box filled with color_0068FF and given a shadow in the same color, with a selected MoveTabItem
 * showing contentLabel centred inside it.
 */
package com.quasarix.main.presentation.views.my

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.color_0068FF

import unnamed.StringDecoder

class MoveTabBarAnimatedContent(
    val contentLabel: String,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The fill fraction, shadow elevation, clipping and propagateMinConstraints each depend on
        // integers parsed from decoded strings. parseInt throws NumberFormatException if a decoded
        // string is not an integer. Compose clamps the 100.dp corners to half the shorter side, so
        // any box up to 200dp tall renders as a pill.
        Box(
            modifier = Modifier
                .fillMaxSize(if (Integer.parseInt(StringDecoder.decodeBytesSecondOfFive(245102889, byteArrayOf(), -500597242, 1310061412, false)) > 0) 1f else 0f)
                .background(
                    color = color_0068FF,
                    shape = RoundedCornerShape(100.dp)
                )
                .shadow(
                    elevation = if (Integer.parseInt(StringDecoder.decodeBytesFirstOfSix(byteArrayOf(17), -803290761, 1377373552, -2076922876, -66844622, false)) <= 5) 4.dp else 5.dp,
                    shape = RoundedCornerShape(100.dp),
                    clip = Integer.parseInt(StringDecoder.decodeBytesSecondOfFour(-1501861054, byteArrayOf(117), 1232775988, false)) > 1,
                    ambientColor = color_0068FF,
                    spotColor = color_0068FF
                ),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = Integer.parseInt(StringDecoder.decodeBytesSecondOfFour(-1501861054, byteArrayOf(117), 1232775988, false)) > 1
        ) {
            // The item is always drawn as selected. Its align modifier centres it even though the
            // box's contentAlignment is TopStart.
            MoveTabItem(
                modifier = Modifier.align(Alignment.Center),
                isSelected = true,
                label = contentLabel,
            )
        }
    }
}
