/*
 * Builds the ARS call request by filling every field of APCCTArsCtfSVO by position, from six
 * caller strings plus the app's version name.
 */
package com.belrelor.appcard.data.model.registration

import android.content.Context
import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * ARS 호 발신 요청
 */
class SAPCMM0601I01Req(
    configValue: ConfigValue,
    context: Context,
    cstMngtNo: String,
    mpno: String,
    arsCtfOjSvC: String,
    cstNm: String,
    arsCtfNo: String,
    arsTrId: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_ARS_CALL)
    }

    /**
     * The version name comes from PackageManager for this app's own package, with flags 0. A null
     * versionName is sent as "", so mblSappVerNm is never null.
     */
    @Expose
    @SerializedName("APCCTArsCtfSVO")
    val svo = APCCTArsCtfSVO(cstMngtNo, mpno, arsCtfOjSvC, cstNm, arsCtfNo, arsTrId, context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")

}
