/*
 * Builds the unregistered card list request, which carries a single top-level JSON field.
 */
package com.belrelor.appcard.data.model.registration

import com.belrelor.appcard.data.api.ApcApi
import com.belrelor.appcard.data.config.ConfigValue
import com.belrelor.appcard.data.model.base.ApiReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
/**
 * 미등록 카드 리스트 조회 요청; cstMngtNo is set after construction
 */
class SAPCMM0205S10Req(
    configValue: ConfigValue
) : ApiReq(configValue) {

    init {
        setApiInfo(ApcApi.API_APC_UNREG_CARD_LIST)
    }

    /**
     * Starts empty and, as a var, is sent with whatever value it holds at serialization time; if
     * never assigned, it goes out as "".
     */
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = ""

}
