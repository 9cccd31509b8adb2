/*
 * Holds five string fields of an API response, with Gson filling them from JSON keys named by
 * SerializedName. The hand-written equals, hashCode and toString use only these five fields, so
 * any state inherited from ApcApiResp plays no part in comparing, hashing or printing.
 */
package com.quasarix.monimopay.data.model.a2a.payco

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0506S01Resp(
    @SerializedName(value = "")
    var fncPdC: String = "",

    @SerializedName(value = "cdnoIde")
    var cdnoIde: String = "",

    @SerializedName(value = "sesInfCn")
    var sesInfCn: String = "",

    @SerializedName(value = "ipinCie")
    var ipinCie: String = "",

    @SerializedName(value = "")
    var logoDvC: String = "",
) : ApcApiResp() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SAPCMM0506S01Resp) return false

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (fncPdC != other.fncPdC) return false
        if (cdnoIde != other.cdnoIde) return false
        if (sesInfCn != other.sesInfCn) return false
        if (ipinCie != other.ipinCie) return false
        if (logoDvC != other.logoDvC) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal objects always hash alike;
        // for field hashes a to e the result is (((a·31+b)·31+c)·31+d)·31+e, with Int overflow
        // wrapping.
        var result = fncPdC.hashCode()
        result = 31 * result + cdnoIde.hashCode()
        result = 31 * result + sesInfCn.hashCode()
        result = 31 * result + ipinCie.hashCode()
        result = 31 * result + logoDvC.hashCode()
        return result
    }

    override fun toString(): String {
        // Joins the five field values in declaration order.
        return "" + fncPdC + "" + cdnoIde + "" + sesInfCn + "" + ipinCie + "" + logoDvC + ""
    }
}
