/*
 * Builds a popup body of a centered image, one block of text and a button row inside a caller's
 * Column, with no separate title. Content draws only on the stored constructor values. It must run
 * within a Column so the CenterHorizontally alignments apply. The gaps are 30dp above the image,
 * 20dp below it, 30dp before the buttons and 20dp after them, 100dp in total.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

class ImageTypePopupContent(
    private val imageModifier: Modifier,
    private val image: Painter,
    private val annotatedString: AnnotatedString?,
    private val bodyText: String,
    private val isAlert: Boolean,
    private val positiveText: String,
    private val negativeText: String,
    private val negativeInvoker: () -> Unit,
    private val positiveInvoker: () -> Unit,
) {
    @Composable
    fun Content(
        columnScope: ColumnScope,
    ) = with(columnScope) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp))
        Image(
            painter = image,
            contentDescription = "",
            modifier = imageModifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))
        // The body has no fillMaxWidth, so it measures to the size of its text and align centers
        // that block, while TextAlign.Center centers each wrapped line.
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .align(Alignment.CenterHorizontally),
            text = annotatedString ?: AnnotatedString(bodyText),
            color = color_0B0D0F,
            textAlign = TextAlign.Center,
            style = quasarixTypography.style1824Regular
        )
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp))
        PopupButton(isAlert, positiveText, negativeText, negativeInvoker, positiveInvoker)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(20.dp))
    }
}
