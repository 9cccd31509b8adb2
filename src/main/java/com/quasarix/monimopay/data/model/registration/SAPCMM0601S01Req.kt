/*
 * Builds the request that starts an ARS phone check. The init block binds it to the ApcApi ARS
 * number endpoint, and Gson serializes svo, which carries id, number, code and the installed app
 * version.
 */
package com.quasarix.monimopay.data.model.registration

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.DeviceUtils

/**
 * 전화 인증 요청
 */
class SAPCMM0601S01Req(context: Context, preferenceStore: AppPreferenceStore, id: String, number: String, code: String) :
    ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_ARS_AUTH_NUMBER)
    }

    /**
     * The version name is read from context once, while the request is being constructed.
     */
    @SerializedName("APCCTArsCtfSVO")
    val svo = APCCTArsCtfSVO(
        cstMngtNo = id,
        mpno = number,
        arsCtfOjSvC = code,
        mblSappVerNm = DeviceUtils.getVersionName(context)
    )
}
