/*
 * Sets the semantics content description to a string from StringDecoder, for use as a Compose
 * semantics block that accessibility services can read.
 */
package com.quasarix.main.presentation.views.coachmark

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import unnamed.StringDecoder

object IndicatorDescriptionSemantics : (SemanticsPropertyReceiver) -> kotlin.Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver): kotlin.Unit {
    // The string is decoded again on every invocation rather than stored.
    receiver.contentDescription = StringDecoder.decodeLiteral(
        1497225411, 1002032083, byteArrayOf(), 6650897, -1727706955, false
    )
  }
}
