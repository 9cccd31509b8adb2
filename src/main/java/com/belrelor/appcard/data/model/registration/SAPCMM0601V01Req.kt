/*
 * Builds the ARS authentication number check request, resending cstMngtNo, mpno and arsCtfOjSvC
 * together with arsCtfNo and arsTrId in a nested APCCTArsCtfSVO.
 */
package com.belrelor.appcard.data.model.registration

import android.content.Context
import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * ARS 인증번호 확인 요청
 */
class SAPCMM0601V01Req(
    configValue: ConfigValue,
    context: Context,
    cstMngtNo: String,
    mpno: String,
    arsCtfOjSvC: String,
    arsCtfNo: String,
    arsTrId: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_CHK_ARS_NUMBER)
    }

    /**
     * Named arguments leave only cstNm at its "" default. The app version is read from
     * PackageManager for this package, and a null versionName becomes "".
     */
    @Expose
    @SerializedName("APCCTArsCtfSVO")
    val svo = APCCTArsCtfSVO(cstMngtNo = cstMngtNo, mpno = mpno, arsCtfOjSvC = arsCtfOjSvC, arsCtfNo = arsCtfNo, arsTrId = arsTrId, mblSappVerNm = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")

}
