/*
 * Fast-pay terms-agreement body: four caller strings (customer number, spacdPrvId, sappChnlC and
 * sesInfCnAkYn) go into APCCSMndtPrvAgYnInqrSVO in that order, beside the common header.
 */
package com.belrelor.appcard.data.model.main

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 빠른결제 약관 동의 여부 조회 요청
 */
class SAPCMM0303S02Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    spacdPrvId: String,
    sappChnlC: String,
    sesInfCnAkYn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_AGREE_YN_FAST_PAY)
    }

    @Expose
    @SerializedName("APCCSMndtPrvAgYnInqrSVO")
    val svo = APCCSMndtPrvAgYnInqrSVO(cstMngtNo, spacdPrvId, sappChnlC, sesInfCnAkYn)

}
