/*
 * Request whose declared exposed field bundles the customer number, card ecn, id sum and card list
 * into one SAPCMM0208S02SVO under the APCMGSpacdSVO key.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0208S02Req(
    appPreference : AppPreferenceStore,
    cstMngtNo : String,
    cardEcn : String,
    cdnoIdSum : String = StringDecoder.decodeJ(byteArrayOf(),-289806808,591098179,false),
    cards : List<SAPCMM0208S02Card>,
) : ApiReq(appPreference) {

    /**
     * Runs during construction, after ApiReq's constructor, so the API info is set before the
     * request is used.
     */
    init {
        setApiInfo(ApcApi.API_APC_CARD_SYNC_SEARCH)
    }

    /**
     * Built once from the constructor arguments. If cdnoIdSum is not passed, it falls back to its
     * StringDecoder.decodeJ default.
     */
    @Expose
    @SerializedName("APCMGSpacdSVO")
    val svo = SAPCMM0208S02SVO(cstMngtNo, cardEcn, cdnoIdSum, cards,)

}
