/*
 * Groups three nullable Int values; msgAction and iconAction default to null.
 */
package com.quasarix.monimopay.presentation.main.model.enums

data class BarcodeStatusData(
    val message: Int?,
    val msgAction: Int? = null,
    val iconAction: Int? = null
)
