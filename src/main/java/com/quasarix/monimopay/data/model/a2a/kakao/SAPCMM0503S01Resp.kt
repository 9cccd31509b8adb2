/*
 * Gson response model carrying a list of card entries and a nullable cstMngtNo alongside the
 * fields inherited from ApcApiResp.
 */
package com.quasarix.monimopay.data.model.a2a.kakao

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM0503S01Resp(
    @SerializedName("")
    @Expose
    var svo: ArrayList<KakaoPossibleCardVo> = arrayListOf(),

    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String? = null
) : ApcApiResp()
