/*
 * Holds one registration API response as a Gson-mapped data class extending ApcApiResp. Gson fills
 * each property from the JSON key in its annotation, and toString flattens all of them, the nested
 * WcmsInf included, into one string.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, letting absent keys keep their defaults: the StringDecoder.decode result for strings
 * and a fresh WcmsInf for wcmsInf.
 */
data class SAPCMM0605V01Resp(
    @SerializedName("bizprtNo") val bizprtNo: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("pswd") val pswd: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("mpno") val mpno: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("cdno") val cdno: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("") val dlngDvC: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("cardVlYm") val cardVlYm: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("aprsCvcNo") val aprsCvcNo: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("cstMngtNo") val cstMngtNo: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("pextMphDscrpnYn") val pextMphDscrpnYn: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false),
    @SerializedName("wcmsInf") val wcmsInf: WcmsInf = WcmsInf(),
    @SerializedName("cdnoId") val cdnoId: String = StringDecoder.decode(1380039095, ByteArray(0), 1856932816, 1738928780, false)
) : ApcApiResp() {

    /**
     * Replaces the generated data-class toString with a concatenation of all eleven properties in
     * declaration order.
     */
    override fun toString(): String {
        // wcmsInf contributes through its own toString, while string properties are appended as
        // they are.
        return "" + bizprtNo + "" + pswd + "" + mpno + "" + cdno +
            "" + dlngDvC + "" + cardVlYm + "" + aprsCvcNo + "" +
            cstMngtNo + "" + pextMphDscrpnYn + "" + wcmsInf + "" + cdnoId +
            ""
    }
}
