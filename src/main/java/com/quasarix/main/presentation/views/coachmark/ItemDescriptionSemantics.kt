/*
 * Sets the semantics content description to a string from StringDecoder.decodeText, for use as a
 * Compose semantics block that accessibility services can read.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import unnamed.StringDecoder

object ItemDescriptionSemantics : (SemanticsPropertyReceiver) -> kotlin.Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
    // The text is decoded again each time this block runs.
    receiver.contentDescription = StringDecoder.decodeText(
        -1620919064, 861840724, 1660426616, 1388344122, byteArrayOf(), false
    )
  }
}
