/*
 * Draws one image popup's content into a column when invoked with a ColumnScope, using only the
 * values given to the constructor. Top to bottom it emits a 30dp spacer, the centered image, 20dp,
 * the body text, 10dp, the sub text, 30dp, the PopupButton row and 20dp, so fixed gaps add 110dp
 * beyond the content's own heights.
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
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * A plain class with read-only JVM fields, so equality is by identity and every invoke redraws the
 * same values.
 */
class ImageSubTypePopupContent(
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

    // Card body: centered image, bold body text, grey sub text and the button row.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // align is an extension on ColumnScope, so the body runs inside with to make it
        // resolvable.
        with(columnScope) {
            Spacer(Modifier.fillMaxWidth().height(30.dp))
            // Centering is appended after the caller's imageModifier, so any size or padding set
            // there applies first.
            Image(
                painter = image,
                contentDescription = "",
                modifier = imageModifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.fillMaxWidth().height(20.dp))
            // fillMaxWidth plus TextAlign.Center centers each wrapped line across the column,
            // whatever alignment the column itself uses.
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
                color = Color_868A93,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1624Bold
            )
            Spacer(Modifier.fillMaxWidth().height(30.dp))
            // Arguments are positional, so the negative callback goes before the positive one; any
            // reorder must still match PopupButton's parameters or the two actions swap.
            PopupButton(isAlert, positiveText, negativeText, negativeInvoker, positiveInvoker)
            Spacer(Modifier.fillMaxWidth().height(20.dp))
        }
    }
}
