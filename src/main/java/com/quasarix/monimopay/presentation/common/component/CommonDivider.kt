/*
 * Draws one Material 3 divider line in either direction. By default it is a 1 dp light-gray
 * horizontal rule.
 */
package com.quasarix.monimopay.presentation.common.component

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class DividerDirection {
    HORIZONTAL,
    VERTICAL,
}

@Composable
fun CommonDivider(
    modifier: Modifier = Modifier,
    direction: DividerDirection = DividerDirection.HORIZONTAL,
    thickness: Dp = 1.dp,
    color: Color = Color.LightGray,
) {
    // The modifier is stretched along the line's own axis after whatever the caller already set: a
    // horizontal divider fills the width and a vertical one fills the height.
    when (direction) {
        DividerDirection.HORIZONTAL -> HorizontalDivider(modifier.fillMaxWidth(), thickness, color)
        DividerDirection.VERTICAL -> VerticalDivider(modifier.fillMaxHeight(), thickness, color)
    }
}
