/*
 * Builds an ApiReq for API_APC_AGREE_TERMS that sends tmnlUnqNo, sappChnlC ("M" unless given) and
 * the TermsAgreeData list inside APCCSPrvInqrSVO, serialized by Gson under that key.
 */
package com.belrelor.appcard.data.model.terms

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 약관 동의 요청
 */
class SAPCMM0303I01Req(
    apiHeader: ConfigValue,
    tmnlUnqNo: String,
    sappChnlC: String = "M",
    list: List<TermsAgreeData>
) : ApiReq(apiHeader) {

    init {
        setApiInfo(ApcApi.API_APC_AGREE_TERMS)
    }

    @Expose
    @SerializedName("APCCSPrvInqrSVO")
    val svo = APCCSPrvInqrSVO(tmnlUnqNo, sappChnlC, list)

}
