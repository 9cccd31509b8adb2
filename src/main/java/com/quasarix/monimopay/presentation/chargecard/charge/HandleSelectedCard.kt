/*
 * Stores the chosen card in selectedPayCard, which the CardAuthDone regular-charge path reads.
 */
package com.quasarix.monimopay.presentation.chargecard.charge

import com.quasarix.monimopay.presentation.auth.cardpassword.data.CardItem

internal suspend fun ChargeCardChargeActivity.handleSelectedCard(item: CardItem) {
	selectedPayCard = item
}
