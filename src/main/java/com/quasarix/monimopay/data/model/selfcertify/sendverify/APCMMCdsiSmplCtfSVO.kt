/*
 * Holds nine mutable String values that Gson reads and writes as JSON fields, using the key given
 * in each @SerializedName. Every value has a default computed by a StringDecoder.decode call, and
 * toString joins the values into one string.
 */
package com.quasarix.monimopay.data.model.selfcertify.sendverify

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * Being a data class, equality, hashCode, copy and componentN cover all nine properties; every
 * default is computed by StringDecoder.decode with identical arguments.
 */
data class APCMMCdsiSmplCtfSVO(
    @SerializedName("cstMngtNo") var cstMngtNo: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("") var spacdStlmCNo: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("cdnoId") var cdnoId: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("dlngNo") var dlngNo: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("") var ctfMthC: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("sesInfCn") var sesInfCn: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("") var metaTskDvC: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("") var cnntChnlDvC: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false),
    @SerializedName("") var spacdLgnTskDvC: String = StringDecoder.decode(ByteArray(0), -487009725, 1694143774, -914763262, 1237293073, false)
) {
        /**
         * Replaces the data-class toString: values are joined in declaration order with no names
         * or separators, so "A" and "B" in adjacent fields give "AB", and field boundaries can't
         * be recovered.
         */
        override fun toString(): String {
        return ("" + cstMngtNo+ spacdStlmCNo+ cdnoId+ dlngNo+ ctfMthC+ sesInfCn+ metaTskDvC+ cnntChnlDvC+ spacdLgnTskDvC+ "")
    }
}
