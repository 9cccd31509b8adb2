/*
 * Models a JSON response body that Gson fills by matching each property to the key in its
 * @SerializedName, and extends ApiResp so it can be handled as the shared response type. Every
 * property has a default, so Kotlin generates a no-argument constructor that Gson can use, and a
 * key missing from the JSON leaves its empty string, empty list or zero in place.
 */
package com.belrelor.appcard.data.model.management

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * Three properties, regCardList, spacdList and psbCardList, parse JSON arrays into Card objects.
 * cardEcn is the only Int, defaulting to 0, and every other scalar is a String. Being a data
 * class, instances compare by value and can be changed with copy.
 */
data class SAPCMM0205U03Resp (
    @SerializedName("akRcvSvId") @Expose val akRcvSvId: String = "",
    @SerializedName("bizprtNoEncr") @Expose val bizprtNoEncr: String = "",
    @SerializedName("hmpgLinkSvId") @Expose val hmpgLinkSvId: String = "",
    @SerializedName("lvcsSappGudPhrsCn") @Expose val lvcsSappGudPhrsCn: String = "",
    @SerializedName("bsdt") @Expose val bsdt: String = "",
    @SerializedName("msgKrnCn") @Expose val msgKrnCn: String = "",
    @SerializedName("shpGudPhrsCn") @Expose val shpGudPhrsCn: String = "",
    @SerializedName("hmpgMbjUrl") @Expose val hmpgMbjUrl: String = "",
    @SerializedName("regCardList") @Expose val regCardList: List<Card> = listOf(),
    @SerializedName("cstMngtNo") @Expose val cstMngtNo: String = "",
    @SerializedName("procsDvC") @Expose val procsDvC: String = "",
    @SerializedName("hmpgPrmmLngUrl") @Expose val hmpgPrmmLngUrl: String = "",
    @SerializedName("cdnoId") @Expose val cdnoId: String = "",
    @SerializedName("spacdMbId") @Expose val spacdMbId: String = "",
    @SerializedName("cdnoIdSum") @Expose val cdnoIdSum: String = "",
    @SerializedName("trcdGudPhrsCn") @Expose val trcdGudPhrsCn: String = "",
    @SerializedName("cardEcn") @Expose val cardEcn: Int = 0,
    @SerializedName("resP") @Expose val resP: String = "",
    @SerializedName("spacdMblTnoe") @Expose val spacdMblTnoe: String = "",
    @SerializedName("cshSrcpCdno") @Expose val cshSrcpCdno: String = "",
    @SerializedName("spacd") @Expose val spacd: String = "",
    @SerializedName("spacdList") @Expose val spacdList: List<Card> = listOf(),
    @SerializedName("ppymCardGudPhrsCn") @Expose val ppymCardGudPhrsCn: String = "",
    @SerializedName("spmtInfAkYn") @Expose val spmtInfAkYn: String = "",
    @SerializedName("sappChnlC") @Expose val sappChnlC: String = "",
    @SerializedName("hmpgLinkMaiUrl") @Expose val hmpgLinkMaiUrl: String = "",
    @SerializedName("rnwCardRgAgYn") @Expose val rnwCardRgAgYn: String = "",
    @SerializedName("psbCardList") @Expose val psbCardList: List<Card> = listOf()
) : ApiResp()
