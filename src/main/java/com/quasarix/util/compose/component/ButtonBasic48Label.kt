/*
 * Shows a button label on one line, centered vertically in its row, using the theme's
 * style1620Bold text style.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun RowScope.ButtonBasic48Label(text: String) {
    // With maxLines of 1, text that would need a second line is cut off instead of wrapping.
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = text,
        maxLines = 1,
        style = quasarixTypography.style1620Bold
    )
}
