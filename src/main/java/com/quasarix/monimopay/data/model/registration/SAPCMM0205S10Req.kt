/*
 * Request built on ApiReq from an AppPreferenceStore, carrying one cstMngtNo field that Gson
 * serializes under that key.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0205S10Req(
    context: AppPreferenceStore
) : ApiReq(context) {

    /**
     * Runs after the ApiReq constructor, so every instance is bound to one fixed ApcApi endpoint
     * before callers set cstMngtNo.
     */
    init {
        setApiInfo(ApcApi.API_APC_UNREG_CARD_LIST)
    }

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeArray(byteArrayOf(), -1404569550, -1564916907, 293658173, 1823800082, false)
}
