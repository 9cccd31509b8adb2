/*
 * Defines a login request body and a mapper that builds it from the domain-layer
 * LoginQuasarixReqData. The data class has both Gson @SerializedName annotations and kotlinx
 * @Serializable. toRequest copies the identifier and auto-login strings straight across and
 * converts each Boolean flag with toYNString.
 */
package com.quasarix.intro.data.login.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.StringDecoder
import com.quasarix.intro.domain.login.model.LoginQuasarixReqData
import com.quasarix.util.android.toYNString

/**
 * The three leading String fields default to StringDecoder.decodeString results. The optional
 * flags and auto-login fields default to null, so a request built without them carries null there.
 */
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

/**
 * Every one of the nine constructor parameters is passed explicitly, so a request built here never
 * uses the class defaults.
 */
fun LoginQuasarixReqData.toRequest(): LoginQuasarixReq {
    return LoginQuasarixReq(
        mnmCstMngtNo = quasarixCstMngtNo,
        mnmCtfSn = serialNumber,
        mnmLgnCtfTpDvC = loginCertTypeCode,
        lvbdCtfMesUseYn = isBioCert.toYNString(),
        autoLgnUseYn = isAutoLogin.toYNString(),
        autoLgnSignCn = autoLgnSignCn,
        autoLgnDrmNoEncr = autoLgnDrmNoEncr,
        autoLgnDlngId = autoLgnDlngId,
        aflcmpMbInfInqrYn = isAflcmpMbInfInqr.toYNString()
    )
}
