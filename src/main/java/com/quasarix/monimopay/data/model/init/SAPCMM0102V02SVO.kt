package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

// Default values are decoded from encoded strings at runtime
data class SAPCMM0102V02SVO(
        @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.stringFromSplitKeys(1932921605, 303702474, byteArrayOf(), 1443456343, -117474938, false),
        @SerializedName("dvcCtfInf") val dvcCtfInf: String = StringDecoder.stringFromSplitKeys(1932921605, 303702474, byteArrayOf(), 1443456343, -117474938, false),
        @SerializedName("") val mblOsDvC: String = StringDecoder.stringFromLeadingBytes(byteArrayOf(75, 81), -736393770, 1597430604, false)
)
