/*
 * Holds six String properties that Gson reads and writes under JSON keys matching each property's
 * name via @SerializedName. Every property is a mutable var with a default, so a caller can build
 * an instance with no arguments and set values afterwards.
 */
package com.quasarix.monimopay.data.model.chargecard

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * Each default runs the same StringDecoder.decode call, once per property per construction. Being
 * a data class, equality and hashCode compare all six values.
 */
data class APCMMWdnPpymCardItgIzSVO(
    @SerializedName("cstMngtNo")
    var cstMngtNo:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false),
    @SerializedName("cdnoId")
    var cdnoId:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false),
    @SerializedName("inqrStrtdt")
    var inqrStrtdt:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false),
    @SerializedName("inqrEnddt")
    var inqrEnddt:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false),
    @SerializedName("no1PgeSize")
    var no1PgeSize:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false),
    @SerializedName("crtlPgeNo")
    var crtlPgeNo:String = StringDecoder.decode(-1486186080,765084423,1178657369,1863790409, byteArrayOf(),false)
) {
    /**
     * Replaces the generated data-class toString, writing the six values in declaration order.
     */
    override fun toString(): String =
        "$cstMngtNo$cdnoId$inqrStrtdt, inqrEnddt=$inqrEnddt$no1PgeSize$crtlPgeNo)"
}
