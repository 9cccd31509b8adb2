/*
 * Renders the label inside ButtonBasicContent as one vertically centered line of text in the
 * caller's style.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun RowScope.ButtonBasicLabel(
    text: String,
    textStyle: TextStyle
) {
    // Text past the first line is clipped, so a long label does not make the button taller.
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = text,
        maxLines = 1,
        style = textStyle
    )
}
