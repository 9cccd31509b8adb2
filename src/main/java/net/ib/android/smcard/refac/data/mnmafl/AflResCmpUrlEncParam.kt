/*
 * Gson maps the JSON keys mnmAflcmpURL and encrDta onto this pair of a partner URI and an
 * encrypted string.
 */
package net.ib.android.smcard.refac.data.mnmafl

import com.google.gson.annotations.SerializedName

data class AflResCmpUrlEncParam (
    @SerializedName("mnmAflcmpURL")
    val mnmAflcmpURL: String,   //제휴사 URI
    @SerializedName("encrDta")   //암호화 문자열
    val encrDta: String
)
