/*
 * Holds a parsed response as plain string fields that Gson fills by their serialized names: result
 * code, result message, transaction serial number and response code.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so the class can be built with no arguments.
 */
data class CardAuthResData(
    @SerializedName("")
    val cdsiCdcoDvC: String = "",
    @SerializedName("")
    val cdsiRsC: String = "",         // 결과코드
    @SerializedName("cdsiRsMsgCn")
    val cdsiRsMsgCn: String = "",    // 결과메세지내용
    @SerializedName("dlngSn")
    val dlngSn: String = "",         // 거래일련번호
    @SerializedName("")
    val rspC: String = ""             // 응답코드
)
