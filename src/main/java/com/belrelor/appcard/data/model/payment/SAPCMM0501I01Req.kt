/*
 * Builds the payment confirmation request by packing all eight constructor arguments into one
 * nested APCMMSpacdStlmInfSVO object under that JSON key.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 결제 확인 요청
 */
class SAPCMM0501I01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    sesInfCn: String,
    cdnoId: String,
    ctfMthC: String,
    spacdOnlHamStlmCtfTpc: String,
    spacdStlmCNo: String,
    dsbCmdCsOcDlngNo: String?,
    ctfChnlC: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.REQ_APC_PAYMENT_CONFIRM)
    }

    /**
     * dsbCmdCsOcDlngNo is the only nullable argument, and the elvis operator turns null into "",
     * so the SVO never receives null.
     */
    @Expose
    @SerializedName("APCMMSpacdStlmInfSVO")
    val svo = APCMMSpacdStlmInfSVO(cstMngtNo, sesInfCn, cdnoId, ctfMthC, spacdOnlHamStlmCtfTpc, spacdStlmCNo, dsbCmdCsOcDlngNo ?: "", ctfChnlC)

}
