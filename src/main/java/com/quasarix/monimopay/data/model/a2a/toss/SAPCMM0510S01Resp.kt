package com.quasarix.monimopay.data.model.a2a.toss

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

// 토스 등록 가능 카드 리스트 조회 응답
data class SAPCMM0510S01Resp(
    @SerializedName("cstMngtNo") @Expose var cstMngtNo: String = "",
    @SerializedName("smplStlmKndC") @Expose var smplStlmKndC: String = "",
    @SerializedName("APCMMTossSmplStlmRgPsbSpacdSub01SVO") @Expose var svo: ArrayList<TossPossibleCardVo> = arrayListOf()
) : ApcApiResp()
