/*
 * Request for the ApcApi.API_APC_CHECK_PAYPW call: ApiReq is built from the preference store, and
 * the customer number and password travel inside one nested APCCTStlmPswdCtfSVO.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0304V02Req(preferenceStore: AppPreferenceStore,
                       cstMngtNo: String,
                       pswd: String) :
        ApiReq(preferenceStore) {
    init {
        // Init blocks and property initializers run in declaration order, so the API is set before
        // svo is built.
        setApiInfo(ApcApi.API_APC_CHECK_PAYPW)
    }

    @Expose
    @SerializedName("")
    val svo: APCCTStlmPswdCtfSVO = APCCTStlmPswdCtfSVO(cstMngtNo, pswd)
}
