/*
 * Holds quick link settings read from serialized data and derives two values from them: an
 * affiliate type array built from the affiliate code, and a flag saying whether the link can be
 * shown. Both derived members read only constructor values, so they are recomputed on each access
 * and need no call order.
 */
package com.quasarix.common.model.storage

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.affiliate.AflType
import kotlinx.serialization.Serializable
import unnamed.CallDispatcher
import unnamed.STLcnt

/**
 * When a string property is omitted it takes the same STLcnt.STLcol result, and
 * moveToQuasarixPayMain takes false; quickLinkAflCode is read from the key quickLinkAflCmp, so
 * renaming either side breaks parsing.
 */
@Serializable
data class QuickLinkData(
    @SerializedName("quickLinkPopYn")
    val quickLinkPopYn: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkTitle")
    val quickLinkTitle: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkContents")
    val quickLinkContents: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkBtnTxt")
    val quickLinkBtnTxt: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkImg")
    val quickLinkImg: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkNewUrl")
    val quickLinkNewUrl: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkAflCmp")
    val quickLinkAflCode: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkExpsrStrtDtm")
    val quickLinkExposureStartDateTime: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("quickLinkExpsrEndDtm")
    val quickLinkExposureEndDateTime: String = STLcnt.STLcol(-1489870266, 651277822, byteArrayOf(), -2078872657, false),
    @SerializedName("moveToQuasarixPayMain")
    val moveToQuasarixPayMain: Boolean = false
) {
    // Turns the affiliate code string into a list and converts it to affiliate types.
    val aflType: Array<AflType>
        get() = AflType.convertAflTypes(
            CallDispatcher.dispatch(null, CallDispatcher.stringToListId, arrayOf<Any?>(quickLinkAflCode)) as List<String>
        )

    /**
     * Needs both a URL and an affiliate code; for example, a set URL with an empty code gives
     * false.
     */
    fun isQuickLink(): Boolean = quickLinkNewUrl.isNotEmpty() && quickLinkAflCode.isNotEmpty()
}
