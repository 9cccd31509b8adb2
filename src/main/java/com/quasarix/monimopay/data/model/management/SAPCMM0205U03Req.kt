/*
 * Request that sets its API descriptor when it is built and passes its two strings unchanged into
 * a SAPCMM0205U03SVO, which Gson writes under the key "APCMGSpacdSVO".
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0205U03Req(
    appPreferenceStore: AppPreferenceStore,
    // 고객관리번호
    cstMngtNo: String,
    cstMrnwCardRgAgYnngtNo: String,
) : ApiReq(appPreferenceStore) {
    init {
        // Runs during construction, before svo is initialized, so every instance is tied to
        // ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE without the caller choosing it.
        setApiInfo(ApcApi.API_APC_CARD_SYNC_AGREE_UPDATE)
    }

    @SerializedName("APCMGSpacdSVO")
    @Expose
    val svo = SAPCMM0205U03SVO(
        cstMngtNo = cstMngtNo,
        cstMrnwCardRgAgYnngtNo = cstMrnwCardRgAgYnngtNo
    )
}
