/*
 * Card-sync search body that sends its four values as top-level fields next to the common header,
 * rather than wrapping them in an SVO.
 */
package com.belrelor.appcard.data.model.management

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 카드 동기화 조회 요청
 */
class SAPCMM0208S02Req(
    configVal: ConfigValue,
    prefCstMngtNo: String,
    kcbMobiregistCardCount: String,
    rnwCardRgAgYn: String,
    kcbMobiregistCardList: List<SAPCMM0208S02Card>
) : ApiReq(configVal) {

    init {
        setApiInfo(ApcApi.API_APC_CARD_SYNC_SEARCH)
    }

    @Expose @SerializedName("cstMngtNo") val cstMngtNo: String = prefCstMngtNo
    /**
     * kcbMobiregistCardCount is a separate string and is not derived from kcbMobiregistCardList
     * here, so the caller supplies both and decides how they relate.
     */
    @Expose @SerializedName("kcbMobiregistCardCount") val kcbMobiregistCardCount: String = kcbMobiregistCardCount
    @Expose @SerializedName("rnwCardRgAgYn") val rnwCardRgAgYn: String = rnwCardRgAgYn
    @Expose @SerializedName("kcbMobiregistCardList") val kcbMobiregistCardList: List<SAPCMM0208S02Card> = kcbMobiregistCardList

}
