/*
 * Builds the request that registers a payment password. The init block tags it with
 * ApcApi.API_APC_REGIST_PAYPW through ApiReq.setApiInfo. The customer number, password and session
 * text go into a nested value object, which Gson serializes as the svo field.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0301I01Req(
    appPreferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    pswd: String,
    sesInfCn: String
) : ApiReq(appPreferenceStore) {

    init {
        setApiInfo(ApcApi.API_APC_REGIST_PAYPW)
    }

    @SerializedName("")
    val svo = APCMMSpacdInfSVO(cstMngtNo, pswd, sesInfCn)

    /**
     * Each property defaults to a StringDecoder.STLcon result. The outer class always passes all
     * three values, so the defaults apply only to callers that leave arguments out.
     */
    data class APCMMSpacdInfSVO(
        @SerializedName("cstMngtNo")
        val cstMngtNo: String = StringDecoder.STLcon(ByteArray(0), -1799224634, -1895636114, 656734506, 1806574368, false),
        @SerializedName("pswd")
        val pswd: String = StringDecoder.STLcon(ByteArray(0), -1799224634, -1895636114, 656734506, 1806574368, false),
        @SerializedName("sesInfCn")
        val sesInfCn: String = StringDecoder.STLcon(ByteArray(0), -1799224634, -1895636114, 656734506, 1806574368, false)
    )

}
