/*
 * Holds a reply that Gson reads from JSON, matching each field to the key named in its
 * SerializedName annotation; no field has a default value.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class PhoneAuthSMSNumResponse(

    /**
     * 응답번호
     */
    @SerializedName("")
    val ctfRspC: String,

    /**
     * 거래일련번호
     */
    @SerializedName("dlngSn")
    val dlngSn: String,

    /**
     * 응답결과
     */
    @SerializedName("")
    val rspC: String,

    /**
     * 응답메시지
     */
    @SerializedName("rspMsg")
    val rspMsg: String

)
