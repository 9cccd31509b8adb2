/*
 * Decorates a card number field inside a row in the same way as the expiration date box, except
 * that its placeholder is a fixed literal. It is built with the row scope, error flag, interaction
 * source, colors and current text in text2, then invoked with the inner text composable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Decoration box of a card number segment field: draws the indicator line and
 * shows a placeholder while the entered text is empty.
 */
class FullCardNumberDecorationBox(
    val rowScope: RowScope,
    val error: Boolean,
    val interactionSource: MutableInteractionSource,
    val customColor: TextFieldColors,
    val text2: String
) {

    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {

        // Built in the row's scope because weight needs RowScope; the box then shares the row's
        // width with its weighted siblings.
        val modifier = with(rowScope) {
            Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
                .weight(1f)
        }

        Box(
            modifier = with(TextFieldDefaults) {
                // The error flag is passed through, so the line takes the error colors from
                // customColor while error is true.
                modifier.indicatorLine(
                    true,
                    error,
                    interactionSource,
                    customColor,
                    2.dp,
                    2.dp
                )
            }
        ) {
            // An empty text2, as captured at construction, shows the placeholder, and any other
            // value hides it.
            if (text2.isEmpty())
                // This is literal text, not a string resource, so it is the same in every locale.
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .align(Alignment.CenterStart),
                    text = "12\u25cf\u25cf",
                    style = QuasarixTypography.style2024Regular,
                    color = Color_B4B9C3,
                    maxLines = 1,
                )
            // Drawn after the placeholder, so typed text and the cursor render over it.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(top = 12.dp, bottom = 8.dp)
            ) {
                innerTextField()
            }
        }
    }
}
