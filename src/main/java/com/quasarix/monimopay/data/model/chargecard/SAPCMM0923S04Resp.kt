/*
 * Response model holding a list of PresentReceiver entries as svo. Because svo has a default,
 * @JvmOverloads also generates a no-argument constructor.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0923S04Resp @JvmOverloads constructor
    (
    @SerializedName("")
    @Expose
    var svo: List<PresentReceiver> = ArrayList()
) : ApcApiResp() {
    // Two responses are equal when their lists hold equal elements in the same order, whatever the
    // list class.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0923S04Resp) return false

        if (svo != other.svo) return false

        return true
    }

    override fun hashCode(): Int {
        return svo.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append(svo)
        }
    }
}
