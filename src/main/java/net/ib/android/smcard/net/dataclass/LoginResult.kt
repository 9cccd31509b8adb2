/*
 * Gson fills these login response fields from the JSON keys named in each annotation.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and JSON keys that are
 * absent leave empty strings or an empty map.
 */
data class LoginResult(                         //로그인 응답 패킷
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("ltLgnDtm")
    val ltLgnDtm: String = "",
    @SerializedName("cstNm")
    val cstNm: String = "",
    @SerializedName("")
    val mnmLgnProcsRsDvC: String = "",
    @SerializedName("")
    val mnmLgnProcsRsDvCn: String = "",
    @SerializedName("cstDrmNos")
    val cstDrmNos: Map<String, String> = emptyMap()
)
