/*
 * Keeps one image popup call's arguments, all texts as plain strings, and replays them through
 * popupLambda15 when invoked with a Composer and an Int.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Same fields as PopupKtExternalSyntheticLambda17 and 26, so only the call target tells them
 * apart.
 */
class PopupKtExternalSyntheticLambda15(
    @JvmField
    val modifier: Modifier,
    @JvmField
    val isAlert: Boolean,
    @JvmField
    val image: Painter,
    @JvmField
    val imageModifier: Modifier,
    @JvmField
    val bodyText: String,
    @JvmField
    val subText: String,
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
        // A wrong-typed obj or obj2 fails the cast with ClassCastException before popupLambda15
        // runs.
        return popupLambda15(this.modifier, this.isAlert, this.image, this.imageModifier, this.bodyText, this.subText,
            this.positiveText, this.negativeText, this.negativeInvoker, this.positiveInvoker, this.changed,
            this.defaults, obj as Composer, obj2 as Int)
    }
}
