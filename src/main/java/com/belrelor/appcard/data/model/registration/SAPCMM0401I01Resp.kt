package com.belrelor.appcard.data.model.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.belrelor.appcard.data.model.Card
import com.belrelor.appcard.data.model.base.ApiResp

/**
 * 카드 등록 응답
 */
data class SAPCMM0401I01Resp(
    @Expose @SerializedName("akRcvSvId") var akRcvSvId: String = "",
    @Expose @SerializedName("bizprtNoEncr") var bizprtNoEncr: String = "",
    @Expose @SerializedName("hmpgLinkSvId") var hmpgLinkSvId: String = "",
    @Expose @SerializedName("lvcsSappGudPhrsCn") var lvcsSappGudPhrsCn: String = "",
    @Expose @SerializedName("bsdt") var bsdt: String = "",
    @Expose @SerializedName("msgKrnCn") var msgKrnCn: String = "",
    @Expose @SerializedName("shpGudPhrsCn") var shpGudPhrsCn: String = "",
    @Expose @SerializedName("hmpgMbjUrl") var hmpgMbjUrl: String = "",
    @Expose @SerializedName("regCardList") var regCardList: List<Card> = emptyList(),
    @Expose @SerializedName("cstMngtNo") var cstMngtNo: String = "",
    @Expose @SerializedName("procsDvC") var procsDvC: String = "",
    @Expose @SerializedName("hmpgPrmmLngUrl") var hmpgPrmmLngUrl: String = "",
    @Expose @SerializedName("cdnoId") var cdnoId: String = "",
    @Expose @SerializedName("spacdMbId") var spacdMbId: String = "",
    @Expose @SerializedName("cdnoIdSum") var cdnoIdSum: String = "",
    @Expose @SerializedName("trcdGudPhrsCn") var trcdGudPhrsCn: String = "",
    @Expose @SerializedName("cardEcn") var cardEcn: Int = 0,
    @Expose @SerializedName("resP") var resP: String = "",
    @Expose @SerializedName("spacdMblTnoe") var spacdMblTnoe: String = "",
    @Expose @SerializedName("cshSrcpCdno") var cshSrcpCdno: String = "",
    @Expose @SerializedName("spacdList") var spacdList: List<Card> = emptyList(),
    @Expose @SerializedName("ppymCardGudPhrsCn") var ppymCardGudPhrsCn: String = "",
    @Expose @SerializedName("spmtInfAkYn") var spmtInfAkYn: String = "",
    @Expose @SerializedName("sappChnlC") var sappChnlC: String = "",
    @Expose @SerializedName("hmpgLinkMaiUrl") var hmpgLinkMaiUrl: String = "",
    @Expose @SerializedName("rnwCardRgAgYn") var rnwCardRgAgYn: String = "",
    @Expose @SerializedName("psbCardList") var psbCardList: List<Card> = emptyList()
) : ApiResp()
