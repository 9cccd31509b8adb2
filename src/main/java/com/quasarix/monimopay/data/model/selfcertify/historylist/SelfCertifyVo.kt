package com.quasarix.monimopay.data.model.selfcertify.historylist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One row of the self-certification history (SAPCMM0701S02). */
data class SelfCertifyVo(
    @SerializedName("displayCardName") @Expose var displayCardName: String = "",
    @SerializedName("cdnoDgt4PoNo") @Expose var cdnoDgt4PoNo: String = "",
    @SerializedName("mblImgUrl") @Expose var mblImgUrl: String = "",
    @SerializedName("cdsiCtfDtm") @Expose var cdsiCtfDtm: String = "",
    @SerializedName("cdsiMbcoNm") @Expose var cdsiMbcoNm: String = "",
    @SerializedName("cdsiMbcoUrl") @Expose var cdsiMbcoUrl: String = "",
    @SerializedName("ctfMth") @Expose var ctfMth: String = ""
)
