/*
 * Builds the card delete request by registering API_APC_CARD_DELETE and wrapping the customer
 * management number and card value.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0401D01Req(
    session: AppPreferenceStore,
    cstMngtNo: String,
    cardEcn: String
) : ApiReq(session) {

    /**
     * Uses the same JSON key, APCMGSpacdSVO, as the sync request.
     */
    @Expose
    @SerializedName(/* value = */ "APCMGSpacdSVO")
    val svo: SAPCMM0401D01SVO

    init {
        setApiInfo(ApcApi.API_APC_CARD_DELETE)
        // Arguments are positional, so their order must match that constructor.
        svo = SAPCMM0401D01SVO(
            cstMngtNo,
            cardEcn
        )
    }
}
