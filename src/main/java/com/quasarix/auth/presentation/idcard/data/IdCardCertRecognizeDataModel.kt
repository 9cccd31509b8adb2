/*
 * Immutable-by-default holder pairing a Bitmap with name and rrn text fields; issueDate and the
 * dln fields may be null, and only dlnAreaCode is reassignable.
 */
package com.quasarix.auth.presentation.idcard.data

import android.graphics.Bitmap

data class IdCardCertRecognizeDataModel(
    val image: Bitmap,
    val name: String,
    val isIdcard: Boolean,
    val issueDate: String?,
    val rrnFirst: String,
    val rrnSecond: String,
    var dlnAreaCode: String?,
    val dlnFirst: String?,
    val dlnSecond: String?,
    val dlnThird: String?,
)
