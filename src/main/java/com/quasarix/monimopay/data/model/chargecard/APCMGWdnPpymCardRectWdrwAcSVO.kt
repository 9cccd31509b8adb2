package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCMGWdnPpymCardRectWdrwAcSVO (

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.STLcon(ByteArray(0), 91675440, 1149834303, 1392230820, -1414265707, false)
) {
    // Only the plain value, without the class name or field label
    override fun toString(): String = cstMngtNo
}
