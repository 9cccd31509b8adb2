/*
 * Pairs an image URL string with its message text as one immutable value.
 */
package com.quasarix.monimopay.presentation.chargecard.present.model.data

data class PresentImageData(
    val url: String,
    val message: String,
)
