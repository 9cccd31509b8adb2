/*
 * Holds the parsed response of one registration API call as a Gson-mapped model that extends
 * ApcApiResp. Each constructor property is bound to a JSON key through @SerializedName, so a Gson
 * parse fills the properties whose keys appear and leaves the others at their defaults. The card
 * collections are lists of SsCard, held next to many string values and one integer, cardEcn. All
 * properties are var, so callers can change values after parsing, and the toString override joins
 * the values into one string.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.SsCard
import unnamed.STLcnt

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can build the object through it, so a key missing from the JSON keeps its default instead of
 * being left unset. Each String property defaults to the same STLcnt.STLcoj call with the same
 * arguments. regCardList and spacdList default to an empty read-only List, psbCardList to a new
 * mutable ArrayList, and cardEcn to 0. The generated equals, hashCode and copy cover only these 28
 * constructor properties, not any state held in ApcApiResp.
 */
data class SAPCMM0205S10Resp(
    @SerializedName("akRcvSvId")
    var akRcvSvId: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("bizprtNoEncr")
    var bizprtNoEncr: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("hmpgLinkSvId")
    var hmpgLinkSvId: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("")
    var lvcsSappGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("bsdt")
    var bsdt: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("msgKrnCn")
    var msgKrnCn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("shpGudPhrsCn")
    var shpGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("hmpgMbjUrl")
    var hmpgMbjUrl: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("regCardList")
    var regCardList: List<SsCard> = emptyList(),
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("procsDvC")
    var procsDvC: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("hmpgPrmmLngUrl")
    var hmpgPrmmLngUrl: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("cdnoId")
    var cdnoId: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("spacdMbId")
    var spacdMbId: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("cdnoIdSum")
    var cdnoIdSum: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("trcdGudPhrsCn")
    var trcdGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("cardEcn")
    var cardEcn: Int = 0,
    @SerializedName("resP")
    var resP: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("spacdMblTnoe")
    var spacdMblTnoe: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("cshSrcpCdno")
    var cshSrcpCdno: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("spacd")
    var spacd: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("spacdList")
    var spacdList: List<SsCard> = emptyList(),
    @SerializedName("")
    var ppymCardGudPhrsCn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("spmtInfAkYn")
    var spmtInfAkYn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("")
    var sappChnlC: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("hmpgLinkMaiUrl")
    var hmpgLinkMaiUrl: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("")
    var rnwCardRgAgYn: String = STLcnt.STLcoj(byteArrayOf(), -872565030, -707860486, -264443210, false),
    @SerializedName("psbCardList")
    var psbCardList: ArrayList<SsCard> = arrayListOf(),
) : ApcApiResp() {

    // Only some of the fields carry a label in this string form.
    override fun toString(): String =
        "" + akRcvSvId + ", bizprtNoEncr=" + bizprtNoEncr + "" +
            hmpgLinkSvId + "" + lvcsSappGudPhrsCn + "" + bsdt + "" +
            msgKrnCn + "" + shpGudPhrsCn + "" + hmpgMbjUrl + ", regCardList=" +
            regCardList + "" + cstMngtNo + ", procsDvC=" + procsDvC + "" +
            hmpgPrmmLngUrl + "" + cdnoId + "" + spacdMbId + "" + cdnoIdSum +
            "" + trcdGudPhrsCn + "" + cardEcn + ", resP=" + resP + "" +
            spacdMblTnoe + "" + cshSrcpCdno + ", spacd=" + spacd + ", spacdList=" + spacdList +
            "" + ppymCardGudPhrsCn + "" + spmtInfAkYn + "" +
            sappChnlC + "" + hmpgLinkMaiUrl + "" + rnwCardRgAgYn +
            ", psbCardList=" + psbCardList + ")"
}
