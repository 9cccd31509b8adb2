/*
 * Serializable wrapper for a list of cards; the list defaults to empty when the field is missing.
 */
package net.ib.android.smcard.refac.ui.monimopay.db

import kotlinx.serialization.Serializable

@Serializable
data class MPayCards(
    val cards: List<MPayCard> = emptyList()
)
