/*
 * Gson response model holding one string, rspC, whose default comes from a StringDecoder call;
 * equals, hashCode and toString use only rspC.
 */
package com.quasarix.monimopay.data.model.pc

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0115I01Resp(
        @SerializedName("")
        var rspC: String = StringDecoder.decodeAfterOneKey(1847486312, byteArrayOf(), 2004272833, 1998115413, false)
) : ApcApiResp() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0115I01Resp) return false

        if (rspC != other.rspC) return false

        return true
    }

    override fun hashCode(): Int {
        // Consistent with equals: equal rspC values always give equal hash codes.
        return rspC.hashCode()
    }


    override fun toString(): String {
        return "" + rspC + ""
    }
}
