/*
 * Carries two string fields that Gson names by @SerializedName, without @Expose. Both default to
 * the same STLcnt.STLcoo call with fixed arguments.
 */
package com.quasarix.monimopay.data.model.main

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class SAPCMM0301S01SVO (
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = STLcnt.STLcoo(1929072013, byteArrayOf(), -614422415, 352559291, -1485932123, false),
    @SerializedName("signImgPrenYnInqr")
    val signImgPrenYnInqr: String= STLcnt.STLcoo(1929072013, byteArrayOf(), -614422415, 352559291, -1485932123, false),
)
