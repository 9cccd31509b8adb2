/*
 * Decorates a Material 3 text field for password entry: invoke wraps the given inner text field in
 * a full-width box that takes the leftover height of the supplied column and draws a 2 dp
 * indicator line coloured by error and focus state. Behind the field it draws either the grey
 * placeholder while the input is empty, or, when isLimit is set, a row of maxInputSize dots. An
 * optional trailing icon forwards taps to onImageClick. invoke reads only constructor values, so
 * new input text or error state reaches it only through a new instance.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

class PasswordInputDecoration constructor(
    private val columnScope: ColumnScope,
    private val error: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val customColor: TextFieldColors,
    private val inputText: String,
    private val inputContentDescription: String,
    private val showNFilterKeypad: Boolean,
    private val placeHolderText: String,
    private val isLimit: Boolean,
    private val maxInputSize: Int,
    private val icon: Painter?,
    private val onImageClick: () -> Unit,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // with(columnScope) makes weight(1f) available, so the box fills the space the parent
        // column leaves over, and with(TextFieldDefaults) brings indicatorLine into scope. Both
        // line thicknesses are 2 dp, so focus changes only the line colour, and error selects the
        // error colours from customColor.
        Box(
            modifier = with(TextFieldDefaults) {
                with(columnScope) {
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 4.dp,
                        )
                        .weight(1f)
                }.indicatorLine(
                    enabled = true,
                    isError = error,
                    interactionSource = interactionSource,
                    colors = customColor,
                    focusedIndicatorLineThickness = 2.dp,
                    unfocusedIndicatorLineThickness = 2.dp,
                )
            }
        ) {
            // The placeholder shows only while inputText is empty. It uses the same 12 dp top
            // padding, 8 dp bottom padding and start alignment as the inner field, so the two
            // overlap exactly.
            if (inputText.isEmpty()) {
                // With showNFilterKeypad set, the placeholder is hidden from accessibility
                // services; otherwise it carries inputContentDescription as its content
                // description.
                val modifier = if (showNFilterKeypad) {
                    Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .align(Alignment.CenterStart)
                        .semantics(mergeDescendants = false) {
                            invisibleToUser()
                        }
                } else {
                    Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .semantics(mergeDescendants = false) {
                            contentDescription = inputContentDescription
                        }
                        .align(Alignment.CenterStart)
                }
                Text(
                    text = placeHolderText,
                    modifier = modifier,
                    color = color_B4B9C3,
                    maxLines = 1,
                    style = quasarixTypography.style2024Regular
                )
            } else if (isLimit) {
                // For non-empty input with isLimit set, the grey row always has exactly
                // maxInputSize dots, whatever the length of inputText. For example, maxInputSize 6
                // gives six dots, and zero or a negative size gives an empty string.
                var text = ""
                for (i in 0 until maxInputSize) {
                    text += "●"
                }
                val modifier = if (showNFilterKeypad) {
                    Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .align(Alignment.CenterStart)
                        .semantics(mergeDescendants = false) {
                            invisibleToUser()
                        }
                } else {
                    Modifier.padding(top = 12.dp, bottom = 8.dp).align(Alignment.CenterStart)
                }
                Text(
                    text = text,
                    modifier = modifier,
                    color = color_B4B9C3,
                    maxLines = 1,
                    style = quasarixTypography.style2024Regular
                )
            }

            // This box is composed after the background text, so the inner field draws on top of
            // the placeholder or the dots.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(top = 12.dp, bottom = 8.dp)
            ) {
                innerTextField()
            }

            // The 40 dp icon sits at the end of the box and gets the same interactionSource that
            // the indicator line reads; tapping it calls onImageClick.
            icon?.let {
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(interactionSource = interactionSource) { onImageClick.invoke() }
                )
            }
        }
    }
}
