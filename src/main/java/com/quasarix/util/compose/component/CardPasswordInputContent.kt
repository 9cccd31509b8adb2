/*
 * Decorates a text field as a masked input row. The caller passes the field's own editing content
 * to invoke. invoke places that content in a full-width, weighted Box drawn over a 2 dp indicator
 * line. Behind it the Box shows either a placeholder or a row of dots, and an optional tappable
 * icon sits at the end. The column scope is kept so that invoke can apply weight, which exists
 * only inside ColumnScope.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

class CardPasswordInputContent(
    val columnScope: ColumnScope,
    val isError: Boolean,
    val interactionSource: MutableInteractionSource,
    val customColor: TextFieldColors,
    val inputText: String,
    val placeHolderText: String,
    val isLimit: Boolean,
    val maxInputSize: Int,
    val icon: Painter?,
    val onImageClick: Function0<Unit>
) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // weight is a ColumnScope extension, so the modifier must be built inside columnScope.run;
        // weight(1f) gives this box the column's leftover height.
        val modifier = this@CardPasswordInputContent.columnScope.run {
            Modifier.fillMaxWidth()
                .padding(bottom = 4.dp)
                .weight(1f)
        }

        // The arguments are enabled = true, the error flag, the interaction source that reports
        // focus, the colors, and 2 dp for both the focused and unfocused line thickness.
        val indicatorLine = with(TextFieldDefaults) {
            modifier.indicatorLine(
                true,
                this@CardPasswordInputContent.isError,
                this@CardPasswordInputContent.interactionSource,
                this@CardPasswordInputContent.customColor,
                2.dp,
                2.dp
            )
        }

        Box(indicatorLine) {
            // The placeholder appears only for empty text and uses the inner field's padding and
            // alignment, so it sits where typed text will appear.
            if (inputText.isEmpty()) {
                Text(
                    placeHolderText,
                    Modifier.padding(top = 12.dp, bottom = 8.dp).align(Alignment.CenterStart),
                    color = color_B4B9C3,
                    maxLines = 1,
                    style = quasarixTypography.style2024Regular
                )
            } else if (isLimit) {
                // Masks the input with one dot per allowed character
                var masked = ""
                // The dot count comes from maxInputSize, not inputText.length: with maxInputSize 6
                // and three typed characters, six dots are drawn; 0 or less gives an empty string.
                for (index in 0 until maxInputSize) {
                    masked += "\u25cf"
                }
                Text(
                    masked,
                    Modifier.padding(top = 12.dp, bottom = 8.dp).align(Alignment.CenterStart),
                    color = color_B4B9C3,
                    maxLines = 1,
                    style = quasarixTypography.style2024Regular
                )
            }
            // This is drawn after the placeholder or dots, so the inner field lies on top of them.
            Box(Modifier.align(Alignment.CenterStart).padding(top = 12.dp, bottom = 8.dp)) {
                innerTextField()
            }
            // A null icon adds no image and no click target; otherwise taps call onImageClick
            // through noRippleClickable with the shared interactionSource.
            icon?.let {
                Image(
                    it,
                    "",
                    Modifier.size(40.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(interactionSource) { onImageClick() }
                )
            }
        }
    }
}
