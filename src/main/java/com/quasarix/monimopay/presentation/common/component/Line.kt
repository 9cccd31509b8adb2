/*
 * Holds one straight segment between two Compose offsets, with a color defaulting to black and a 4
 * dp stroke.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Line(
    val start: Offset,
    val end: Offset,
    val color: Color = Color.Black,
    val strokeWidth: Dp = 4.dp
)
