package com.quasarix.util.compose.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// One shadow layer, with the same parameters as Modifier.shadow.
data class ShadowData(
    val color: Color = Color.Black,
    val borderRadius: Dp = 0.dp,
    val blurRadius: Dp = 0.dp,
    val offsetY: Dp = 0.dp,
    val offsetX: Dp = 0.dp,
    val spread: Dp = 0.dp,
)
