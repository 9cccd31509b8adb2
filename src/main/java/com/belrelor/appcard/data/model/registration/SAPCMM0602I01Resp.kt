/*
 * Gson maps each JSON key named in the SerializedName annotations onto these string properties,
 * and absent keys keep the empty-string defaults.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

data class SAPCMM0602I01Resp(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("mpno")
    val mpno: String = "",
    @SerializedName("mosvRcvTno")
    val mosvRcvTno: String = "",
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = "",
): ApiResp()
