/*
 * Holds a customer management number and a card number ID as mutable strings that Gson maps to the
 * cstMngtNo and cdnoId keys; both start from the same StringDecoder.decode call.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class APCMGPpymCardBlamInfSVO {

    /*
     * CST_MNGT_NO *
     * 고객관리번호
     */
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decode(1748441775, ByteArray(0), -1356465393, -63008067, false)

    /*
     * CDNO_ID *
     * 카드번호ID
     */
    @SerializedName("cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decode(1748441775, ByteArray(0), -1356465393, -63008067, false)
}
