/*
 * Builds the first-card registration request, setting ApcApi.API_APC_REG_FIRST_CARD and sending
 * name, customer number and a Spacd under "APCMGSpacdSVO".
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0401I02Req(store: AppPreferenceStore, cstMngtNo: String, accountToken: String, kkoTrxId: String, custNm: String) : ApiReq(store) {
    init {
        setApiInfo(ApcApi.API_APC_REG_FIRST_CARD)
    }
    /**
     * Spacd gets kkoTrxId first and accountToken second, the reverse of SAPCMM0401I01Req's order.
     */
    @SerializedName("APCMGSpacdSVO") val svo = SAPCMG1401I01SVO(custNm, cstMngtNo, Spacd(kkoTrxId, accountToken))
}
