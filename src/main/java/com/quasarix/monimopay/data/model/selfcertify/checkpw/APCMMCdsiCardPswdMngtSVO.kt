/*
 * Holds the five string fields of a card-password management payload, each mapped by Gson to the
 * name in its annotation and defaulted through StringDecoder; toString joins all five values in
 * declaration order.
 */
package com.quasarix.monimopay.data.model.selfcertify.checkpw

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

data class APCMMCdsiCardPswdMngtSVO(
    @SerializedName("procsDv")
    var procsDv: String = StringDecoder.decodeBytesWithThreeSeeds(byteArrayOf(), 404904385, -1237681367, -1533729387, false),
    @SerializedName("pswde")
    var pswde: String = StringDecoder.decodeBytesWithThreeSeeds(byteArrayOf(), 404904385, -1237681367, -1533729387, false),
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeBytesWithThreeSeeds(byteArrayOf(), 404904385, -1237681367, -1533729387, false),
    @SerializedName("")
    var spacdStlmCNo: String = StringDecoder.decodeBytesWithThreeSeeds(byteArrayOf(), 404904385, -1237681367, -1533729387, false),
    @SerializedName("dlngNo")
    var dlngNo: String = StringDecoder.decodeBytesWithThreeSeeds(byteArrayOf(), 404904385, -1237681367, -1533729387, false),
) {
    override fun toString(): String {
        // The output runs procsDv, pswde, cstMngtNo, spacdStlmCNo, dlngNo, each separated by the
        // same literal, so changing the field order changes this string too.
        return ""+procsDv+""+pswde+""+cstMngtNo+""+spacdStlmCNo+""+dlngNo+""
    }
}
