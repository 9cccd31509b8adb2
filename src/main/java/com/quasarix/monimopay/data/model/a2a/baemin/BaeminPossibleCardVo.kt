/*
 * Holds one card entry that Gson maps to and from JSON under the serialized names, with five
 * string fields. Each field defaults to the result of the same STLcnt.STLcon call with identical
 * arguments. All five carry @Expose, so they are still included when Gson is set to serialize only
 * exposed fields.
 */
package com.quasarix.monimopay.data.model.a2a.baemin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class BaeminPossibleCardVo(

    @SerializedName(value = "cdnoId")
    @Expose
    var cdnoId: String = STLcnt.STLcon(byteArrayOf(), -981820662, 1540538205, 163383527, -1690315252, false),


    @SerializedName(value = "cdnoIdEncr")
    @Expose
    var cdnoIdEncr: String = STLcnt.STLcon(byteArrayOf(), -981820662, 1540538205, 163383527, -1690315252, false),

    @SerializedName(value = "vtCdno")
    @Expose
    var vtCdno: String = STLcnt.STLcon(byteArrayOf(), -981820662, 1540538205, 163383527, -1690315252, false),


    @SerializedName(value = "sesInfCn")
    @Expose
    var sesInfCn: String = STLcnt.STLcon(byteArrayOf(), -981820662, 1540538205, 163383527, -1690315252, false),


    @SerializedName(value = "itgBinNo")
    @Expose
    var itgBinNo: String = STLcnt.STLcon(byteArrayOf(), -981820662, 1540538205, 163383527, -1690315252, false)

) {
    /**
     * Only cdnoId gets a label. The other four values are appended right after it with no
     * separator, so the boundaries between fields cannot be seen in the output.
     */
    override fun toString(): String =
        "BaeminPossibleCardVo(cdnoId=$cdnoId$cdnoIdEncr$vtCdno$sesInfCn$itgBinNo)"
}
