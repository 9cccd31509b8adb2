/*
 * Adds pswdVdtTkn to the cstMngtNo and pswd pair; all three carry @Expose, so exposed-only Gson
 * output keeps each one.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class APCCTStlmPswdCtfVdtTknSVO(
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @Expose
    @SerializedName("pswd")
    val pswd: String = "",
    @Expose
    @SerializedName("pswdVdtTkn")
    val pswdVdtTkn: String = ""
)
