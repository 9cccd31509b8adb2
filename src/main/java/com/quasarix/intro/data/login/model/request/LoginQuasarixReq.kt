package com.quasarix.intro.data.login.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class LoginQuasarixReq(
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = StringDecoder.decodeString(byteArrayOf(), -723709782, -1297122844, false),
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String = StringDecoder.decodeString(byteArrayOf(), -723709782, -1297122844, false),
    @SerializedName("")
    val mnmLgnCtfTpDvC: String = StringDecoder.decodeString(byteArrayOf(), -723709782, -1297122844, false),
    @SerializedName("")
    val lvbdCtfMesUseYn: String? = null,
    @SerializedName("autoLgnUseYn")
    val autoLgnUseYn: String? = null,
    @SerializedName("autoLgnSignCn")
    val autoLgnSignCn: String? = null,
    @SerializedName("")
    val autoLgnDrmNoEncr: String? = null,
    @SerializedName("autoLgnDlngId")
    val autoLgnDlngId: String? = null,
    @SerializedName("")
    val aflcmpMbInfInqrYn: String? = null,
)
