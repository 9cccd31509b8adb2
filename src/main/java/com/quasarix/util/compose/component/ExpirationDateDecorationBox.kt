/*
 * Decorates an expiration date field inside a row. It is built with the row scope, error flag,
 * interaction source, colors and current text, then wraps the inner text composable in a box that
 * draws an indicator line and, while the text is empty, a localized placeholder.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.QuasarixTypography

/**
 * Decoration box of the expiration date field: draws the indicator line and
 * shows a placeholder while the entered text is empty.
 */
class ExpirationDateDecorationBox(
    val rowScope: RowScope,
    val error: Boolean,
    val interactionSource: MutableInteractionSource,
    val customColor: TextFieldColors,
    val expirationDateText: String
) {

    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {

        // weight exists only in RowScope, so the modifier is built in the given scope; it works
        // only when this box is a direct child of that Row.
        val modifier = with(rowScope) {
            Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
                .weight(1f)
        }

        Box(
            modifier = with(TextFieldDefaults) {
                // The line is always enabled, and focused and unfocused thickness are both 2.dp,
                // so focus changes only its color.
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
            // Checks the text given at construction, so the caller must build the instance with
            // the current text for the placeholder to toggle.
            if (expirationDateText.isEmpty())
                Text(
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .align(Alignment.CenterStart),
                    text = stringResource(R.string.m_pay_registration_auth_card_info_expiration),
                    style = QuasarixTypography.style2024Regular,
                    color = Color_B4B9C3,
                    maxLines = 1,
                )
            // Same alignment and padding as the placeholder and composed after it, so the inner
            // field draws on top.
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
