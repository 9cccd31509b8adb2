/*
 * Builds the request for the card list API and carries the customer management number and the
 * partner card division code under the JSON names shown.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppSession
import unnamed.STLcnt

class SAPCMM1202S01Req(session: AppSession) :
    ApiReq(session) {

    /**
     * This runs after ApiReq has received the session, so every instance is already set to the
     * card list API.
     */
    init {
        setApiInfo(ApcApi.API_GET_CARD_LIST)  // 카드 리스트 조회
    }

    @SerializedName("cstMngtNo")   // 고객관리번호
    var cstMngtNo: String = STLcnt.STLcop(-1834849909, -2036818475, byteArrayOf(), 1205751530, 1956777268, false)

    @SerializedName("oacdCdcoDvC")   // 제휴 카드구분코드
    var oacdCdcoDvC: String = STLcnt.STLcop(-1834849909, -2036818475, byteArrayOf(), 1205751530, 1956777268, false)
}
