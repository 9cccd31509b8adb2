/*
 * Holds the certification call's response as a single response code on top of ApcApiResp, with a
 * StringDecoder value as its default.
 */
package com.quasarix.monimopay.data.model.selfcertify.sendverify

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0701N01Resp(

    @SerializedName("")
    @Expose
    var rspC: String = StringDecoder.STLcol(-932128694, 205234562, byteArrayOf(), 226082399, false)

) : ApcApiResp()
