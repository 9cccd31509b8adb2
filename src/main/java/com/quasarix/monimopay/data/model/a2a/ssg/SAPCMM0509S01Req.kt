/*
 * Request model extending ApiReq that selects the SSG pay simple-auth info API when it is built
 * and sends the stored encoded token with a card number as its serialized payload.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0509S01Req(prefs: AppPreferenceStore, cardNo: String) :
    ApiReq(prefs) {

    init {
        // Runs after the ApiReq(prefs) superclass constructor, so the API is set before any caller
        // can use the request.
        setApiInfo(ApcApi.API_APC_SIMPLE_AUTH_INFO_SSGPAY)
    }

    @Expose
    @SerializedName("")
    val svo : APCMMSgpyStlmCtfInfSVO = APCMMSgpyStlmCtfInfSVO(prefs.encodedToken, cardNo)
}
