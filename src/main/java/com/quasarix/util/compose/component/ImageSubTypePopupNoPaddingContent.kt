/*
 * Draws the same image, body text, sub text and button sequence as ImageSubTypePopupContent, with
 * different spacing and sub text styling. Fixed gaps are 12dp, 2dp, 10dp, 30dp and 20dp, adding
 * 74dp instead of 110dp, and the sub text takes the dark body colour with a regular style instead
 * of grey bold.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Fields mirror ImageSubTypePopupContent one for one in name, type and order, so a caller can
 * switch between the two by changing only the class name.
 */
class ImageSubTypePopupNoPaddingContent(
    @JvmField
    val imageModifier: Modifier,
    @JvmField
    val image: Painter,
    @JvmField
    val bodyText: String,
    @JvmField
    val subText: String,
    @JvmField
    val isAlert: Boolean,
    @JvmField
    val positiveText: String,
    @JvmField
    val negativeText: String,
    @JvmField
    val negativeInvoker: Function0<Unit>,
    @JvmField
    val positiveInvoker: Function0<Unit>
) {

    // Same layout as the padded variant, with tighter spacing around the image.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // The top gap is 12dp against 30dp in the padded variant; with only 2dp below the
            // image instead of 20dp, the popup is 36dp shorter overall.
            Spacer(Modifier.fillMaxWidth().height(12.dp))
            Image(
                painter = image,
                contentDescription = "",
                modifier = imageModifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.fillMaxWidth().height(2.dp))
            Text(
                text = bodyText,
                modifier = Modifier.fillMaxWidth(),
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1824Bold
            )
            Spacer(Modifier.fillMaxWidth().height(10.dp))
            Text(
                text = subText,
                modifier = Modifier.fillMaxWidth(),
                color = Color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1620Regular
            )
            Spacer(Modifier.fillMaxWidth().height(30.dp))
            // Spacing around the buttons matches the padded variant exactly, 30dp above and 20dp
            // below.
            PopupButton(isAlert, positiveText, negativeText, negativeInvoker, positiveInvoker)
            Spacer(Modifier.fillMaxWidth().height(20.dp))
        }
    }
}
