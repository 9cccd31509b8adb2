/*
 * Builds a request bound to API_APC_FDS_CHECK_DEVICE, wrapping the two constructor strings in a
 * nested object.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppSession

class SAPCMM0102V02Req(
    session: AppSession,
    seDeRegNo: String,
    odCssKy: String
) : ApiReq(session) {

    init {
        setApiInfo(ApcApi.API_APC_FDS_CHECK_DEVICE)
    }

    /**
     * Gson writes this object under the key APCMGMchnInfSVO.
     */
    @SerializedName("APCMGMchnInfSVO")
    val svo = SAPCMM0102V02SVO(seDeRegNo, odCssKy)
}
