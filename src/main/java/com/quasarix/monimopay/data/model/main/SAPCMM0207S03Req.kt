/*
 * Builds an ApiReq for ApcApi.API_APC_IS_PAY_COMPLETE_QR whose body is one APCPYSpacdOtcAprRsSVO
 * built from the six strings passed in.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore

class SAPCMM0207S03Req(

    appPreferenceStore: AppPreferenceStore,
    aprno: String,
    aprAm: String,
    aprDt: String,
    aprHh: String,
    mrcNm: String,
    rspC: String

) : ApiReq(appPreferenceStore) {

    @SerializedName("")
    val svo: APCPYSpacdOtcAprRsSVO

    /**
     * The six strings are passed by position, so their order here must match the
     * APCPYSpacdOtcAprRsSVO constructor.
     */
    init {
        setApiInfo(ApcApi.API_APC_IS_PAY_COMPLETE_QR)
        this.svo = APCPYSpacdOtcAprRsSVO(
            aprno,
            aprAm,
            aprDt,
            aprHh,
            mrcNm,
            rspC
        )
    }

}
