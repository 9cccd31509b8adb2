/*
 * Draws an optional leading icon followed by a single-line, vertically centred label inside a row.
 * The constructor only copies its arguments into private fields. The `RowScope` `invoke` operator
 * reads those fields to emit the icon, an optional gap and the text in that order.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.WidthSpacer

internal class UtilityButton32IconContent(
    뷰_전환후_icon: Painter?,
    뷰_전환후_text: String,
    뷰_전환후_textStyle: TextStyle,
    뷰_전환후_iconDescription: String?,
) {

    private val icon: Painter? = 뷰_전환후_icon
    private val text = 뷰_전환후_text
    private val textStyle = 뷰_전환후_textStyle
    private val iconDescription = 뷰_전환후_iconDescription

    @Composable
    operator fun RowScope.invoke() {
        // When an icon is present it is drawn 20dp high and scaled with `Fit`, so its width
        // follows its aspect ratio. A null description is replaced by a fixed fallback string.
        icon?.let {
            Image(
                painter = icon,
                contentDescription = iconDescription ?: "아이콘",
                modifier = Modifier.height(20.dp),
                contentScale = ContentScale.Fit,
            )
            // The 2 gap is added only when the text is not blank, so an icon-only button has no
            // space after the icon.
            if (text.isNotBlank()) {
                WidthSpacer(width = 2)
            }
        }
        // The label takes only the width it needs, unlike the full-width label in
        // `UtilityButton32Content`. Its style has no fallback because `textStyle` is non-null
        // here.
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            text = text,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle
        )
    }
}
