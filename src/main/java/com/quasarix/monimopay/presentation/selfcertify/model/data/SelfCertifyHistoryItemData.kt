/*
 * Pairs one self-certification history entry's card details with its usage details.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

data class SelfCertifyHistoryItemData(
    val cardData: SelfCertifyHistoryCardData,
    val usageData: SelfCertifyHistoryUsageData,
)
