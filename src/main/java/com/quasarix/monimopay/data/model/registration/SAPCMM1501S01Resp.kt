/*
 * Gson maps the JSON keys number and oacdHvCardList into this ApcApiResp subclass; built in
 * Kotlin, number defaults to a StringDecoder result and the list to empty.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.HvCard
import unnamed.StringDecoder

/**
 * 번호와 보유 카드 목록을 담는 응답
 */
data class SAPCMM1501S01Resp(
    @SerializedName("number")
    val number: String = StringDecoder.STLcok(1586718543, ByteArray(0), 1643520361, 1375242339, false),
    @SerializedName("oacdHvCardList")
    val hvCardList: List<HvCard> = emptyList()
) : ApcApiResp() {
    /**
     * Prints number bare, then the list using HvCard's toString.
     */
    override fun toString(): String = "$number, hvCardList=$hvCardList)"
}
