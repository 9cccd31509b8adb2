/*
 * Wraps one mutable string that Gson maps to the JSON key rrno.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName

data class APCMMSpacdMbInfSVO(
    @SerializedName("rrno") var rrno: String = ""
)
