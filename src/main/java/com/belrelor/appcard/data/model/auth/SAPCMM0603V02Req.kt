/*
 * Unlike most of these requests, the customer number here comes from the caller rather than from
 * configValue. It travels with signCn and vidMsg in one SVO under the key APCMMPcrtInfSVO.
 */
package com.belrelor.appcard.data.model.auth

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 안심클릭 인증 검증 요청
 */
class SAPCMM0603V02Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    signCn: String,
    vidMsg: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.REQ_APC_CERT_ANSIMCLICK_VERIFY)
    }

    @Expose
    @SerializedName("APCMMPcrtInfSVO")
    val svo = APCMMPcrtInfSVO(cstMngtNo, signCn, vidMsg)

}
