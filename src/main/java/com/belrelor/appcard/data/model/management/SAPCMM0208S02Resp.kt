/*
 * Holds a server response decoded by Gson, with each property bound to the JSON key of the same
 * name through @SerializedName. Every property is marked @Expose, so it is kept when Gson is set
 * to honour only exposed fields. Most values are strings, cardEcn is an Int, and regCardList,
 * spacdList and psbCardList are lists of Card.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * A key missing from the JSON then leaves an empty string, zero or empty list rather than null. An
 * explicit JSON null is written past the constructor and can still put null into these non-null
 * types. Extending ApiResp lets this class be passed wherever that base type is expected.
 */
data class SAPCMM0208S02Resp(
    @Expose
    @SerializedName("akRcvSvId")
    val akRcvSvId: String = "",
    @Expose
    @SerializedName("bizprtNoEncr")
    val bizprtNoEncr: String = "",
    @Expose
    @SerializedName("hmpgLinkSvId")
    val hmpgLinkSvId: String = "",
    @Expose
    @SerializedName("lvcsSappGudPhrsCn")
    val lvcsSappGudPhrsCn: String = "",
    @Expose
    @SerializedName("bsdt")
    val bsdt: String = "",
    @Expose
    @SerializedName("msgKrnCn")
    val msgKrnCn: String = "",
    @Expose
    @SerializedName("shpGudPhrsCn")
    val shpGudPhrsCn: String = "",
    @Expose
    @SerializedName("hmpgMbjUrl")
    val hmpgMbjUrl: String = "",
    @Expose
    @SerializedName("regCardList")
    val regCardList: List<Card> = emptyList(),
    @Expose
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = "",
    @Expose
    @SerializedName("procsDvC")
    val procsDvC: String = "",
    @Expose
    @SerializedName("hmpgPrmmLngUrl")
    val hmpgPrmmLngUrl: String = "",
    @Expose
    @SerializedName("cdnoId")
    val cdnoId: String = "",
    @Expose
    @SerializedName("spacdMbId")
    val spacdMbId: String = "",
    @Expose
    @SerializedName("cdnoIdSum")
    val cdnoIdSum: String = "",
    @Expose
    @SerializedName("trcdGudPhrsCn")
    val trcdGudPhrsCn: String = "",
    @Expose
    @SerializedName("cardEcn")
    val cardEcn: Int = 0,
    @Expose
    @SerializedName("resP")
    val resP: String = "",
    @Expose
    @SerializedName("spacdMblTnoe")
    val spacdMblTnoe: String = "",
    @Expose
    @SerializedName("cshSrcpCdno")
    val cshSrcpCdno: String = "",
    @Expose
    @SerializedName("spacdList")
    val spacdList: List<Card> = emptyList(),
    @Expose
    @SerializedName("spacd")
    val spacd: String = "",
    @Expose
    @SerializedName("ppymCardGudPhrsCn")
    val ppymCardGudPhrsCn: String = "",
    @Expose
    @SerializedName("spmtInfAkYn")
    val spmtInfAkYn: String = "",
    @Expose
    @SerializedName("sappChnlC")
    val sappChnlC: String = "",
    @Expose
    @SerializedName("hmpgLinkMaiUrl")
    val hmpgLinkMaiUrl: String = "",
    @Expose
    @SerializedName("rnwCardRgAgYn")
    val rnwCardRgAgYn: String = "",
    @Expose
    @SerializedName("psbCardList")
    val psbCardList: List<Card> = emptyList()
) : ApiResp()
