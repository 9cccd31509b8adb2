/*
 * Response model for Gson that extends ApcApiResp with one exposed field read from the JSON key
 * ppymCardGiftProcsTpc.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * Data-class equals, hashCode and toString use only ppymCardGiftProcsTpc, not inherited fields.
 */
data class SAPCMM0922I07Resp(

    @SerializedName("ppymCardGiftProcsTpc")
    @Expose
    var ppymCardGiftProcsTpc: String = StringDecoder.decode(563510332, ByteArray(0), 1133357630, 114283479, 628223736, false),

) : ApcApiResp()
