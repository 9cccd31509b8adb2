/*
 * Wraps a TitleTypePopupContent in PopupCard, forwarding the title, the body, the optional link
 * with its click callback and the button settings positionally in the content's constructor order;
 * modifier is the only field the card uses itself.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// 타이틀 있는 팝업
class TitleTypePopupCard(
    val modifier: Modifier,
    val titleText: String,
    val bodyText: String,
    val linkData: LinkData?,
    val linkClickInvoker: ((LinkData) -> Unit)?,
    val isAlert: Boolean,
    val positiveText: String,
    val negativeText: String,
    val negativeInvoker: () -> Unit,
    val positiveInvoker: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PopupCard(
            modifier = modifier,
            popupBody = TitleTypePopupContent(
                titleText,
                bodyText,
                linkData,
                linkClickInvoker,
                isAlert,
                positiveText,
                negativeText,
                negativeInvoker,
                positiveInvoker,
            ),
        )
    }
}
