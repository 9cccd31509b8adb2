/*
 * Builds a Gson-serialized request body from a SendFdsRequestData domain object. Through
 * ApiRequest's toMapper, the six string fields are copied one to one into a new instance, and each
 * field's SerializedName annotation sets its JSON property key.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.fds.SendFdsRequestData
import com.quasarix.network.model.base.ApiRequest
import unnamed.StringDecoder

/**
 * Each field defaults to the result of the same StringDecoder.decode call with identical
 * arguments, so a no-argument instance can serve as the mapper.
 */
data class SendFdsDataReq(
    @SerializedName("dsbAm") val dsbAm: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false),
    @SerializedName("") val stlmMthC: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false),
    @SerializedName("fdsIdno") val fdsIdno: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false),
    @SerializedName("fdsDta") val fdsDta: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false),
    @SerializedName("svId") val svId: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false),
    @SerializedName("afDta") val afDta: String = StringDecoder.decode(byteArrayOf(), -1438284099, -654193392, false)
) : ApiRequest<SendFdsRequestData, SendFdsDataReq>() {

    /**
     * The receiver's own field values play no part: the result is a fresh instance built only from
     * data.
     */
    override fun toMapper(data: SendFdsRequestData): SendFdsDataReq {
        return SendFdsDataReq(
            dsbAm = (data.dsbAm),
            stlmMthC = (data.stlmMthC),
            fdsIdno = (data.fdsIdno),
            fdsDta = (data.fdsDta),
            svId = (data.svId),
            afDta = (data.afDta)
        )
    }

    // Field values joined in declaration order.
    override fun toString(): String {
        return "" + dsbAm + "" + stlmMthC + "" + fdsIdno + "" +
            fdsDta + "" + svId + "" + afDta + ""
    }
}
