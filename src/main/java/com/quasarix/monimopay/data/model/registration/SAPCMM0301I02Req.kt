/*
 * Builds the signed-message registration request, tagged with ApcApi.API_APC_REG_SIGN in init. The
 * values are passed by name to APCMGSpacdInfSVO2, so their order here cannot swap them.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0301I02Req(
    appPreferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    signMsgCn: String,
) : ApiReq(appPreferenceStore) {

    init {
        setApiInfo(ApcApi.API_APC_REG_SIGN)
    }

    @SerializedName("")
    val svo = APCMGSpacdInfSVO2(signMsgCn = signMsgCn, cstMngtNo = cstMngtNo)
}
