/*
 * Builds a request carrying a customer management number. The session store goes to ApiReq, and
 * init sets two inherited common header fields from StringDecoder results before storing the
 * number.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq

import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0912S01Req(sess: AppPreferenceStore, cstMngtNo: String) : ApiReq(sess) {
    //고객관리번호
    @SerializedName(value = "cstMngtNo")
    var cstMngtNo: String = StringDecoder.decryptText(byteArrayOf(), -719173047, 532989319, false)

    /**
     * Runs after the property initializer, so the constructor argument replaces the decoded
     * default of cstMngtNo.
     */
    init {
        common.dlngEvnDvC = StringDecoder.decryptValue(-1402848703, byteArrayOf(), 552501904, 323380752, 1007645844, false)
        common.indvInfIncYn = StringDecoder.decryptCode(1531850895, -1173034731, 1253302893, 519137761, byteArrayOf(-110), false)
        this.cstMngtNo = cstMngtNo
    }

}
