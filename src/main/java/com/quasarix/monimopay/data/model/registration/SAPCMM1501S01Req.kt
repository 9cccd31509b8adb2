/*
 * The request body that binds itself to API_APC_PAYBLE_THIRD_PARTY_CARD_LIST and carries only the
 * cstMngtNo field.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppSession
import unnamed.StringDecoder

class SAPCMM1501S01Req(application: AppSession) : ApiReq(application) {
    init {
        setApiInfo(ApcApi.API_APC_PAYBLE_THIRD_PARTY_CARD_LIST)
    }

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeStrA(byteArrayOf(), 1890163241, 340771192, 2106058540, 653938421, false)
}
