/*
 * Response carrying the inherited ApcApiResp fields plus isSave, kept as a raw string.
 */
package com.quasarix.monimopay.data.model.terms

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0303I01Resp(
    /** 약관동의여부 */
    @SerializedName("isSave")
    val isSave: String
) : ApcApiResp()
