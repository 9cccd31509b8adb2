/*
 * Holds one management API response as an immutable value that Gson fills from JSON, with each
 * property tied to a wire key by its SerializedName annotation. Three card collections,
 * regCardList, spacdList and psbCardList, arrive as lists of SsCard. The count cardEcn arrives as
 * an Int, and every other property is a String. Shared response handling comes from the ApcApiResp
 * superclass, so code written against that base type can also take this class. Apart from what a
 * Kotlin data class generates, no methods are declared here, so the class carries data with no
 * behaviour of its own.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it and then set only the keys present in the JSON, leaving the
 * other properties at their defaults. Each String defaults to the same StringDecoder.decode call
 * with identical arguments, the lists default to an empty listOf() rather than null, and cardEcn
 * defaults to 0. Every property carries Expose, so a Gson instance that honours only exposed
 * fields still maps all of them. As a data class, its equals, hashCode, toString and copy cover
 * every listed property.
 */
data class SAPCMM0208S04Resp(
    @Expose
    @SerializedName("akRcvSvId")
    val akRcvSvId: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("bizprtNoEncr")
    val bizprtNoEncr: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("hmpgLinkSvId")
    val hmpgLinkSvId: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("")
    val lvcsSappGudPhrsCn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("bsdt")
    val bsdt: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("msgKrnCn")
    val msgKrnCn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("shpGudPhrsCn")
    val shpGudPhrsCn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("hmpgMbjUrl")
    val hmpgMbjUrl: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("regCardList")
    val regCardList: List<SsCard> = listOf(),

    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("procsDvC")
    val procsDvC: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("hmpgPrmmLngUrl")
    val hmpgPrmmLngUrl: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("cdnoId")
    val cdnoId: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("spacdMbId")
    val spacdMbId: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("cdnoIdSum")
    val cdnoIdSum: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("trcdGudPhrsCn")
    val trcdGudPhrsCn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("cardEcn")
    val cardEcn: Int = 0,

    @Expose
    @SerializedName("resP")
    val resP: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("spacdMblTnoe")
    val spacdMblTnoe: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("cshSrcpCdno")
    val cshSrcpCdno: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("spacdList")
    val spacdList: List<SsCard> = listOf(),

    @Expose
    @SerializedName("")
    val ppymCardGudPhrsCn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("spmtInfAkYn")
    val spmtInfAkYn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("")
    val sappChnlC: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("hmpgLinkMaiUrl")
    val hmpgLinkMaiUrl: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("")
    val rnwCardRgAgYn: String = StringDecoder.decode(-1204954349, -446887135, ByteArray(0), -1957392836, 526071187, false),

    @Expose
    @SerializedName("psbCardList")
    val psbCardList: List<SsCard> = listOf()
) : ApcApiResp()
