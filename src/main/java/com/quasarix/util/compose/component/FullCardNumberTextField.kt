/*
 * Renders card-number segment 2 as a single-line field capped at four characters, whose text is
 * owned by the caller. Every accepted edit goes up through onTextChange, and the field redraws
 * from the text passed back in. Focus changes are copied into a local hasFocus flag and reported
 * through showNFilter and onFocusText. A pointer filter reads that flag to reopen the keypad on
 * touch-down and to consume touches while focused. Display is masked by
 * HalfPasswordVisualTransformation and framed by FullCardNumberDecoration.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.quasarix.util.compose.theme.Color_02C3F2
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.util.HalfPasswordVisualTransformation
import unnamed.Logger

class FullCardNumberTextField(
    private val text: String,
    private val row: RowScope,
    private val showNFilter: (Boolean, index: Int?) -> Unit,
    private val onFocusText: ((Int?) -> Unit)?,
    private val onTextChange: (Int?, String) -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val error: Boolean,
    private val customColor: TextFieldColors,
) : @Composable () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        // The flag is shared by the focus callback, which writes it, and the pointer filter, which
        // reads it; remember keeps it across recompositions.
        var hasFocus by remember { mutableStateOf(false) }
        // The value is rebuilt from text on each recomposition with the cursor pinned to the end,
        // so user cursor moves or selections do not persist past the next recomposition.
        BasicTextField(
            value = TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            ),
            onValueChange = {
                if (it.text.length > 4) {
                    // For example, with text "1234", typing a fifth digit gives "12345" (length
                    // 5). The edit is only logged, the caller is not told, and the field keeps
                    // showing "1234".
                    Logger.logError(message = "text2 Max Size exceed")
                } else {
                    // The 2 identifies this segment to the caller.
                    onTextChange(2, it.text)
                }
            },
            modifier = row.run {
                Modifier
                    .weight(1f)
                    .onFocusChanged {
                        Logger.log(message = "text2 onFocusChanged $it / focused ${it.isFocused}")
                        // The flag is updated before showNFilter runs, so the pointer filter sees
                        // the current focus state.
                        hasFocus = it.isFocused
                        showNFilter(it.isFocused, 2)

                        if (it.isFocused) {
                            // This fires only on gaining focus; losing focus is reported solely
                            // through showNFilter(false, 2).
                            onFocusText?.invoke(2)
                        }
                    }
                    .pointerInteropFilter() {
                        Logger.log(message = "text2 pointerInteropFilter : $hasFocus / ${it.action}")
                        // A touch-down while already focused shows the keypad again; touches are consumed while focused
                        if (hasFocus && it.action == 0) {
                            showNFilter(true, 2)
                        }
                        // Returning false while unfocused lets the touch reach the field, so
                        // tapping it can give it focus.
                        hasFocus
                    }
            },
            singleLine = true,
            textStyle = QuasarixTypography.style2024Regular,
            cursorBrush = SolidColor(Color_02C3F2),
            visualTransformation = HalfPasswordVisualTransformation('●'),
            interactionSource = interactionSource,
            decorationBox = FullCardNumberDecoration(row, error, interactionSource, customColor, text)
        )
    }
}
