/*
 * Shows a single-line button label that spans the row's width and is centered, falling back to the
 * theme's style1820Bold when no style is given.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.quasarix.util.compose.theme.quasarixTypography

@Composable
fun RowScope.ButtonInlineLabel(
    textStyle: TextStyle?,
    text: String
) {
    // Filling the full width is what lets TextAlign.Center center the text horizontally as well as
    // vertically.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterVertically),
        textAlign = TextAlign.Center,
        text = text,
        maxLines = 1,
        style = textStyle ?: quasarixTypography.style1820Bold
    )
}
