/*
 * Models a response carrying one bank response code, built on the shared ApcApiResp type and
 * filled by Gson.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0924I01Resp(

    @Expose
    @SerializedName("")
    var bnkRspC : String = StringDecoder.STLcoj(ByteArray(0), -687083449, 88147826, 1012956386, false)

) : ApcApiResp()
