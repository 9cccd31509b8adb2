/*
 * Keeps a popup call's title, item list, item click handler and other arguments, forwarding them
 * to popupLambda13 with the Composer and Int it receives.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * items and onItemClick are star-projected, so nothing here checks their element or argument
 * types.
 */
class PopupKtExternalSyntheticLambda13(
    @JvmField
    val modifier: Modifier,
    @JvmField
    val isAlert: Boolean,
    @JvmField
    val titleText: String,
    @JvmField
    val bodyText: String,
    @JvmField
    val subText: String,
    @JvmField
    val items: List<*>,
    @JvmField
    val onItemClick: Function1<*, *>,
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
    val changed1: Int,
    @JvmField
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Both changed and changed1 are passed unchanged before defaults; a non-Composer obj or
        // non-Int obj2 throws ClassCastException.
        return popupLambda13(this.modifier, this.isAlert, this.titleText, this.bodyText, this.subText, this.items,
            this.onItemClick, this.positiveText, this.negativeText, this.negativeInvoker, this.positiveInvoker,
            this.changed, this.changed1, this.defaults, obj as Composer, obj2 as Int)
    }
}
