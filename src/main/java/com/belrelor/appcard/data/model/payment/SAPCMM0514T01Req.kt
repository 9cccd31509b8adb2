/*
 * Builds the payment authentication confirmation request by mapping ten arguments into a
 * SAPCMM0514T01SVO, which is sent under the JSON key APCMMSpacdStlmInfSVO.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 인증 확인 요청
 */
class SAPCMM0514T01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    sesInfCn: String,
    spacdStlmCNo: String,
    cdnoId: String,
    dlngNo: String,
    ctfMthC: String,
    metaTskDvC: String?,
    cnntChnlDvC: String?,
    spacdLgnTskDvC: String?,
    srnId: String?
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_PAYMENT_AUTH_CONFIRM)
    }

    /**
     * The four nullable arguments become "" when null. Arguments go by position, so dlngNo lands
     * in the SVO's fifth slot and is serialized as dsbCmdCsOcDlngNo.
     */
    @Expose
    @SerializedName("APCMMSpacdStlmInfSVO")
    val svo = SAPCMM0514T01SVO(cstMngtNo, sesInfCn, spacdStlmCNo, cdnoId, dlngNo, ctfMthC, metaTskDvC ?: "", cnntChnlDvC ?: "", spacdLgnTskDvC ?: "", srnId ?: "")

}
