/*
 * Request whose body, under the JSON key APCTRTrcdIsSVC, joins the stored encoded token with the
 * caller's service code and name and the trcdProcsTpc of the given TrafficLogType. It uses the
 * same ApcApi entry as SAPCMM0802S01Req.
 */
package com.quasarix.monimopay.data.model.traffic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0802U01Req(preferenceStore: AppPreferenceStore, svcCode: String, svcName: String, type: TrafficLogType) :
    ApiReq(preferenceStore) {
    @Expose
    @SerializedName("APCTRTrcdIsSVC")
    var svo: APCMMTrcdIsSVC

    init {
        setApiInfo(
            ApcApi.REQ_TRAFFIC_CARD_ADD_DATA,
            StringDecoder.decodeFourKeysThenBytes(-15494484, -2107400671, 269039360, 574062428, byteArrayOf(), false)
        )

        // The encoded token fills the first two constructor slots.
        svo = APCMMTrcdIsSVC(
            preferenceStore.getEncodedToken(),
            preferenceStore.getEncodedToken(),
            svcCode,
            svcName,
            type.trcdProcsTpc
        )
    }
}
