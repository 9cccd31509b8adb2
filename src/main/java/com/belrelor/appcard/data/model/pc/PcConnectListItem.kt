/*
 * Row that Gson fills from a list response; each of the five strings stays empty when its key is
 * absent, and isSelected lives only in memory.
 */
package com.belrelor.appcard.data.model.pc

import com.google.gson.annotations.SerializedName

data class PcConnectListItem(
    @SerializedName("uuid")
    var uuid: String = "",

    @SerializedName("mpno")
    var mpno: String = "",

    @SerializedName("rgDtm")
    var rgDtm: String = "",

    @SerializedName("cptrOsNm")
    var cptrOsNm: String = "",

    @SerializedName("webPrbePgmNm")
    var webPrbePgmNm: String = "",

    // 선택 상태 (직렬화 제외)
    @Transient
    var isSelected: Boolean = false,
)
