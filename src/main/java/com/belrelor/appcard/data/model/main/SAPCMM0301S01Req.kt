/*
 * Sign-image body: cstMngNo fills the SVO's cstMngtNo, and signImgPrenYnInqr is passed as given.
 * Both are sent under the key APCMMSpacdSignInfSVO.
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 서명 이미지 조회 요청
 */
class SAPCMM0301S01Req(
    baseRequest: ConfigValue,
    cstMngNo: String,
    signImgPrenYnInqr: String
) : ApiReq(baseRequest) {

    init {
        setApiInfo(ApcApi.API_APC_PAY_SIGN)
    }

    @Expose
    @SerializedName("APCMMSpacdSignInfSVO")
    val svo = SAPCMM0301S01SVO(cstMngNo, signImgPrenYnInqr)

}
