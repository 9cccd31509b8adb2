/*
 * Carries a set of string fields for payment data, which Gson maps to and from JSON by each
 * field's @SerializedName name. Every field defaults to a StringDecoder.decode result, so a caller
 * can build the object with only the values it has. toString joins the field values in declaration
 * order.
 */
package com.quasarix.monimopay.data.model.payment

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode and copy use all ten constructor properties, so copy can
 * change single fields and keep the rest.
 */
data class SAPCMM0514T01SVO(
    @SerializedName("cstMngtNo")
    val cstMngtNo : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("sesInfCn")
    val sesInfCn : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val spacdStlmCNo : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("cdnoId")
    val cdnoId : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val dsbCmdCsOcDlngNo : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val ctfMthC : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val metaTskDvC : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val cnntChnlDvC : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("")
    val spacdLgnTskDvC : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
    @SerializedName("srnId")
    val srnId : String = StringDecoder.decode(ByteArray(0), 2054066102, -1507664705, false),
) {
    /**
     * Replaces the generated toString, so output shows raw values from cstMngtNo to srnId,
     * separated by the appended literals, instead of name=value pairs.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("")
        sb.append(cstMngtNo)
        sb.append("")
        sb.append(sesInfCn)
        sb.append("")
        sb.append(spacdStlmCNo)
        sb.append("")
        sb.append(cdnoId)
        sb.append("")
        sb.append(dsbCmdCsOcDlngNo)
        sb.append("")
        sb.append(ctfMthC)
        sb.append("")
        sb.append(metaTskDvC)
        sb.append("")
        sb.append(cnntChnlDvC)
        sb.append("")
        sb.append(spacdLgnTskDvC)
        sb.append("")
        sb.append(srnId)
        sb.append("")
        // No null checks are made, since every property is declared as a non-null String.
        return sb.toString()
    }
}
