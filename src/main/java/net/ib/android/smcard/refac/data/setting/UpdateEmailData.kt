/*
 * Carries the fields Gson turns into JSON for an email change, each property mapped to a short
 * key.
 */
package net.ib.android.smcard.refac.data.setting

import com.google.gson.annotations.SerializedName

data class UpdateEmailData (
    @SerializedName("mnmCstMngtNo")
    val quasarixId: String,                                                   // 모니모고객관리번호
    @SerializedName("mnmCtfSn")
    val fidoToken: Int,                                                     // FIDO토큰일련번호
    @SerializedName("emadr")
    val emailAddress : String                                               // 이메일주소
)
