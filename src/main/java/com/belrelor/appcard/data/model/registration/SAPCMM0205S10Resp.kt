/*
 * Holds the parsed response of one registration call as a data class extending ApiResp, with each
 * property bound to a JSON key by Gson's SerializedName annotation. The properties are mutable
 * vars, so code that receives the object can overwrite fields after parsing. Three of the
 * properties carry lists of Card.
 */
package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. Gson can
 * then build the object and leave absent keys at their defaults: empty strings, empty card lists,
 * and 0 for cardEcn. psbCardList is typed as ArrayList rather than List, so its contents can be
 * added to in place.
 */
data class SAPCMM0205S10Resp(

    @SerializedName("akRcvSvId")
    var akRcvSvId: String = "",

    @SerializedName("bizprtNoEncr")
    var bizprtNoEncr: String = "",

    @SerializedName("hmpgLinkSvId")
    var hmpgLinkSvId: String = "",

    @SerializedName("lvcsSappGudPhrsCn")
    var lvcsSappGudPhrsCn: String = "",

    @SerializedName("bsdt")
    var bsdt: String = "",

    @SerializedName("msgKrnCn")
    var msgKrnCn: String = "",

    @SerializedName("shpGudPhrsCn")
    var shpGudPhrsCn: String = "",

    @SerializedName("hmpgMbjUrl")
    var hmpgMbjUrl: String = "",

    @SerializedName("regCardList")
    var regCardList: List<Card> = emptyList(),

    @SerializedName("cstMngtNo")
    var cstMngtNo: String = "",

    @SerializedName("procsDvC")
    var procsDvC: String = "",

    @SerializedName("hmpgPrmmLngUrl")
    var hmpgPrmmLngUrl: String = "",

    @SerializedName("cdnoId")
    var cdnoId: String = "",

    @SerializedName("spacdMbId")
    var spacdMbId: String = "",

    @SerializedName("cdnoIdSum")
    var cdnoIdSum: String = "",

    @SerializedName("trcdGudPhrsCn")
    var trcdGudPhrsCn: String = "",

    @SerializedName("cardEcn")
    var cardEcn: Int = 0,

    @SerializedName("resP")
    var resP: String = "",

    @SerializedName("spacdMblTnoe")
    var spacdMblTnoe: String = "",

    @SerializedName("cshSrcpCdno")
    var cshSrcpCdno: String = "",

    @SerializedName("spacd")
    var spacd: String = "",

    @SerializedName("spacdList")
    var spacdList: List<Card> = emptyList(),

    @SerializedName("ppymCardGudPhrsCn")
    var ppymCardGudPhrsCn: String = "",

    @SerializedName("spmtInfAkYn")
    var spmtInfAkYn: String = "",

    @SerializedName("sappChnlC")
    var sappChnlC: String = "",

    @SerializedName("hmpgLinkMaiUrl")
    var hmpgLinkMaiUrl: String = "",

    @SerializedName("rnwCardRgAgYn")
    var rnwCardRgAgYn: String = "",

    @SerializedName("psbCardList")
    var psbCardList: ArrayList<Card> = ArrayList(),

    ) : ApiResp()
