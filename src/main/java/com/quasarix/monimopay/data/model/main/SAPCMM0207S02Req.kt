/*
 * Builds the request that asks whether a payment has completed. ApiReq takes the session, init
 * sets the pay-complete endpoint, and the six strings go into the body.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0207S02Req(
    session: AppPreferenceStore,
    outResultCd: String,
    isChallengedByFds: String,
    pyAmt: String,
    branGb: String,
    stoId: String,
    transName: String
) :
    ApiReq(session) {

    init {
        setApiInfo(ApcApi.API_APC_IS_PAY_COMPLETE)
    }

    /**
     * The arguments are passed in the same order the constructor receives them.
     */
    @SerializedName("")
    val svo = APCPYSpacdOtcAprRsSVO(outResultCd, isChallengedByFds, pyAmt, branGb, stoId, transName)
}
