package com.quasarix.monimopay.data.model.a2a.simplepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// 간편결제 등록 카드 항목 (SAPCMM0205S13)
data class SpacdList(
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("smplStlmKndC") var smplStlmKndC: String = "",
    @Expose @SerializedName("smplStlmList") var smplStlmList: List<SmplStlmList> = arrayListOf()
)
