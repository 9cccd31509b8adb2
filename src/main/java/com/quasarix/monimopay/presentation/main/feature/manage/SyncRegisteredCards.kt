/*
 * Replaces the locally stored card list with the given registered cards. Each card is converted to
 * the local card model, and the result is written in a single data store update.
 */
package com.quasarix.monimopay.presentation.main.feature.manage

import com.quasarix.common.model.apc.SsCard
import com.quasarix.monimopay.presentation.db.MPayCard
import com.quasarix.monimopay.presentation.db.MPayCards
import com.quasarix.monimopay.presentation.db.mpayDataStore
import com.quasarix.monimopay.presentation.db.toMPayCard
import unnamed.Logger

/**
 * 등록된 카드를 로컬 DB에 덮어쓰기
 */
suspend fun QuasarixPayManageActivity.syncRegisteredCards(list: List<SsCard>) {
    Logger.log(tag = QuasarixPayManageActivity.TAG, msg = "paymentCardManager.syncRegisteredCards: ${list.size}")

    val mPayCards = ArrayList<MPayCard>()

    list.forEach { ssCard ->
        mPayCards.add(ssCard.toMPayCard())
    }

    // The whole cards field is overwritten, so an empty input list clears every stored card, while
    // copy keeps the other fields of MPayCards unchanged.
    mpayDataStore.updateData { it: MPayCards ->
        it.copy(
            cards = mPayCards,
        )
    }
}
