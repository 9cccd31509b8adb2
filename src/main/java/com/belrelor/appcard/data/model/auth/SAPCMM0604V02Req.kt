/*
 * Card self-authentication body whose fields all start as empty strings and are filled in by the
 * caller after construction.
 */
package com.belrelor.appcard.data.model.auth

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 신용카드 본인 인증 요청; fields are set after construction
 */
class SAPCMM0604V02Req(
    configValue: ConfigValue
) : ApiReq(configValue) {

    /**
     * init runs after ApiReq has built common, so setApiInfo finds the header in place; the
     * property initializers below then run in declaration order.
     */
    init {
        setApiInfo(ApcApi.API_AUTH_CREDIT_CARD)
    }

    /**
     * The card number goes out split across cdno1 to cdno4, each under its own JSON key. The
     * fields are nullable, so a caller may also set null in place of the empty default.
     */
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String? = ""
    @Expose @SerializedName("cdno1") var cdno1: String? = ""
    @Expose @SerializedName("cdno2") var cdno2: String? = ""
    @Expose @SerializedName("cdno3") var cdno3: String? = ""
    @Expose @SerializedName("cdno4") var cdno4: String? = ""
    @Expose @SerializedName("pswd") var pswd: String? = ""
    @Expose @SerializedName("aprsCvcNo") var aprsCvcNo: String? = ""
    @Expose @SerializedName("mpno") var mpno: String? = ""

}
