/*
 * Holds one mutable string, cstMngtNo, which Gson serializes under the same key.
 */
package com.belrelor.appcard.data.model.main

import com.google.gson.annotations.SerializedName

data class APCPZPsnzInfSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = ""
)
