package com.quasarix.monimopay.data.model.apc

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 카드 목록
 */

@Serializable
data class CardListData(
    @SerializedName("list")
    val list: List<CardListItemData> = listOf()
) {

    /**
     * Card list item data
     */
    @Serializable
    data class CardListItemData(
        @SerializedName("id")
        val id: String = StringDecoder.decode(390295667, 962915274, byteArrayOf(), -997008848, -1037364907, false),
        @SerializedName("name")
        val name: String = StringDecoder.decode(390295667, 962915274, byteArrayOf(), -997008848, -1037364907, false),
        @SerializedName("img")
        val img: String = StringDecoder.decode(390295667, 962915274, byteArrayOf(), -997008848, -1037364907, false)
    )
}
