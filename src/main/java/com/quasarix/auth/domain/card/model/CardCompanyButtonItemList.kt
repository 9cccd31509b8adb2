/*
 * Serializable wrapper for card company button entries; a missing selectCardList decodes as an
 * empty list.
 */
package com.quasarix.auth.domain.card.model

import kotlinx.serialization.Serializable

@Serializable
data class CardCompanyButtonItemList(
    val selectCardList: List<CardCompanyButtonItemData> = emptyList(),
)
