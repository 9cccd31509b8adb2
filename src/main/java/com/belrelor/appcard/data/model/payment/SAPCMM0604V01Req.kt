/*
 * Builds the A2A login code verification request, passing seven caller strings into a nested
 * APCMMSpacdLgnCtfRsInfDlngNoApySVO.
 */
package com.belrelor.appcard.data.model.payment

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * A2A 로그인 코드 검증 요청
 */
class SAPCMM0604V01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    spacdStlmCNo: String,
    metaTskDvC: String,
    cnntChnlDvC: String,
    spacdLgnTskDvC: String,
    srnId: String,
    dlngNo: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_AUTH_VERIFY_A2A_LOGIN)
    }

    /**
     * The call lists spacdStlmCNo first and cstMngtNo second, the reverse of this constructor's
     * order; arguments are positional, so keep both lists aligned when editing.
     */
    @Expose
    @SerializedName("APCMMSpacdLgnCtfRsInfDlngNoApySVO")
    val svo = APCMMSpacdLgnCtfRsInfDlngNoApySVO(spacdStlmCNo, cstMngtNo, metaTskDvC, cnntChnlDvC, spacdLgnTskDvC, srnId, dlngNo)

}
