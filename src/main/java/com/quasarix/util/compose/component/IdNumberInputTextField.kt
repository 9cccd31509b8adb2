/*
 * Decoration box for an ID-number text field, used as the composable lambda a text field calls
 * with its inner editing area. It draws a full-width box with an underline indicator that reflects
 * the error flag and interaction state. While the input text is empty, it shows a one-line hint,
 * and it stacks the inner field over that hint at the same padding. The input text and colors are
 * fixed per instance, so the caller must build a new instance to change them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * A decoration box is a composable that acts as a container for a text field to add decoration
 * around the input area (e.g. icons, placeholders, helper/error messages).
 */
internal class IdNumberInputTextField(
    private val error: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val customColor: TextFieldColors,
    private val inputText: String,
    private val placeHolderColor: Color,
) : @Composable (@Composable () -> Unit) -> Unit {
    /**
     * The text field calls this with its inner editing composable and leaves all surrounding
     * layout to this method.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = with(TextFieldDefaults) {
                // indicatorLine is a member extension of TextFieldDefaults, which is why this
                // block is needed. Its arguments are enabled=true, the error flag, the interaction
                // source, the colors, and 2.dp for both the focused and unfocused line thickness.
                Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .indicatorLine(true, error, interactionSource, customColor, 2.dp, 2.dp)
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // Placeholder shown while nothing has been typed
            if(inputText.isEmpty()) {
                // This uses the same 12.dp/8.dp padding and CenterStart alignment as the inner
                // field's box, so the hint sits exactly where typed text will appear.
                Text(
                    text = stringResource(R.string.id_text_field_join_hint),
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                            bottom = 8.dp,
                        )
                        .align(Alignment.CenterStart),
                    color = placeHolderColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = quasarixTypography.style2024Regular,
                )
            }

            // Because it is declared after the hint, this box is drawn on top of the hint in the
            // outer Box.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(
                        top = 12.dp,
                        bottom = 8.dp,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The inner field must be called exactly once, or the text field has no editable
                // area.
                innerTextField()
            }
        }
    }
}
