/*
 * Shows a dialog whose content is chosen by popupData.type. The choices are a title card, a Lottie
 * animation card, one of five image layouts, or a plain text card for any other type. Image types
 * fall back to the text card when popupData.image is null. Every branch gets the same negative
 * text and wrapped invokers, so each button ends in a popupData callback. PopupCard supplies the
 * white rounded card and full-width column that the Lottie and image bodies draw into.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * Dialog of the app: the card that popupData.type names, with its buttons. It closes only through
 * its buttons, which call the invokers of popupData.
 */
@Composable
fun Popup(data: PopupData? = null, popupData: PopupData = data ?: PopupData(bodyText = "")) {
    // A null negative text becomes empty, and PopupButton leaves out the negative button when its
    // text is empty.
    val negativeText = popupData.negativeText.orEmpty()
    // Wrapping the nullable callbacks gives non-null lambdas that do nothing when popupData has no
    // callback, so every card receives a plain () -> Unit.
    val negativeInvoker: () -> Unit = { popupData.negativeInvoker?.invoke() }
    val positiveInvoker: () -> Unit = { popupData.positiveInvoker?.invoke() }
    // Back press and outside taps are disabled and onDismissRequest does nothing, so the dialog
    // stays until the caller stops composing Popup.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        when (popupData.type) {
            // A null title becomes empty. The card is built from positional arguments and then
            // invoked, so their order must match TitleTypePopupCard's parameter list.
            PopupType.TITLE -> TitleTypePopupCard(
                Modifier,
                popupData.titleText.orEmpty(),
                popupData.bodyText,
                popupData.linkData,
                popupData.linkClickInvoker,
                popupData.isAlert,
                popupData.positiveText,
                negativeText,
                negativeInvoker,
                positiveInvoker,
            )()

            // The Lottie composition is loaded from an asset path, and a null lottie field is
            // passed as an empty path.
            PopupType.LOTTIE -> PopupCard(
                popupBody = LottieTypePopupContent(
                    popupData.subText,
                    popupData.bodyText,
                    popupData.linkDataList,
                    popupData.isAlert,
                    popupData.positiveText,
                    negativeText,
                    negativeInvoker,
                    positiveInvoker,
                    rememberLottieComposition(LottieCompositionSpec.Asset(popupData.lottie.orEmpty())),
                    popupData.linkClickInvoker,
                ),
            )

            PopupType.IMAGE, PopupType.IMAGE_NO_PADDING, PopupType.IMAGE_SUB, PopupType.IMAGE_SUB_NO_PADDING,
            PopupType.IMAGE_TITLE_NO_PADDING -> {
                // Reading the image into a local lets the null check below smart-cast it for
                // painterResource.
                val image = popupData.image
                if (image == null) {
                    // Without an image, every image type shows the plain text card, and
                    // imageModifier, subText and the title are dropped.
                    TextTypePopupCard(
                        Modifier, popupData.bodyText, popupData.isAlert, popupData.positiveText,
                        negativeText, negativeInvoker, positiveInvoker,
                    )()
                } else {
                    // painterResource is reached only with a non-null image id.
                    val painter = painterResource(image)
                    PopupCard {
                        // The type is checked again inside the card. The else branch can only be
                        // IMAGE_TITLE_NO_PADDING, because the outer branch admits just the five
                        // image types.
                        when (popupData.type) {
                            // Some content classes are drawn with Content(this) and others with
                            // invoke(this); both receive the card's ColumnScope.
                            PopupType.IMAGE -> ImageTypePopupContent(
                                popupData.imageModifier, painter, popupData.annotatedString, popupData.bodyText,
                                popupData.isAlert, popupData.positiveText, negativeText, negativeInvoker, positiveInvoker,
                            ).Content(this)

                            PopupType.IMAGE_NO_PADDING -> ImageTypePopupNoPaddingContent(
                                popupData.imageModifier, painter, popupData.annotatedString, popupData.bodyText,
                                popupData.isAlert, popupData.positiveText, negativeText, negativeInvoker, positiveInvoker,
                            ).Content(this)

                            // For both sub variants, a null subText becomes empty.
                            PopupType.IMAGE_SUB -> ImageSubTypePopupContent(
                                popupData.imageModifier, painter, popupData.bodyText, popupData.subText.orEmpty(),
                                popupData.isAlert, popupData.positiveText, negativeText, negativeInvoker, positiveInvoker,
                            )(this)

                            PopupType.IMAGE_SUB_NO_PADDING -> ImageSubTypePopupNoPaddingContent(
                                popupData.imageModifier, painter, popupData.bodyText, popupData.subText.orEmpty(),
                                popupData.isAlert, popupData.positiveText, negativeText, negativeInvoker, positiveInvoker,
                            )(this)

                            else -> ImageTitleTypePopupNoPaddingContent(
                                popupData.imageModifier, painter, popupData.titleText.orEmpty(), popupData.bodyText,
                                popupData.isAlert, popupData.positiveText, negativeText, negativeInvoker, positiveInvoker,
                            ).Content(this)
                        }
                    }
                }
            }

            else -> TextTypePopupCard(
                Modifier, popupData.bodyText, popupData.isAlert, popupData.positiveText,
                negativeText, negativeInvoker, positiveInvoker,
            )()
        }
    }
}

/**
 * White rounded card that holds the body of a popup.
 */
@Composable
fun PopupCard(
    modifier: Modifier = Modifier,
    popupBody: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes after fillMaxWidth, so the card is inset 24.dp from each side of the dialog
    // width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = color_FFFFFF),
    ) {
        // The column fills the card width, so body content can align across the whole card.
        Column(modifier = Modifier.fillMaxWidth(), content = popupBody)
    }
}
