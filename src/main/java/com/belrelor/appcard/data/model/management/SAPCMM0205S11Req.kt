/*
 * New-card-list body with no SVO: the stored customer number is sent as a top-level cstMngtNo
 * field, and since it is a var it can be changed before sending.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 신규 카드 리스트 조회 요청
 */
class SAPCMM0205S11Req(
    configValue: ConfigValue
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_NEW_CARD_LIST)
    }

    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = configValue.prefCstMngtNo

}
