/*
 * FDS device-check body that uses the same key, APCMGMchnInfSVO, as the device check, but with a
 * two-field SVO holding the customer number and ipInsideDeviceKey.
 */
package com.belrelor.appcard.data.model.init

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * FDS 디바이스 체크 요청
 */
class SAPCMM0102V02Req(
    configValue: ConfigValue,
    cstMngtNo: String,
    ipInsideDeviceKey: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_FDS_CHECK_DEVICE)
    }

    @Expose
    @SerializedName("APCMGMchnInfSVO")
    val svo = SAPCMM0102V02SVO(cstMngtNo, ipInsideDeviceKey)

}
