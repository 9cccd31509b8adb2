/*
 * Holds the two values of a response, mapped by Gson to the names in @SerializedName, with @Expose
 * marking them for serializers that honour it.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

import unnamed.StringDecoder

data class SAPCMM0922N08Resp(
    @Expose
    @SerializedName("ppymCardAmGiftSn")
    var ppymCardAmGiftSn : String=StringDecoder.decodeWith3KeysBytesThird(1034033648, 579254671, ByteArray(0), 130273970, false),
    @Expose
    @SerializedName("ppymCardGiftProcsTpc")
    var ppymCardGiftProcsTpc : String=StringDecoder.decodeWith3KeysBytesThird(1034033648, 579254671, ByteArray(0), 130273970, false)
) : ApcApiResp() {
    override fun toString(): String {
        // For field values A and B, the result ends with "A, ppymCardGiftProcsTpc=B)".
        return "" + ppymCardAmGiftSn + ", ppymCardGiftProcsTpc=" + ppymCardGiftProcsTpc + ")"
    }
}
