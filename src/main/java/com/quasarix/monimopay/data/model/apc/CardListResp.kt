package com.quasarix.monimopay.data.model.apc

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 오픈 앱카드 카드 목록 응답
 */
@Serializable
data class CardListResp(
    @SerializedName("list")
    val list: List<CardListData.CardListItemData> = listOf()
)
