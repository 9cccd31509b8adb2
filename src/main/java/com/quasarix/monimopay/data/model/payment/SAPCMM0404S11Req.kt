/*
 * Builds a request that passes its three strings to an APCMMSpacdLgnInfSVO held in svo, on an
 * ApiReq base tagged with ApcApi.API_APC_PAYMENT_INFO.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppSession
import unnamed.StringDecoder

class SAPCMM0404S11Req(
    session: AppSession,
    cstMngtNo: String,
    spacdStlmCNo: String,
    sesInfCn: String = StringDecoder.decodeEntry(byteArrayOf(),847171649,-392615440,28361070,2128489775,false)
) : ApiReq(session) {

    init {
        // This init block runs before svo's initializer because Kotlin follows declaration order.
        setApiInfo(ApcApi.API_APC_PAYMENT_INFO)
    }

    @SerializedName("")
    var svo: APCMMSpacdLgnInfSVO =
        APCMMSpacdLgnInfSVO(cstMngtNo,spacdStlmCNo,sesInfCn)

}
