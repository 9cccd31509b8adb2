/*
 * Request for sending terms agreements. The constructor passes preferenceStore to ApiReq, tags the
 * call with the agree-terms API, and wraps the other three arguments in an APCCSPrvInqrSVO body.
 */
package com.quasarix.monimopay.data.model.terms

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.TermsAgreeData
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0303I01Req(preferenceStore: AppPreferenceStore, cstMngtNo: String, sappChnlC: String = StringDecoder.decodeText(1704730460, byteArrayOf(119), 1096848601, -1993091497, 2095351940, false), spacdPrvAgYnList: List<TermsAgreeData>) : ApiReq(preferenceStore) {

    init {
        // This runs after the ApiReq constructor and before svo is initialised, so the API info is
        // set before the request can be used.
        setApiInfo(ApcApi.API_APC_AGREE_TERMS)
    }

    /**
     * The body is nested under this key rather than flattened into the request's own fields.
     */
    @SerializedName("APCCSPrvInqrSVO")
    val svo: APCCSPrvInqrSVO = APCCSPrvInqrSVO(cstMngtNo, sappChnlC, spacdPrvAgYnList)
}
