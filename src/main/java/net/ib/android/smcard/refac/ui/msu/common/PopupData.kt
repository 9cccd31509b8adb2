/*
 * Holds one popup's content and button callbacks: body text, positive label and positive callback
 * are required, while title, sub text, image, negative button and link default to absent.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.ui.Modifier

data class PopupData(
    val type : PopupType = PopupType.TEXT,
    val titleText: String? = null,
    val bodyText: String,
    val subText: String? = null,
    val image: Int? = null,
    val imageModifier : Modifier = Modifier,
    val positiveText: String,
    val negativeText: String? = null,
    val isAlert: Boolean = false,
    val linkData: LinkData? = null,
    val negativeInvoker: (() -> Unit)? = null,
    val positiveInvoker: () -> Unit
)
