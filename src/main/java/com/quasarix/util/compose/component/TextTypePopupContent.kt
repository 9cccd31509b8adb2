/*
 * Draws a text-only popup body into a column, with 40 dp above the centred body text, 30 dp before
 * PopupButton and 20 dp below it. The class implements a composable function of ColumnScope, so an
 * instance can be handed over as column content, and TextTypePopupCard does this.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

// 대체로 텍스트 두세줄 타입 팝업
class TextTypePopupContent(
    val bodyText: String,
    val isAlert: Boolean,
    val positiveText: String,
    val negativeText: String,
    val negativeInvoker: () -> Unit,
    val positiveInvoker: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * As with the other popup contents, the instance is the column content. with(columnScope) brings align
     * into scope.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))

            // The body has no fillMaxWidth, so it wraps to its text width and align centres that
            // box, while TextAlign.Center only centres lines within it; the 20 dp padding keeps
            // long text off both edges.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                text = bodyText,
                color = color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1824Regular,
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(30.dp))

            // isAlert goes positionally as PopupButton's first argument.
            PopupButton(
                isAlert,
                positiveText = positiveText,
                negativeText = negativeText,
                negativeInvoker = negativeInvoker,
                positiveInvoker = positiveInvoker,
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(20.dp))
        }
    }
}
