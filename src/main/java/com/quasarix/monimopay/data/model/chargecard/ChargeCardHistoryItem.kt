package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 충전카드 통합 이용내역 / 선물내역 항목 (SAPCMM0923S08, SAPCMM0923S09)
data class ChargeCardHistoryItem(
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("displayCardName") var displayCardName: String = "",
    @Expose @SerializedName("dvC") var dvC: String = "",
    @Expose @SerializedName("itgIzDvC") var itgIzDvC: String = "",
    @Expose @SerializedName("itgIzDt") var itgIzDt: String = "",
    @Expose @SerializedName("itgIzT") var itgIzT: String = "",
    @Expose @SerializedName("itgIzFprntAm") var itgIzFprntAm: String = "",
    @Expose @SerializedName("itgIzNm") var itgIzNm: String = "",
    @Expose @SerializedName("bnkC") var bnkC: String = "",
    @Expose @SerializedName("istmMcn") var istmMcn: String = "",
    @Expose @SerializedName("aprno") var aprno: String = "",
    @Expose @SerializedName("aprCanYn") var aprCanYn: String = "",
    @Expose @SerializedName("ppymCardAmGiftSn") var ppymCardAmGiftSn: String = "",
    @Expose @SerializedName("ppymCardGiftProcsTpc") var ppymCardGiftProcsTpc: String = "",
    @Expose @SerializedName("ppymCardGiftAm") var ppymCardGiftAm: String = "",
    @Expose @SerializedName("pUseYn") var pUseYn: String = "",
    @Expose @SerializedName("rglrGiftDt") var rglrGiftDt: String = "",
    @Expose @SerializedName("imgInf") var imgInf: String = "",
    @Expose @SerializedName("giftRltdCstMngtNo") var giftRltdCstMngtNo: String = "",
    @Expose @SerializedName("giftRltdMpnoe") var giftRltdMpnoe: String = "",
    @Expose @SerializedName("giftRltdFnm") var giftRltdFnm: String = "",
    @Expose @SerializedName("giftMsg") var giftMsg: String = "",
    @Expose @SerializedName("giftDv") var giftDv: String = "",
    @Expose @SerializedName("giftDt") var giftDt: String = "",
    @Expose @SerializedName("giftT") var giftT: String = "",
    @Expose @SerializedName("mrcNm") var mrcNm: String = "",
    @Expose @SerializedName("istmMms") var istmMms: String = "",
    @Expose @SerializedName("otcDlngYn") var otcDlngYn: String = "",
    @Expose @SerializedName("offlOnlDvC") var offlOnlDvC: String = "",
    @Expose @SerializedName("cdno") var cdno: String = "",
    @Expose @SerializedName("aprAm") var aprAm: String = "",
    @Expose @SerializedName("giftRltdMpno") var giftRltdMpno: String = ""
)
