/*
 * Builds a prepaid-card regular gift history request. The constructor's recipient, phone, question
 * and reason strings are wrapped into one SVO payload. The init block then sets two inherited
 * common header fields; preferenceStore is passed only to the ApiReq base.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * 선불카드 정기 선물 내역 요청
 */
class SAPCMM0923S08Req(
    preferenceStore: AppPreferenceStore, galyRcvNm: String,
    rcvPnEnocDc: String,
    remSd: String,
    mblStndPhnC: String,
    galyRcvTnuPnEnocDc: String,
    itpnQuesCn: String,
    itpnRsnCn: String,
    ) :
    ApiReq(preferenceStore) {
    @SerializedName(value = "")
    var svo: APCMMWdnPpymCardRglrGiftIzSVO =
        APCMMWdnPpymCardRglrGiftIzSVO(galyRcvNm, rcvPnEnocDc, remSd, mblStndPhnC, galyRcvTnuPnEnocDc, itpnQuesCn, itpnRsnCn)

    /**
     * Runs after svo is set, because Kotlin runs property initializers and init blocks in
     * declaration order; both values are decoded again for each instance.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.decodeString(1418714687, 462383365, byteArrayOf(-5), -1681279738, -801119729, false)
        this.common.indvInfIncYn = StringDecoder.decodeString(1946056114, -670061280, byteArrayOf(-84), -990288380, -1833075308, false)
    }
}
