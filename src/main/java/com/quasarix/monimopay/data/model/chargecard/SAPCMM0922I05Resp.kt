/*
 * Gson response model extending ApcApiResp with one exposed, mutable string field, rspC.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0922I05Resp(

    @SerializedName("")
    @Expose
    var rspC: String = StringDecoder.decodeBytes(byteArrayOf(), -1933616792, -1081578779, false)

) : ApcApiResp()
