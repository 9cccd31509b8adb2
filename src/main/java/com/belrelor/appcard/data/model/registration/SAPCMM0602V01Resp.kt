/*
 * Gson response model sharing cstMngtNo, mpno and mosvCtfStr with SAPCMM0602I01Resp, but carrying
 * mosvCtfRs where that model has mosvRcvTno.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0602V01Resp(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("mpno")
    val mpno: String = "",
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = "",
    @SerializedName("mosvCtfRs")
    val mosvCtfRs: String = "",
): ApiResp()
