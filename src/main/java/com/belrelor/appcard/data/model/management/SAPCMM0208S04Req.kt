/*
 * Sync-list body that sends only the caller's cstMngtNo as a top-level field. SAPCMM0208S04Resp
 * holds three Card lists: regCardList, spacdList and psbCardList.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 동기화 목록 조회 요청
 */
class SAPCMM0208S04Req(
    configValue: ConfigValue,
    cstMngtNo: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CARD_SYNC_LIST)
    }

    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = cstMngtNo

}
