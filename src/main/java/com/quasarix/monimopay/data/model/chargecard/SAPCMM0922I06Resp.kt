/*
 * Response model for Gson that extends ApcApiResp with one exposed field, rsC, read from the JSON
 * key of the same name.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

/**
 * All constructor parameters have defaults, so a no-argument constructor exists for Gson to call
 * before it fills rsC.
 */
data class SAPCMM0922I06Resp(

    @SerializedName("rsC")
    @Expose
    var rsC: String = StringDecoder.decode(-1381251576, -1194640949, -1489005941, ByteArray(0), false),

) : ApcApiResp() {

    /**
     * Returns only rsC's text; inherited ApcApiResp fields are left out.
     */
    override fun toString(): String = "" + rsC + ""
}
