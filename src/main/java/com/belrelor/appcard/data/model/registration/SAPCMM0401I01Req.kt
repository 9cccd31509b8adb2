/*
 * Builds the card registration request, with cstMngtNo as a top-level field and the card
 * identifier wrapped in a Spacd object under the key APCMGSpacdSVO.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 등록 요청
 */
class SAPCMM0401I01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    cdnoId: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REG_CARD)
    }

    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = cstMngtNo
    /**
     * Spacd gets only cdnoId here, whereas SAPCMM0401I02Req also passes spacdAplcPhC.
     */
    @Expose @SerializedName("APCMGSpacdSVO") val svo = Spacd(cdnoId)

}
