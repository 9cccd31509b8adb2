package com.belrelor.appcard.data.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Base of the app-card requests: builds the common header from the stored configuration. The
 * customer's encrypted number is sent as user id once an app card is registered.
 */
open class ApiReq(
    @Transient val configValue: ConfigValue
) {
    @Expose
    @SerializedName("common")
    var common: CommonReq = CommonReq(
        stdEtxtCrtDt = SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Date()),
        stdEtxtCrtSysNm = configValue.prefStdEtxtCrtSysNm,
        stdEtxtSn = configValue.reqSerialNum,
    ).also {
        if (configValue.prefRegisteredAppCard) it.usid = configValue.prefCstMngtNoE
    }

    fun setApiInfo(api: ApcApi, screenId: String = "") {
        common.scrnId = screenId
    }
}
