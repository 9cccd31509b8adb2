package com.quasarix.monimopay.data.model.a2a.simplepay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.STLcnt

//SAPCMM0205S13
data class APCMMSmplStlmMguInfSVO(
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = STLcnt.STLcoi(-1082191627, -527555914, ByteArray(0), false)           //고객관리번호
)
