/*
 * Response model mapped by Gson, holding encrypted card and CI values, the customer management
 * number, session information, a transaction ID and an API key, on top of the ApcApiResp base.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can call; any
 * key missing from the JSON keeps the StringDecoder.decode default set here.
 */
data class SAPCMM0510I01Resp(
    /// 카드번호 ID 암호화
    @SerializedName("cdnoIdEncr")
    var cdnoIdEncr: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// 고객관리번호
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// 세션정보 값
    @SerializedName("sesInfCn")
    var sesInfCn: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// 가상카드번호 암호화
    @SerializedName("vtCdnoEncr")
    var vtCdnoEncr: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// 카드번호 ID
    @SerializedName("cdnoId")
    var cdnoId: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// CI정보 암호화 값
    @SerializedName("ciEncr")
    var ciEncr: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// 거래ID
    @SerializedName("tranId")
    var tranId: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
    /// API 키
    @SerializedName("apiKey")
    var apiKey: String = StringDecoder.decode(2013959867, -205875898, ByteArray(0), false),
) : ApcApiResp() {

    override fun toString(): String {
        // The first five values are joined with empty separators, so nothing marks where one ends
        // and the next begins; only ciEncr, tranId and apiKey get labels, and a closing
        // parenthesis ends the string.
        return "" + cdnoIdEncr + "" + cstMngtNo + "" + sesInfCn +
            "" + vtCdnoEncr + "" + cdnoId + ", ciEncr=" + ciEncr + ", tranId=" + tranId +
            ", apiKey=" + apiKey + ")"
    }
}
