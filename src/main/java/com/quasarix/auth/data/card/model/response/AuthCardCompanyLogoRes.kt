/*
 * Maps a reply that lists card company button items into CardCompanyButtonItemList.
 */
package com.quasarix.auth.data.card.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemData
import com.quasarix.auth.domain.card.model.CardCompanyButtonItemList
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class AuthCardCompanyLogoRes(
    @SerializedName("selectCardList")
    val selectCardList: List<CardCompanyButtonItemData>? = null,
) : ApiResponse<@Contextual CardCompanyButtonItemList>() {
    /**
     * A missing selectCardList becomes an empty list, so the domain list is never null. An absent
     * key looks the same as a reply with no cards.
     */
    override fun toMapper() = CardCompanyButtonItemList(
        selectCardList = selectCardList ?: emptyList(),
    )
}
