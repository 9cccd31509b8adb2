/*
 * Wraps a TextTypePopupContent in PopupCard: invoke builds the content from the same fields,
 * passed positionally in the content's constructor order, and modifier is the only field the card
 * keeps for itself.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// 대체로 텍스트 두세줄 타입 팝업
class TextTypePopupCard(
    val modifier: Modifier,
    val bodyText: String,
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
            popupBody = TextTypePopupContent(
                bodyText,
                isAlert,
                positiveText,
                negativeText,
                negativeInvoker,
                positiveInvoker,
            ),
        )
    }
}
