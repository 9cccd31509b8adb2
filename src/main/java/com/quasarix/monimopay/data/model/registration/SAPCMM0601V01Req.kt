/*
 * Builds the request that checks the result of an ARS phone check. It sends the same
 * APCCTArsCtfSVO shape as SAPCMM0601S01Req, adds chkNumber and chkCode, and is bound to the ApcApi
 * ARS check endpoint in init.
 */
package com.quasarix.monimopay.data.model.registration

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.api.ApcApi
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.DeviceUtils

/**
 * 전화 인증 결과 확인 요청
 */
class SAPCMM0601V01Req(
    preferenceStore: AppPreferenceStore, context: Context,
    id: String, number: String, code: String,
    chkNumber: String, chkCode: String
) : ApiReq(preferenceStore) {
    init {
        setApiInfo(ApcApi.API_APC_CHK_ARS_NUMBER)
    }

    /**
     * chkNumber goes to arsCtfNo and chkCode to arsTrId, so callers must pass the two strings in
     * that order.
     */
    @SerializedName("APCCTArsCtfSVO")
    val svo = APCCTArsCtfSVO(
        cstMngtNo = id,
        mpno = number,
        arsCtfOjSvC = code,
        arsCtfNo = chkNumber,
        arsTrId = chkCode,
        mblSappVerNm = DeviceUtils.getVersionName(context),
    )
}
