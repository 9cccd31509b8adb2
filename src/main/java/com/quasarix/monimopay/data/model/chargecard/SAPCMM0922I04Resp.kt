/*
 * Gson response model that extends ApcApiResp with a single exposed, mutable string field, rspC.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0922I04Resp(

    @SerializedName("")
    @Expose
    var rspC: String = StringDecoder.decodeKeyBytes(168619334, byteArrayOf(), 1838569634, -1560742763, false)

) : ApcApiResp()
