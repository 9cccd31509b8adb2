/*
 * Builds a request that checks a payment password, tagged with ApcApi.API_APC_CHECK_PAYPW_VALID in
 * init. The customer number and password are wrapped in a nested value object held by svo.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0301V01Req(
    appPreferenceStore: AppPreferenceStore,
    cstMngtNo: String,
    pswd: String,
) : ApiReq(appPreferenceStore) {

    init {
        setApiInfo(ApcApi.API_APC_CHECK_PAYPW_VALID)
    }

    @SerializedName("")
    val svo = APCMMSpacdInfSVO(cstMngtNo, pswd)

    /**
     * Unlike the registration object, this one has no session field, and its defaults come from
     * StringDecoder.STLcog.
     */
    data class APCMMSpacdInfSVO(
        @SerializedName("cstMngtNo")
        val cstMngtNo: String = StringDecoder.STLcog(ByteArray(0), 1562769131, -1860824529, false),
        @SerializedName("pswd")
        val pswd: String = StringDecoder.STLcog(ByteArray(0), 1562769131, -1860824529, false),
    )

}
