/*
 * Gson maps the cstMngtNo and sesInfCn JSON keys onto two string fields.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

data class APCMMSpacdSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo : String = "",
    @SerializedName("sesInfCn")
    val sesInfCn : String = ""
)
