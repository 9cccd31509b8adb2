/*
 * Builds a request that checks a payment password together with a validation token, tagged with
 * ApcApi.API_APC_CHECK_PAYPW_FIDO in init.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0302S06Req(
    appPreferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    pswd: String,
    validationToken: String,
) : ApiReq(appPreferenceStore) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_PAYPW_FIDO)
    }

    @Expose
    @SerializedName("")
    val svo = APCCTStlmPswdCtfVdtTknSVO(cstMngtNo, pswd, validationToken)

}
