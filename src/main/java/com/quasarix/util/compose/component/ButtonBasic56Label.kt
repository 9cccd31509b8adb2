/*
 * Shows a button label on one line, centered vertically in its row, in whatever text style the
 * caller passes.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The RowScope receiver supplies align, so this can only be called inside a row, such as a
 * button's content.
 */
@Composable
fun RowScope.ButtonBasic56Label(
    text: String,
    textStyle: TextStyle
) {
    Text(
        modifier = Modifier.align(Alignment.CenterVertically),
        text = text,
        maxLines = 1,
        style = textStyle
    )
}
