/*
 * Request that sends a traffic-card member id under the JSON key spacdMbId. Its init block binds
 * the request to the REQ_TRAFFIC_CARD_ADD_DATA API entry.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0802S01Req(preferenceStore: AppPreferenceStore, spacdMbId: String) : ApiReq(preferenceStore) {
    /**
     * The field starts as the constructor argument, but as a var it can be replaced before
     * sending.
     */
    @Expose
    @SerializedName("spacdMbId")
    var spacdMbId : String = spacdMbId

    init {
        setApiInfo(
            ApcApi.REQ_TRAFFIC_CARD_ADD_DATA,
            StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(), 701824752, -684510704, -1679676490, false)
        )
    }
}
