/*
 * Builds a prepaid-card integrated history request. The account title, passbook, card password and
 * membership strings are wrapped into one SVO payload. The init block then fills two fields of the
 * common header inherited from ApiReq.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * 선불카드 통합 내역 요청
 */
class SAPCMM0923S09Req(preferenceStore: AppPreferenceStore, accTitCont: String,
                       trnfPsbkCont: String, trnfPsbkFixYn: String,
                       cardPwd: String, membershipPsbkFixYn : String,
                       etcCont: String): ApiReq(preferenceStore) {
    @SerializedName(value = "")
    var svo: APCMMWdnPpymCardItgIzSVO = APCMMWdnPpymCardItgIzSVO(accTitCont, trnfPsbkCont, trnfPsbkFixYn, cardPwd, membershipPsbkFixYn, etcCont)

    /**
     * Runs on every construction after svo is set, decoding each header value through a different
     * StringDecoder method.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.decodeText(-731555803, -410945200, byteArrayOf(69), false)
        this.common.indvInfIncYn = StringDecoder.decodeValue(754496169, 229855640, 1294400571, byteArrayOf(-3), 1409100731, false)
    }
}
