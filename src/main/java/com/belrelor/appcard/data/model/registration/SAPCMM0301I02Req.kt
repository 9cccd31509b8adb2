/*
 * Builds the signature registration request. signMsgCn precedes cstMngtNo both in the constructor
 * and in the APCMGSpacdInfSVO2 call, and that nested object is serialized under the key
 * APCMGSpacdInfSVO2.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 서명 등록 요청
 */
class SAPCMM0301I02Req(
    configValue: ConfigValue,
    signMsgCn: String,
    cstMngtNo: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REG_SIGN)
    }

    @Expose
    @SerializedName("APCMGSpacdInfSVO2")
    val svo = APCMGSpacdInfSVO2(signMsgCn, cstMngtNo)

}
