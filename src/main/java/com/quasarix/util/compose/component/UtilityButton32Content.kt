/*
 * Draws a button label that fills the row width, centred horizontally and vertically and cut to
 * one line. It uses the given style, or `QuasarixTypography.style1420Bold` when that style is
 * null.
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

import com.quasarix.util.compose.theme.QuasarixTypography

internal class UtilityButton32Content(
    뷰_전환후_textStyle: TextStyle?,
    뷰_전환후_text: String,
) {
    private val textStyle: TextStyle? = 뷰_전환후_textStyle
    private val text = 뷰_전환후_text

    /**
     * This must be invoked with a `RowScope` receiver, because `align(Alignment.CenterVertically)`
     * is a `RowScope` modifier.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle ?: QuasarixTypography.style1420Bold,
        )
    }
}
