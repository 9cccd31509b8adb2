/*
 * Holds five string fields of a request as a Gson-serialized API request body, filled from a
 * domain SendFdsVaildRequestData. toMapper copies each domain field into a new instance, so the
 * instance it is called on adds nothing to the result. The StringDecoder defaults apply only when
 * the constructor is called without those arguments.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.fds.SendFdsVaildRequestData
import com.quasarix.network.model.base.ApiRequest
import unnamed.StringDecoder

data class SendFdsVaildDataReq(
    @SerializedName("")
    val stlmMthC: String = StringDecoder.decryptString(
        521126959,
        129460690,
        -1673141763,
        -670097378,
        byteArrayOf(),
        false
    ),

    @SerializedName("fdsIdno")
    val fdsIdno: String = StringDecoder.decryptString(
        521126959,
        129460690,
        -1673141763,
        -670097378,
        byteArrayOf(),
        false
    ),

    @SerializedName("fdsDta")
    val fdsDta: String = StringDecoder.decryptString(
        521126959,
        129460690,
        -1673141763,
        -670097378,
        byteArrayOf(),
        false
    ),

    @SerializedName("svId")
    val svId: String = StringDecoder.decryptString(
        521126959,
        129460690,
        -1673141763,
        -670097378,
        byteArrayOf(),
        false
    ),

    @SerializedName("agentUdata")
    val agentUdata: String = StringDecoder.decryptString(
        521126959,
        129460690,
        -1673141763,
        -670097378,
        byteArrayOf(),
        false
    )
) : ApiRequest<SendFdsVaildRequestData, SendFdsVaildDataReq>() {

    /**
     * Builds a fresh request rather than changing this one. A new domain field needs a matching
     * constructor parameter and a line here before it can reach the JSON body.
     */
    override fun toMapper(data: SendFdsVaildRequestData): SendFdsVaildDataReq {
        return SendFdsVaildDataReq(
            stlmMthC = data.stlmMthC,
            fdsIdno = data.fdsIdno,
            fdsDta = data.fdsDta,
            svId = data.svId,
            agentUdata = data.agentUdata
        )
    }

    /**
     * Joins the five values in declaration order, stlmMthC first and agentUdata last, and puts a
     * label only before agentUdata.
     */
    override fun toString(): String {
        return "" + stlmMthC + "" + fdsIdno + "" + fdsDta + "" +
            svId + ", agentUdata=" + agentUdata + ")"
    }
}
