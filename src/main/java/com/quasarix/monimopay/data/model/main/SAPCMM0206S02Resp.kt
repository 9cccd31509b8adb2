package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

/**
 * @description 앱 카드 QR 결제 api response
 */
data class SAPCMM0206S02Resp(
    @SerializedName("uid") @Expose val uid: String = "",
    @SerializedName("gppsNatvIdc") @Expose val gppsNatvIdc: String = "",
    @SerializedName("shopName") @Expose val shopName: String = "",
    @SerializedName("sesInfCn") @Expose val sesInfCn: String = "",
    @SerializedName("amount") @Expose val amount: String = "",
    @SerializedName("ctfMthC") @Expose val ctfMthC: String = "",
    @SerializedName("orderNum") @Expose val orderNum: String = "",
    @SerializedName("otcNo") @Expose val otcNo: String = "",
    @SerializedName("cstMngtNo") @Expose val cstMngtNo: String = "",
    @SerializedName("channelId") @Expose val channelId: String = "",
    @SerializedName("otcWktc") @Expose val otcWktc: String = "",
    @SerializedName("cdnoId") @Expose val cdnoId: String = "",
    @SerializedName("otcIsAkDtm") @Expose val otcIsAkDtm: String = "",
    @SerializedName("aprRsInqrStrtDtm") @Expose val aprRsInqrStrtDtm: String = "",
    @SerializedName("aprRsInqrEndDtm") @Expose val aprRsInqrEndDtm: String = "",
    @SerializedName("qrStlmInf") @Expose val qrStlmInf: String = ""
) : ApcApiResp()
