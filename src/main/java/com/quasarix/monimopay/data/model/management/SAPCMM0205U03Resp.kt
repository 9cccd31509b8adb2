/*
 * Holds a response body that Gson fills from JSON, and extends ApcApiResp so it can be passed
 * wherever that base type is expected. Most fields are strings. cardEcn is an integer, and
 * regCardList, spacdList and psbCardList are lists of SsCard entries. Each field's JSON key comes
 * from its @SerializedName. Every field also carries @Expose, so all of them take part even when
 * Gson is set to skip fields without that annotation. No logic runs here beyond the defaults, and
 * callers simply read the fields after parsing.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.StringDecoder

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * uses that constructor, which means a key absent from the JSON leaves its field at the default
 * instead of null. Each String default is its own StringDecoder.decode call with the same
 * arguments, and each of these calls runs on every construction. cardEcn starts at 0. The three
 * lists start as emptyList(), so a missing list reads as empty and can be iterated without a null
 * check. As a data class, equals, hashCode, toString and copy cover all of these properties.
 */
data class SAPCMM0205U03Resp(
    @SerializedName("akRcvSvId")
    @Expose
    val akRcvSvId: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("bizprtNoEncr")
    @Expose
    val bizprtNoEncr: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("hmpgLinkSvId")
    @Expose
    val hmpgLinkSvId: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("")
    @Expose
    val lvcsSappGudPhrsCn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("bsdt")
    @Expose
    val bsdt: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("msgKrnCn")
    @Expose
    val msgKrnCn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("shpGudPhrsCn")
    @Expose
    val shpGudPhrsCn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("hmpgMbjUrl")
    @Expose
    val hmpgMbjUrl: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("regCardList")
    @Expose
    val regCardList: List<SsCard> = emptyList(),

    @SerializedName("cstMngtNo")
    @Expose
    val cstMngtNo: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("procsDvC")
    @Expose
    val procsDvC: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("hmpgPrmmLngUrl")
    @Expose
    val hmpgPrmmLngUrl: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("cdnoId")
    @Expose
    val cdnoId: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("spacdMbId")
    @Expose
    val spacdMbId: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("cdnoIdSum")
    @Expose
    val cdnoIdSum: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("trcdGudPhrsCn")
    @Expose
    val trcdGudPhrsCn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("cardEcn")
    @Expose
    val cardEcn: Int = 0,


    @SerializedName("resP")
    @Expose
    val resP: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("spacdMblTnoe")
    @Expose
    val spacdMblTnoe: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("cshSrcpCdno")
    @Expose
    val cshSrcpCdno: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("spacd")
    @Expose
    val spacd: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("spacdList")
    @Expose
    val spacdList: List<SsCard> = emptyList(),

    @SerializedName("")
    @Expose
    val ppymCardGudPhrsCn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("spmtInfAkYn")
    @Expose
    val spmtInfAkYn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("")
    @Expose
    val sappChnlC: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("hmpgLinkMaiUrl")
    @Expose
    val hmpgLinkMaiUrl: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("")
    @Expose
    val rnwCardRgAgYn: String = StringDecoder.decode(-2089516828, 1274866721, ByteArray(0), 785930787, 296291388, false),

    @SerializedName("psbCardList")
    @Expose
    val psbCardList: List<SsCard> = emptyList()
) : ApcApiResp()
