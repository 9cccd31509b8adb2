/*
 * Lays out a centered popup body inside a caller's Column: an image, a bold title, a
 * regular-weight body text and a button row, separated by fixed-height spacers. The class only
 * stores its constructor values, and Content reads them and emits children into the given
 * ColumnScope. Content must therefore be called from inside a Column's content, where the
 * CenterHorizontally alignments take effect. Vertical gaps total 74dp (12+2+10+30+20), starting
 * with a 12dp gap above the image.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

class ImageTitleTypePopupNoPaddingContent(
    private val imageModifier: Modifier,
    private val image: Painter,
    private val titleText: String,
    private val bodyText: String,
    private val isAlert: Boolean,
    private val positiveText: String,
    private val negativeText: String,
    private val negativeInvoker: () -> Unit,
    private val positiveInvoker: () -> Unit,
) {
    /**
     * Returns Unit through with, so it is used only for the UI it emits; the order of calls here
     * is the top-to-bottom order on screen.
     */
    @Composable
    fun Content(
        columnScope: ColumnScope,
    ) = with(columnScope) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp))
        Image(
            painter = image,
            contentDescription = "",
            modifier = imageModifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp))
        // The title fills the width before the padding is applied, so horizontal centering comes
        // from TextAlign.Center, and the 17dp inset makes the text area 34dp narrower than the
        // column.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 17.dp, vertical = 0.dp),
            text = titleText,
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style2024Bold
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(10.dp))
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = bodyText,
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style1824Regular
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp))
        // The flag, both labels and both callbacks are passed on unchanged, with the negative
        // callback before the positive one, in the same order as the constructor.
        PopupButton(isAlert, positiveText, negativeText, negativeInvoker, positiveInvoker)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))
    }
}
