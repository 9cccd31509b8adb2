/*
 * Pairs a count with a list of Card; count is stored as given, not taken from the list size.
 */
package com.belrelor.appcard.domain.usecase

import com.belrelor.appcard.data.model.Card

data class NewCardsData(
    val count: Int,
    val cards: List<Card>,
)
