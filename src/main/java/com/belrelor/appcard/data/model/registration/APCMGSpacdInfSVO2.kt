/*
 * Gson payload holding signMsgCn and cstMngtNo, each defaulting to an empty string.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName

data class APCMGSpacdInfSVO2(
    @SerializedName("signMsgCn")
    val signMsgCn: String = "",
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = ""
)
