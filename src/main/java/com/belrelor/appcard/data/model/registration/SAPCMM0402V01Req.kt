/*
 * Builds the app card registration info request with seven top-level JSON fields.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 앱카드 등록 정보 요청; the caller sets the fields after construction
 */
class SAPCMM0402V01Req(
    configValue: ConfigValue,
    mblSappVerNm: String
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_REG_INFO)
    }

    /**
     * Six fields start as empty strings and are vars, so any field left unassigned is serialized
     * as "".
     */
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = ""
    @Expose @SerializedName("mpno") var mpno: String = ""
    @Expose @SerializedName("sesInfCn") var sesInfCn: String = ""
    @Expose @SerializedName("dgtlMmbrCtfDvC") var dgtlMmbrCtfDvC: String = ""
    @Expose @SerializedName("mtcmcoDvC") var mtcmcoDvC: String = ""
    @Expose @SerializedName("mblDvcDrmNo") var mblDvcDrmNo: String = ""
    /**
     * Only mblSappVerNm is filled at construction, and since it stays a var, a caller can still
     * overwrite it before sending.
     */
    @Expose @SerializedName("mblSappVerNm") var mblSappVerNm: String = mblSappVerNm

}
