/*
 * Draws the frame around one card-number text segment. An outer box takes a weighted share of the
 * enclosing row and carries a 2 dp Material indicator underline. Inside it, a grey four-dot
 * placeholder and the editable field are stacked at the start edge. The class is a composable
 * function value, so it can be passed straight to a text field's decorationBox slot, which calls
 * invoke with the field's inner content.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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
 * text only decides whether the placeholder is drawn, while error and interactionSource drive the
 * underline's error and focus colouring.
 */
class FullCardNumberDecoration(
    private val row: RowScope,
    private val error: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val customColor: TextFieldColors,
    private val text: String,
): @Composable (@Composable () -> Unit) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = with(TextFieldDefaults) {
                // weight is a RowScope extension, so the modifier is built inside row.run; the 1f
                // weight gives this box a share of the row's width alongside any other weighted
                // children.
                row.run {
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp)
                        .weight(1f)
                }.indicatorLine(
                    enabled = true,
                    isError = error,
                    interactionSource = interactionSource,
                    colors = customColor,
                    focusedIndicatorLineThickness = 2.dp,
                    unfocusedIndicatorLineThickness = 2.dp
                )
            }
        ) {
            // The placeholder appears only while text is empty. It uses the same start alignment
            // and 12/8 dp padding as the inner field, so the cursor lines up where the dots begin.
            if (text.isEmpty()) {
                Text(
                    text = "●●●●",
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 8.dp)
                        .align(Alignment.CenterStart),
                    color = Color_B4B9C3,
                    maxLines = 1,
                    style = QuasarixTypography.style2024Regular
                )
            }
            // The inner field is declared after the placeholder, so it is drawn on top of it.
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
