/*
 * Builds the request for ApcApi.API_APC_AGREE_YN_FAST_PAY: the base ApiReq gets the app session,
 * and the four constructor strings are packed into one nested SVO field that Gson serializes.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore

class SAPCMM0303S02Req constructor(
        appSession: AppPreferenceStore,
        phne: String,
        csrno: String,
        custkey: String,
        stplaChgcd: String,
) : ApiReq(appSession) {

    @SerializedName("")
    val svo: APCCSMndtPrvAgYnInqrSVO

    init {
        setApiInfo(ApcApi.API_APC_AGREE_YN_FAST_PAY)

        // The arguments are positional, so their order must match the parameter order of the
        // APCCSMndtPrvAgYnInqrSVO constructor.
        svo = APCCSMndtPrvAgYnInqrSVO(
            phne, csrno, custkey, stplaChgcd
        )
    }
}
