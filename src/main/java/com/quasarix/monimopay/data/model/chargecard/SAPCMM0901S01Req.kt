/*
 * Builds a request for an ApiReq call. The constructor arguments are packed into an
 * APCMMAprIzDtlSVO kept in svo, and init sets two common header fields from StringDecoder.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName
import com.quasarix.monimopay.data.model.base.ApiReq
import unnamed.AppPreferenceStore
import unnamed.StringDecoder

class SAPCMM0901S01Req (
    preferences: AppPreferenceStore,
    apcid: String,
    aplcDtlCd: String,
    aplcMnrgClmDt: String = StringDecoder.decryptLiteral(-967089899, -922726404, 746086313, -1783163717, byteArrayOf(), false),
    seqno: String,
    cardnumber: String,
    aprChgCrCardID: String): ApiReq(preferences) {

    @SerializedName("")
    var svo = APCMMAprIzDtlSVO(apcid, aplcDtlCd, aplcMnrgClmDt, seqno, cardnumber, aprChgCrCardID)
        set(value) {
            field = value
        }

    /**
     * Runs after the ApiReq constructor, so these assignments override any values the superclass
     * set for both fields.
     */
    init {
        this.common.dlngEvnDvC = StringDecoder.decryptText(458074283, -1635640460, byteArrayOf(), -1025326817, false)
        this.common.indvInfIncYn = StringDecoder.decryptValue(264629507, -1848457123, byteArrayOf(-115), false)
    }
}
