/*
 * Converts the given SsCard list to pay cards and saves it in the MPayCards DataStore.
 */
package com.quasarix.main.presentation.views

import androidx.datastore.core.DataStore
import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.db.MPayCards
import com.quasarix.monimopay.presentation.db.toMPayCard

internal suspend fun initSyncPaymentCard(cards: List<SsCard>, dataStore: DataStore<MPayCards>) {
    val cardList = cards.map(SsCard::toMPayCard)
    // updateData applies this change atomically and suspends until the new value is written.
    dataStore.updateData {
        it.copy(cardList)
    }
}
