/*
 * Request body holding two strings that default to empty and can be reassigned after construction.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

data class APCCTMosvCtfInfCrtSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",
    @SerializedName("mpno")
    var mpno: String = ""
)
