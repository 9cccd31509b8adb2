package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * 앱카드 결제 OTC 응답
 */
data class SAPCMM0206S01Resp(
    @Expose @SerializedName("uid") var uid: String = "",
    @Expose @SerializedName("gppsNatvIdc") var gppsNatvIdc: String = "",
    @Expose @SerializedName("shopName") var shopName: String = "",
    @Expose @SerializedName("sesInfCn") var sesInfCn: String = "",
    @Expose @SerializedName("amount") var amount: String = "",
    @Expose @SerializedName("ctfMthC") var ctfMthC: String = "",
    @Expose @SerializedName("orderNum") var orderNum: String = "",
    @Expose @SerializedName("otcNo") var otcNo: String = "",
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = "",
    @Expose @SerializedName("channelId") var channelId: String = "",
    @Expose @SerializedName("otcWktc") var otcWktc: String = "",
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("otcIsAkDtm") var otcIsAkDtm: String = "",
    @Expose @SerializedName("aprRsInqrStrtDtm") var aprRsInqrStrtDtm: String = "",
    @Expose @SerializedName("aprRsInqrEndDtm") var aprRsInqrEndDtm: String = ""
) : ApiResp()
