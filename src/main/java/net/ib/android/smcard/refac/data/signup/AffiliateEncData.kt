/*
 * Carries a partner code, a partner URL and two encrypted data strings, which Gson maps to JSON
 * keys without decrypting anything.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class AffiliateEncData(
    @SerializedName("")
    val mnmAflcmpC: String,         // 모니모제휴사코드
    @SerializedName("mnmAflcmpURL")
    val mnmAflcmpURL: String,       // 모니모제휴사URL

    @SerializedName("encrDta")
    val encrDta: String,            // 암호화데이터

    @SerializedName("encrInclPsnDta")
    val encrInclPsnDta: String      // 포함 암호화데이터
)
