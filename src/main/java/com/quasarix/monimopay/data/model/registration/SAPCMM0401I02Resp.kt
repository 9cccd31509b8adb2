/*
 * Holds the parsed body of a registration API response as an immutable Kotlin data class that
 * extends ApcApiResp, with each property bound to a JSON key through its @SerializedName
 * annotation. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor, and Gson can build an instance when keys are missing from the payload. Every String
 * property gets the same default, from a single StringDecoder.decode call with identical
 * arguments. The three SsCard lists default to emptyList(), and cardEcn defaults to 0. The class
 * has no methods of its own, so callers read the properties directly.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

/**
 * Because this is a data class, equals, hashCode, toString, copy and the componentN functions use
 * only the constructor properties in their declared order. Any state held in ApcApiResp is left
 * out of those functions. Adding a property in the middle of the list shifts the component
 * numbering for callers that destructure instances, so append new fields at the end. Each default
 * String value is computed when an instance is created without that argument, not once for the
 * whole class. The regCardList, spacdList and psbCardList fields are separate properties, each
 * read from its own JSON key.
 */
data class SAPCMM0401I02Resp (
    @SerializedName("akRcvSvId")
    val akRcvSvId: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("bizprtNoEncr")
    val bizprtNoEncr: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("hmpgLinkSvId")
    val hmpgLinkSvId: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("")
    val lvcsSappGudPhrsCn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("bsdt")
    val bsdt: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("msgKrnCn")
    val msgKrnCn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("shpGudPhrsCn")
    val shpGudPhrsCn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("hmpgMbjUrl")
    val hmpgMbjUrl: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("regCardList")
    val regCardList: List<SsCard> = emptyList(),
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("procsDvC")
    val procsDvC: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("hmpgPrmmLngUrl")
    val hmpgPrmmLngUrl: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("spacdMbId")
    val spacdMbId: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("cdnoIdSum")
    val cdnoIdSum: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("trcdGudPhrsCn")
    val trcdGudPhrsCn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("cardEcn")
    val cardEcn: Int = 0,
    @SerializedName("resP")
    val resP: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("spacdMblTnoe")
    val spacdMblTnoe: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("cshSrcpCdno")
    val cshSrcpCdno: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("spacdList")
    val spacdList: List<SsCard> = emptyList(),
    @SerializedName("")
    val ppymCardGudPhrsCn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("spmtInfAkYn")
    val spmtInfAkYn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("")
    val sappChnlC: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("hmpgLinkMaiUrl")
    val hmpgLinkMaiUrl: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("")
    val rnwCardRgAgYn: String = StringDecoder.decode(-948064342, -1774109617, byteArrayOf(), -1783426701, 144441090, false),
    @SerializedName("psbCardList")
    val psbCardList: List<SsCard> = emptyList()
) : ApcApiResp()
