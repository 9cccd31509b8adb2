/*
 * Draws a caller-supplied string as Material3 Text with a fixed grey color, theme text style and
 * underline decoration.
 */
package com.quasarix.util.compose.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

// Underlined "forgot password" link; the caller's modifier handles the click.
@Composable
fun ForgetPassword(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Color, style and underline are fixed here, so only the modifier and the text differ between
    // call sites.
    Text(
        modifier = modifier,
        text = text,
        color = color_868A93,
        style = quasarixTypography.style1420Regular,
        textDecoration = TextDecoration.Underline,
    )
}
