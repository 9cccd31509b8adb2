/*
 * Sets the semantics content description to a string returned by StringDecoder.decodeLabel, for
 * use as a Compose semantics block.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import unnamed.StringDecoder

object ItemModifierSemantics : (SemanticsPropertyReceiver) -> kotlin.Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
    // The label is decoded anew on every call rather than stored.
    receiver.contentDescription = StringDecoder.decodeLabel(
        387507448, -536562324, 1810012078, byteArrayOf(), false
    )
  }
}
