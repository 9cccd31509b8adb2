/*
 * Builds the card deletion request body: the constructor hands the ApcApi constant to the
 * inherited setApiInfo, then stores the two given identifiers as top-level JSON fields cstMngtNo
 * and cdnoId.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 삭제 요청
 */
class SAPCMM0401D01Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    cdnoId: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CARD_DELETE)
    }

    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = cstMngtNo
    @Expose @SerializedName("cdnoId") val cdnoId: String = cdnoId

}
