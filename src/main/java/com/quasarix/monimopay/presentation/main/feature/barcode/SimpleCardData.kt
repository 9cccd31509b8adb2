/*
 * Holds a card's id, display name and number as immutable strings.
 */
package com.quasarix.monimopay.presentation.main.feature.barcode

data class SimpleCardData(
    val id: String,
    val name: String,
    val number: String,
)
