/*
 * Builds the first-card registration request with two nested objects: APCMMSpacdSVO carries
 * cstMngtNo and sesInfCn, and APCMGSpacdSVO carries cdnoId and spacdAplcPhC.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 첫 카드 등록 요청
 */
class SAPCMM0401I02Req(
    configValue: ConfigValue,
    sesInfCn: String,
    spacdAplcPhC: String,
    cdnoId: String,
    cstMngtNo: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REG_FIRST_CARD)
    }

    /**
     * cstMngtNo comes last in the constructor but first in this positional call, so reordering
     * either list changes what is sent.
     */
    @Expose @SerializedName("APCMMSpacdSVO") val svo = APCMMSpacdSVO(cstMngtNo, sesInfCn)
    @Expose @SerializedName("APCMGSpacdSVO") val spacd = Spacd(cdnoId, spacdAplcPhC)

}
