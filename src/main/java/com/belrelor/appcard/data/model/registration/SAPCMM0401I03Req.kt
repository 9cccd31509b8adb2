/*
 * Builds the A2A card registration request. Only sesInfCn comes from the caller; cstMngtNo is read
 * from configValue.prefCstMngtNo when APCMMSpacdSVO is created, whereas SAPCMM0401I02Req takes it
 * as an argument.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * A2A 카드 등록 요청
 */
class SAPCMM0401I03Req(
    configValue: ConfigValue,
    sesInfCn: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REG_A2A)
    }

    @Expose
    @SerializedName("APCMMSpacdSVO")
    val svo = APCMMSpacdSVO(configValue.prefCstMngtNo, sesInfCn)

}
