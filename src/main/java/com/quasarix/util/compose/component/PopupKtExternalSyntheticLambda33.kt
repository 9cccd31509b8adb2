/*
 * Keeps one image popup call's arguments, with the sub text as an AnnotatedString, and replays
 * them through popupLambda33 on invocation.
 */
package com.quasarix.util.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString

/**
 * Its fields match PopupKtExternalSyntheticLambda11 exactly, so only the target function differs.
 */
class PopupKtExternalSyntheticLambda33(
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
    val subText: AnnotatedString,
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
        // The Composer and Int received are appended after the captured values; other argument
        // types fail the casts.
        return popupLambda33(this.modifier, this.isAlert, this.image, this.imageModifier, this.bodyText, this.subText,
            this.positiveText, this.negativeText, this.negativeInvoker, this.positiveInvoker, this.changed,
            this.defaults, obj as Composer, obj2 as Int)
    }
}
