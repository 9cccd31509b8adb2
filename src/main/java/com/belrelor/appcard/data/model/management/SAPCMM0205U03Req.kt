/*
 * Sync-agreement update body. Despite its name, prefCstMngtNo is a plain argument rather than the
 * stored value, and it goes with rnwCardRgAgYn into SAPCMM0205U03SVO.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 동기화 동의 갱신 요청
 */
class SAPCMM0205U03Req(
    configVal: ConfigValue,
    prefCstMngtNo: String,
    rnwCardRgAgYn: String
) : ApiReq(configVal) {

    init {
        setApiInfo(ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE)
    }

    @Expose
    @SerializedName("APCMGSpacdSVO")
    val svo = SAPCMM0205U03SVO(prefCstMngtNo, rnwCardRgAgYn)

}
