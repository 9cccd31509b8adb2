/*
 * Keeps a popup call's title, body text, LinkData, link click handler and button arguments, and
 * forwards them to popupLambda35 with the Composer and Int it is invoked with.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * onLinkClick is star-projected, so nothing here checks what it accepts.
 */
class PopupKtExternalSyntheticLambda35(
    @JvmField
    val modifier: Modifier,
    @JvmField
    val isAlert: Boolean,
    @JvmField
    val titleText: String,
    @JvmField
    val bodyText: String,
    @JvmField
    val linkData: LinkData,
    @JvmField
    val onLinkClick: Function1<*, *>,
    @JvmField
    val positiveText: String,
    @JvmField
    val negativeText: String,
    @JvmField
    val negativeInvoker: Function0<Unit>,
    @JvmField
    val positiveInvoker: Function0<Unit>,
    @JvmField
    val changed: Int,
    @JvmField
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Casts fail with ClassCastException unless obj is a Composer and obj2 an Int.
        return popupLambda35(this.modifier, this.isAlert, this.titleText, this.bodyText, this.linkData,
            this.onLinkClick, this.positiveText, this.negativeText, this.negativeInvoker, this.positiveInvoker,
            this.changed, this.defaults, obj as Composer, obj2 as Int)
    }
}
