/*
 * Holds one response body, with Gson mapping each JSON key named in @SerializedName onto a
 * property. It extends ApcApiResp, so any fields that parent declares are added to those listed
 * here. Three lists of SsCard, regCardList, spacdList and psbCardList, carry card entries, and
 * cardEcn is the only numeric field. Every constructor parameter has a default, so an instance can
 * be built with no arguments.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.STLcnt

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions all work over the
 * properties in this constructor only. Each String default calls STLcnt.STLcoj with the same empty
 * byte array and the same four arguments. That call runs again for every String parameter a caller
 * leaves out, instead of being computed once and shared. The list defaults are emptyList(), so
 * code that builds an instance directly gets empty lists rather than null. cardEcn defaults to 0.
 * When a copy is made with copy(), any parameter not named keeps its current value rather than
 * going back to its default.
 */
data class SAPCMM0401I03Resp(
    @SerializedName("akRcvSvId")
    val akRcvSvId: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("bizprtNoEncr")
    val bizprtNoEncr: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("hmpgLinkSvId")
    val hmpgLinkSvId: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("")
    val lvcsSappGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("bsdt")
    val bsdt: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("msgKrnCn")
    val msgKrnCn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("shpGudPhrsCn")
    val shpGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("hmpgMbjUrl")
    val hmpgMbjUrl: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("regCardList")
    val regCardList: List<SsCard> = emptyList(),
    @SerializedName("cstMngtNo")
    val cstMngtNo: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("procsDvC")
    val procsDvC: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("hmpgPrmmLngUrl")
    val hmpgPrmmLngUrl: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("cdnoId")
    val cdnoId: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("spacdMbId")
    val spacdMbId: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("cdnoIdSum")
    val cdnoIdSum: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("trcdGudPhrsCn")
    val trcdGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("cardEcn")
    val cardEcn: Int = 0,
    @SerializedName("resP")
    val resP: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("spacdMblTnoe")
    val spacdMblTnoe: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("cshSrcpCdno")
    val cshSrcpCdno: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("spacdList")
    val spacdList: List<SsCard> = emptyList(),
    @SerializedName("")
    val ppymCardGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("spmtInfAkYn")
    val spmtInfAkYn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("")
    val sappChnlC: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("hmpgLinkMaiUrl")
    val hmpgLinkMaiUrl: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("")
    val rnwCardRgAgYn: String = STLcnt.STLcoj(byteArrayOf(), 740940159, 545271073, -983139784, false),
    @SerializedName("psbCardList")
    val psbCardList: List<SsCard> = emptyList()
) : ApcApiResp()
