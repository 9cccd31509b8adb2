/*
 * Suspend function object that returns a copy of the given MPayCards whose cards field is replaced
 * by the list passed at construction.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.db.MPayCard
import com.quasarix.monimopay.presentation.db.MPayCards

internal class ApplyPaymentCardListLambda(
    private val list: List<MPayCard>,
) : suspend (MPayCards) -> MPayCards {
    
    override suspend fun invoke(cards: MPayCards): MPayCards = cards.copy(
        cards = list
    )
}
