/*
 * Builds the same request shape as SAPCMM0206S01Req, but for the OTC QR endpoint. The session
 * feeds ApiReq, and the five strings become an APCPYSpacdOtcAkSVO body.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0206S02Req(
    session: AppPreferenceStore,
    stoId: String,
    payCnTe: String,
    otcSn: String,
    branGb: String,
    transName: String
) :
    ApiReq(session) {

    init {
        // Only this endpoint differs from the non-QR request.
        setApiInfo(ApcApi.API_APC_PAY_OTC_QR)
    }

    @SerializedName("")
    val svo = APCPYSpacdOtcAkSVO(stoId,payCnTe, otcSn, branGb, transName)
}
