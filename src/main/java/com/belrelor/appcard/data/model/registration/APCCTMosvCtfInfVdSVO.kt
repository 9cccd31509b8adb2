/*
 * Immutable Gson payload that adds mosvCtfStr to the cstMngtNo and mpno pair, with every field
 * defaulting to empty.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

data class APCCTMosvCtfInfVdSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @SerializedName("mpno")
    val mpno: String = "",
    @SerializedName("mosvCtfStr")
    val mosvCtfStr: String = ""
)
