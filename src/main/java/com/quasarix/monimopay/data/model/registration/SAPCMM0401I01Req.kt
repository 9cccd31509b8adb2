/*
 * Builds the card registration request: it selects ApcApi.API_APC_REG_CARD and nests the customer
 * number and a Spacd of account token and transaction id under "APCMGSpacdSVO".
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

/**
 * An omitted kkoTrxId is filled by a StringDecoder.decryptString call each time.
 */
class SAPCMM0401I01Req(store: AppPreferenceStore, cstMngtNo: String, accountToken: String, kkoTrxId: String = StringDecoder.decryptString(1733544758, byteArrayOf(), 1193354716, false)) : ApiReq(store) {
    init {
        setApiInfo(ApcApi.API_APC_REG_CARD)
    }
    @SerializedName("APCMGSpacdSVO") val svo = SAPCMM0401I01SVO(cstMngtNo, Spacd(accountToken, kkoTrxId))
}
