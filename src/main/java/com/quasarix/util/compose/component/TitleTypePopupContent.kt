/*
 * Draws a titled popup body into a column: a bold title, the regular body text, at most one link
 * button and then PopupButton. TitleTypePopupCard constructs it and passes it to PopupCard.
 * Everything it shows comes from read-only constructor fields, and it keeps no mutable state of
 * its own.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.common.R
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

// 타이틀 있는 팝업
class TitleTypePopupContent(
    val titleText: String,
    val bodyText: String,
    val linkData: LinkData?,
    val linkClickInvoker: ((LinkData) -> Unit)?,
    val isAlert: Boolean,
    val positiveText: String,
    val negativeText: String,
    val negativeInvoker: () -> Unit,
    val positiveInvoker: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The instance is the column content, and with(columnScope) is needed for align to resolve.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            Spacer(modifier = Modifier.fillMaxWidth().height(30.dp))

            // The title fills the width and is centred by TextAlign.Center; because padding comes
            // after fillMaxWidth and align, the 17 dp inset is taken inside the full width.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 17.dp),
                text = titleText,
                color = color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style2024Bold,
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))

            // Unlike the title, the body wraps to its text width, with align centring that box and
            // the 20 dp padding applied around it.
            Text(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                text = bodyText,
                color = color_0B0D0F,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1824Regular,
            )

            // The 10 dp spacer sits inside this block, so without linkData the body is followed
            // directly by the 30 dp gap; with a link the order is body, 10 dp, button, 30 dp.
            linkData?.also { data ->
                Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
                // A tap passes this data to linkClickInvoker; when that is null the button is
                // shown but a tap does nothing.
                IconTextButtonRight20(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    type = IconTextButtonType.PRIMARY,
                    text = data.linkText,
                    painter = painterResource(id = R.drawable.common_accordion_14_px_blue_right),
                    contentDescription = data.linkText.plus(" 이동 버튼"),
                    onClickEvent = {
                        linkClickInvoker?.invoke(data)
                    },
                )
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(30.dp))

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
