/*
 * Holds three strings that Gson maps to JSON keys through their SerializedName annotations. Each
 * one defaults to the same StringDecoder.decodeValue call.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName

import unnamed.StringDecoder

/**
 * toString joins the three values with no separator, so different splits of the same characters
 * print the same text.
 */
data class APCMMSpacdLgnInfSVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decodeValue(913812991,1593807845,577780987,-1165089333, ByteArray(0),false),
    @SerializedName("")
    val spacdStlmCNo: String = StringDecoder.decodeValue(913812991,1593807845,577780987,-1165089333, ByteArray(0),false),
    @SerializedName("sesInfCn")
    val sesInfCn: String = StringDecoder.decodeValue(913812991,1593807845,577780987,-1165089333, ByteArray(0),false)
) {
    // Only the values, without labels
    override fun toString(): String = "$cstMngtNo$spacdStlmCNo$sesInfCn"
}
