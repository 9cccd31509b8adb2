/*
 * Immutable value holding a card's id, display name and card number as strings.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.barcode

data class SimpleCardData(
    val id: String,
    val name: String,
    val number: String
)
