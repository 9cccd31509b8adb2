/*
 * Sample composable for a 19dp rounded corner: a full-width column centers its content and holds a
 * box clipped to that shape and filled with the LightBlue value.
 */
@file:JvmName("ShapeKt")

package net.ib.android.smcard.refac.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RoundedCornerShapeSample() {
    // Since fillMaxWidth comes first, wrapContentSize shrinks the column to its content and
    // centers it across the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip must come before the background so the fill stays inside the rounded outline;
        // reversed, the corners stay square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(19.dp))
                .background(Color(0xFFEDF4FF))
        )
    }
}
