/*
 * Holds one Gson-mapped API response, extending ApcApiResp, with string fields, one integer, and
 * three lists of SsCard entries. Gson fills it by reading each JSON key given in @SerializedName
 * into the matching property. @Expose marks every property, so the fields still serialize and
 * deserialize when Gson is built to exclude fields without that annotation. Every property is a
 * val, so a parsed instance is read-only; to change a value, callers use the data class copy
 * function, which also supplies equals, hashCode and toString over all the properties.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor. When Gson uses that constructor, any key absent from the JSON leaves its property
 * at the default rather than null. Each String default is the same StringDecoder.decrypt call, run
 * once per field for each new instance. regCardList, spacdList and psbCardList default to
 * emptyList, and cardEcn defaults to 0. A JSON null for a key that is present can still put null
 * into a non-null property, because Gson sets fields by reflection and skips Kotlin's null checks.
 */
data class SAPCMM0401D01Resp(
    @Expose
    @SerializedName("akRcvSvId")
    val akRcvSvId: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("bizprtNoEncr")
    val bizprtNoEncr: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("hmpgLinkSvId")
    val hmpgLinkSvId: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("")
    val lvcsSappGudPhrsCn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("bsdt")
    val bsdt: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("msgKrnCn")
    val msgKrnCn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("shpGudPhrsCn")
    val shpGudPhrsCn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("hmpgMbjUrl")
    val hmpgMbjUrl: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("regCardList")
    val regCardList: List<SsCard> = emptyList(),
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("procsDvC")
    val procsDvC: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("hmpgPrmmLngUrl")
    val hmpgPrmmLngUrl: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("spacdMbId")
    val spacdMbId: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("cdnoIdSum")
    val cdnoIdSum: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("trcdGudPhrsCn")
    val trcdGudPhrsCn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("cardEcn")
    val cardEcn: Int = 0,
    @Expose
    @SerializedName("resP")
    val resP: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("spacdMblTnoe")
    val spacdMblTnoe: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("cshSrcpCdno")
    val cshSrcpCdno: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("spacdList")
    val spacdList: List<SsCard> = emptyList(),
    @Expose
    @SerializedName("")
    val ppymCardGudPhrsCn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("spmtInfAkYn")
    val spmtInfAkYn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("")
    val sappChnlC: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("hmpgLinkMaiUrl")
    val hmpgLinkMaiUrl: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("")
    val rnwCardRgAgYn: String = StringDecoder.decrypt(ByteArray(0), -581266058, -857464952, -109873558, false),
    @Expose
    @SerializedName("psbCardList")
    val psbCardList: List<SsCard> = emptyList()
): ApcApiResp()
