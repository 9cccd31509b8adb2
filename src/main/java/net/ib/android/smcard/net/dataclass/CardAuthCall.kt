package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Response 데이터 형식
 */
data class CardAuthCall(
    @SerializedName("") val cdsiCdcoDvC : String,
    @SerializedName("") val cdsiRsC : String,
    @SerializedName("cdsiRsMsgCn") val cdsiRsMsgCn : String,
    @SerializedName("dlngSn") val dlngSn : String,
    @SerializedName("") val rspC : String,

    )
