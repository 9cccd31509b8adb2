/*
 * Holds a gift message's image info and message text, both defaulting to empty strings.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftAkMsgInfo(
    @SerializedName(value = "imgInf")
    @Expose
    var imgInf: String = "",
    @SerializedName(value = "giftMsgCn")
    @Expose
    var giftMsgCn: String = ""
)
