/*
 * Draws a bullet and the text side by side in a Row, both in the same style and colour.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

// Text with a bullet before its first line; wrapped lines keep the indent.
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = quasarixTypography.style1420Regular,
    color: Color = color_868A93,
) {
    Row(modifier = modifier) {
        Text(text = "•", style = style, color = color)
        // As a separate Text, this one wraps within its own column, so continuation lines start 6
        // dp right of the bullet, not under it.
        Text(
            modifier = Modifier.padding(start = 6.dp),
            text = text,
            style = style,
            color = color,
        )
    }
}
